/*
 * Sends the user from one screen to several follow-up screens according to a role string read from
 * the "type" intent extra. viewRelatedTask reads that role once, sets the toolbar title, reveals
 * the matching section of the layout, and starts a single location fetch whose result is cached in
 * the location field. Most click handlers ask for location permission before opening the next
 * activity. Only the agent request handler uses the cached location. The role is passed on to
 * later screens so they keep the same mode.
 */
package com.zalvotra.view.activity.fastcashout;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AbstractAgentCustomerBinding;
import com.zalvotra.presenter.callback.PermissionCallback;

public class FastCashOutActivity extends LocationTrackerActivity {

    /**
     * Inflated with no parent and not attached in onCreate, and getRootView returns its root, so
     * it must be set before getRootView is called.
     */
    private AbstractAgentCustomerBinding binding;
    /**
     * Only "agent" and "customer" change the layout; any other value leaves both sections as
     * inflated. The value is passed on unchanged to the request and history screens.
     */
    private String type;
    /**
     * Stays null until the one-time fetch returns, so a tap before that shows a toast instead of
     * opening the request screen.
     */
    private Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_fast_cash_out, null, false);
    }


    @Override
    public void viewRelatedTask() {

        type = getIntent().getStringExtra("type");

        if (type.equals("agent")) {
            setToolbar(binding.c, getString(R.string.be_an_agent), true);
            binding.a.setVisibility(View.VISIBLE);
        } else if (type.equals("customer")) {
            setToolbar(binding.c, getString(R.string.cashout_from_agent), true);
            binding.b.setVisibility(View.VISIBLE);
        }

        //For once fetch location on start
        getCurrentLocation(this::storeLocation);
    }


    private void storeLocation(Location location) {
        this.location = location;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    public void onBeAnAgentClick(View view) {
        // Both fine and coarse location are requested; only a grant opens the next screen, and a
        // denial leaves the user where they are.
        checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                startActivity(new Intent(FastCashOutActivity.this, BeAnAgentActivity.class));
            }

            @Override
            public void permissionDenied(int permissionCode) {

            }
        });
    }

    public void onAgentCashOutHistoryClick(View view) {

    }

    public void onAgentCashOutReqClick(View view) {
        checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionCallback() {
            @Override
            public void permissionGranted() {

                if (location != null) {
                    // Coordinates travel as strings under "lat" and "long"; for example, latitude
                    // 23.81 becomes "23.81". The role goes along under "type".
                    startActivity(new Intent(FastCashOutActivity.this, CashoutRequestActivity.class)
                            .putExtra("lat", String.valueOf(location.getLatitude()))
                            .putExtra("long", String.valueOf(location.getLongitude()))
                            .putExtra("type", type)
                    );
                } else {

                    customToast(FastCashOutActivity.this, "Location couldn't retrieved. Please wait a while or turn on location service.");
                }
            }

            @Override
            public void permissionDenied(int permissionCode) {

            }
        });

    }

    public void onCustomerCashOutReqClick(View view) {
        checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                startActivity(new Intent(FastCashOutActivity.this, CustomerCashOutRequestActivity.class));
            }

            @Override
            public void permissionDenied(int permissionCode) {

            }
        });
    }

    public void onCustomerCashOutHistoryClick(View view) {
        // Unlike the other handlers, history opens without a permission check and carries the role
        // under "type".
        startActivity(new Intent(this, CashOutHistoryActivity.class)
                .putExtra("type", type));
    }
}
