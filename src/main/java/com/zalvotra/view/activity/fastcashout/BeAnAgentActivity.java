/*
 * Lets an agent switch cash-out availability on or off and report an amount and a map position.
 * Setup runs as a chain: a location lookup, then map setup, then a camera animation whose finish
 * fetches the agent status. agentStatusSuccess loads the switch and amount and only then clears
 * initialStatusPending. After that, each switch change sends the map-centre coordinates, the
 * amount text and "1" or "0" to the requester. A failed change flips the switch back without
 * sending again.
 */
package com.zalvotra.view.activity.fastcashout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalvotra.R;
import com.zalvotra.databinding.SwitchRowBinding;
import com.zalvotra.presenter.callback.AgentEnableDisableCallback;
import com.zalvotra.presenter.callback.AgentStatusCallback;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.model.response.floatingagent.AgentStatusResponse;
import com.zalvotra.model.util.EnglishNumberToWords;

public class BeAnAgentActivity extends LocationTrackerActivity implements AgentEnableDisableCallback, OnMapReadyCallback, AgentStatusCallback {

    //for map
    private GoogleMap googleMap;
    Marker marker = null;
    /**
     * True until the first status arrives. While true, switch changes send nothing, so loading the
     * server state into the switch does not echo back as a request. If the status call fails, it
     * stays true and toggling does nothing.
     */
    boolean initialStatusPending = true;
    private SupportMapFragment mapFragment = null;
    /**
     * Set from the device location, then replaced by the camera target on every camera move. Its
     * coordinates are what onAgentToggled sends.
     */
    private LatLng currentLatLng = null;
    private SwitchRowBinding binding;
    FloatingAgentRequester agentPresenter;
    private Context context;
    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.switchToolbar, getString(R.string.update_agent_status), true);
        agentPresenter = new FloatingAgentRequester(this);


        bindSwitchListener();

        //for map
        getCurrentLocation(location -> onLocationFound(location));
        binding.amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field clears the words label. Otherwise the digits are parsed as a long
                // and spelled out; input such as 12.5, or anything outside long range, raises
                // NumberFormatException, and its text is shown as a toast.
                if (binding.amountEdt.length() == 0) {
                    binding.amountText.setText("");
                } else {
                    try {
                        binding.amountText.setText(EnglishNumberToWords.convert(Long.parseLong(binding.amountEdt.getText().toString())));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void startLoading(String tag) {
        initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }

    @Override
    public void agentEnableDisableSuccess(String message) {
        initDialog(message, true, null);
        // Disabling resets the amount to 0, which also runs the text watcher and puts the words
        // for 0 into the label.
        if (!binding.cashOutSwitch.isChecked()) {
            binding.amountEdt.setText("0");
        }
        binding.statusText.setText(getString(binding.cashOutSwitch.isChecked() ? R.string.status_enabled : R.string.status_disabled));
    }

    @Override
    public void agentEnableDisableFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
        //re-bind without notifying
        binding.cashOutSwitch.setOnCheckedChangeListener(null);
        // Flipping back makes the switch match the last confirmed state again. With the listener
        // removed, this flip sends no request.
        binding.cashOutSwitch.setChecked(!binding.cashOutSwitch.isChecked());
        bindSwitchListener();
    }

    @Override
    public void agentStatusSuccess(AgentStatusResponse.Data data) {
        // The switch is set while initialStatusPending is still true, so the listener that fires
        // here sends nothing. Clearing the flag after this is what lets later toggles send
        // requests.
        binding.cashOutSwitch.setChecked(data.getStatus());
        binding.amountEdt.setText(String.valueOf(data.getAvailableCash()));
        binding.statusText.setText(getString(data.getStatus() ?
                R.string.status_enabled : R.string.status_disabled));
        initialStatusPending = false;
    }

    @Override
    public void agentStatusFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_be_an_agent, null, false);
        context = this;
    }

    private void onLocationFound(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The map fragment is looked up only after a location exists, so currentLatLng is set by
        // the time onMapReady places the marker.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap mMap) {
        googleMap = mMap;
        // Showing the device position needs location permission; the annotation only suppresses
        // the lint check.
        googleMap.setMyLocationEnabled(true);

        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getCameraPosition();
            //for custom marker
            CameraUpdate update = null;
            // Only the first onMapReady call creates the marker and a zoom-15 camera move. If the
            // marker already exists, update stays null and no animation or status fetch happens.
            if (marker == null) {
                marker = googleMap.addMarker(new MarkerOptions().position(currentLatLng).title(getString(R.string.your_position)).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pointer)));
                update = CameraUpdateFactory.newLatLngZoom(currentLatLng, 15);
                marker.setVisible(false);
            }
            if (update != null) {
                googleMap.animateCamera(update, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // The marker stays hidden during the animation and is shown when it
                        // finishes, and the agent status is requested only at this point. A
                        // cancelled animation leaves the status unrequested.
                        marker.setVisible(true);
                        marker.showInfoWindow();
                        agentPresenter.getAgentStatus(BeAnAgentActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            googleMap.setOnCameraMoveListener(() -> updateMarkerToCamera());

        }
    }

    private void updateMarkerToCamera() {

        // The marker follows the camera's centre, and the moved position becomes the one sent with
        // the next toggle.
        marker.setPosition(googleMap.getCameraPosition().target);
        currentLatLng = marker.getPosition();
        Log.e("currentLocationCamera", String.valueOf(currentLatLng.latitude) + " " + String.valueOf(currentLatLng.longitude));

    }

    private void onAgentToggled(CompoundButton buttonView, boolean isChecked) {
        if (!initialStatusPending) {
            // The switch's current state, not the isChecked argument, decides between "1" and "0".
            // The amount goes as the typed text.
            agentPresenter.agentEnableDisableRequest(String.valueOf(currentLatLng.latitude),
                    String.valueOf(currentLatLng.longitude),
                    binding.amountEdt.getText().toString(),
                    binding.cashOutSwitch.isChecked() ? "1" : "0",
                    this, this);
        }

    }


    private void bindSwitchListener() {
        // Called again after agentEnableDisableFail, so the switch can be flipped back without
        // reaching onAgentToggled.
        binding.cashOutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAgentToggled(buttonView, isChecked));
    }
}
