/*
 * Map setup and the location lookup can finish in either order. onMapReady and the first location
 * fix each call showCurrentLocation, which acts only once both a map and a position exist, so
 * whichever arrives second moves the camera. The branch and ATM lists are requested only after the
 * map is ready, and both callbacks add their places to the same map as markers. A marker tap fills
 * the two text views under the map.
 */
package com.zalvotra.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalvotra.R;
import com.zalvotra.databinding.TextPairBinding;
import com.zalvotra.model.response.BranchLocatorResponse;
import com.zalvotra.presenter.callback.AtmLocatorListener;
import com.zalvotra.presenter.callback.BranchLocatorCallback;
import com.zalvotra.request.BankLocatorService;
import com.zalvotra.view.activity.fastcashout.LocationTrackerActivity;

import java.util.List;

/**
 * The bank's branches and ATMs on a map, which moves to the user's location once it is found.
 * Tapping a marker shows that place's name and address below the map.
 */
public class BranchOrAtmLocationActivity extends LocationTrackerActivity implements OnMapReadyCallback, AtmLocatorListener,
        BranchLocatorCallback {

    private TextPairBinding binding;
    private GoogleMap map;
    private BankLocatorService bankLocatorService;
    private LatLng currentLatLng;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_location, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.branch_atm_locator), true);
        bankLocatorService = new BankLocatorService(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        getCurrentLocation(location -> {
            // Only the first fix moves the camera; later fixes leave it alone.
            if (currentLatLng == null) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                showCurrentLocation();
            }
        });
    }

    /**
     * The lint check is suppressed; the body only acts once a fix from getCurrentLocation has set
     * currentLatLng.
     */
    @SuppressLint("MissingPermission")
    private void showCurrentLocation() {
        if (map != null && currentLatLng != null) {
            map.setMyLocationEnabled(true);
            // moveCamera jumps straight to the position at fixed zoom level 12, without animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        showCurrentLocation();
        map.setOnMarkerClickListener(marker -> {
            binding.titleText.setText(marker.getTitle());
            binding.subtitleText.setText(marker.getSnippet());
            // Returning false keeps the map's default marker behaviour of centring on the marker
            // and opening its info window, on top of filling the text views.
            return false;
        });
        // Sent only here, after map is assigned, so addMarkers never runs against a null map.
        bankLocatorService.getBranchLocations("BRANCH_LOCATIONS", this);
        bankLocatorService.getATMLocators("ATM_LOCATIONS", this);
    }

    private void addMarkers(List<BranchLocatorResponse.DataList> places) {
        for (BranchLocatorResponse.DataList place : places) {
            // Coordinates arrive as text. A value that is not a decimal number makes parseDouble
            // throw, and the remaining places in the list get no marker.
            LatLng position = new LatLng(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
            // Title and snippet are what the click listener later copies into the text views.
            map.addMarker(new MarkerOptions().position(position).title(place.getName()).snippet(place.getAddress()));
        }
    }

    @Override
    public void getBranchLocatorSuccess(List<BranchLocatorResponse.DataList> data, String message) {
        addMarkers(data);
    }

    @Override
    public void getAtmLocatorSuccess(List<BranchLocatorResponse.DataList> data, String message) {
        addMarkers(data);
    }

    @Override
    public void getBranchLocatorFail(int errorCode, String errorMessage) {
        // Either list can fail on its own; markers from the other list still appear, and only the
        // message is shown.
        customToast(this, errorMessage);
    }

    @Override
    public void getAtmLocatorFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }
}
