/*
 * Abstract base activity that tracks the device's location with the fused location provider.
 * onCreate restores the saved update flag and last fix, builds a high-accuracy request, and checks
 * the device's location settings. When the settings are satisfied, updates start at once if the
 * activity is resumed, and otherwise the flag is set so onResume starts them. When they can be
 * resolved, a dialog opens with request code 1: OK in onActivityResult starts updates, and cancel
 * goes home. Each fix is stored in currentLocation and passed to the subscriber registered through
 * getCurrentLocation, which must be set before fixes arrive. onPause stops updates.
 */
package com.zalvotra.view.activity.fastcashout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.zalvotra.view.activity.BaseAuthActivity;

/**
 * It gets the current location of device
 */
public abstract class LocationTrackerActivity extends BaseAuthActivity implements LocationListener {

    //Current Location
    public Location currentLocation;
    //Location Updates Track
    private String requestingUpdatesKey = "REQUESTING_LOCATION_UPDATES_KEY";
    /**
     * Set true by startLocationUpdates, or by the settings check when it completes while the
     * activity is not resumed, and false by stopLocationUpdates. It is saved in
     * onSaveInstanceState and restored in onCreate, and onResume restarts updates only while it is
     * true.
     */
    private boolean requestingLocationUpdates;
    /**
     * True between onResume and onPause. It decides whether a completed settings check starts
     * updates at once or only sets the flag.
     */
    private boolean resumed;

    //Gms Location
    private LocationCallback locationCallback;

    /**
     * Created in setUpLocationBuilder. stopLocationUpdates checks it for null before using it.
     */
    private FusedLocationProviderClient fusedLocationClient;

    //Location Listener
    OnCurrentLocationListener locationListener;

    private String logTag = "CurrentLocationTrackerActivity";
    /**
     * Interval settings live here; protected so subclasses can read the request built in
     * setUpLocationBuilder.
     */
    protected LocationRequest locationRequest;

    /**
     * Receives every fix delivered by requestLastLocation and by the update callback.
     */
    public interface OnCurrentLocationListener {
        void getCurrentLocation(Location location);
    }

    /**
     * Permission lint is suppressed, so the camera-free location permission must already be held
     * when this runs. A null cached location is ignored, and so is a failed lookup, which leaves
     * currentLocation as it was.
     */
    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        Log.e("currentLocation", "getMyLocation");

        fusedLocationClient.getLastLocation().
                addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            currentLocation = location;
                            locationListener.getCurrentLocation(location);

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * Sets the flag so onResume knows updates were wanted. It then asks for the cached last
     * location so the subscriber gets a value before the first periodic fix arrives.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        Log.e("currentLocation", "startLocationUpdates");

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        requestingLocationUpdates = true;
        requestLastLocation();
    }

    private void stopLocationUpdates() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        requestingLocationUpdates = false;
    }

    /**
     * Each key is read only if it is present, so a bundle without one keeps the field's default:
     * false for the flag, null for the location.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.keySet().contains(requestingUpdatesKey)) {
            requestingLocationUpdates = savedInstanceState.getBoolean(requestingUpdatesKey);
        }
        if (savedInstanceState.keySet().contains("location")) {
            currentLocation = savedInstanceState.getParcelable("location");
        }
    }

    /**
     * Only stores the subscriber and fetches nothing. Both the last-location and update callbacks
     * call it directly, so subclasses should register it before updates begin.
     */
    protected void getCurrentLocation(OnCurrentLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public void viewRelatedTask() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 1 matches the startResolutionForResult call in setUpLocationBuilder. Any other
        // result code for it, and any other request code, is left without action.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    // Activity result was successful and the user turned on location settings.
                    case Activity.RESULT_OK:
                        Log.i(logTag, "User agreed to make required location settings changes.");
                        startLocationUpdates();
                        break;
                    // Activity result was abandoned and the user didn't turn on location settings.
                    case Activity.RESULT_CANCELED:
                        Log.i(logTag, "User chose not to make required location settings changes.");
                        //Go to home as user did not change the settings
                        goToHome();
                        break;
                }
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring first means the settings check started next can still override the restored
        // flag when it completes.
        restoreState(savedInstanceState);
        //Build Location Request Builder
        setUpLocationBuilder();

        // The settings task delivers its result on the main thread after onCreate returns. The
        // callback assigned here therefore exists before startLocationUpdates can run.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult == null) {
                    return;
                }

                // A result may batch several fixes. Each is forwarded in order, and the last one
                // remains in currentLocation.
                for (Location location : locationResult.getLocations()) {
                    currentLocation = location;
                    locationListener.getCurrentLocation(location);
                }
            }
        };
    }

    /**
     * Only updates the field and does not notify the OnCurrentLocationListener subscriber.
     */
    @Override
    public void onLocationChanged(Location location) {

        currentLocation = location;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before stopping so a settings check that completes while paused only sets the
        // flag instead of starting updates.
        resumed = false;
        stopLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (requestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved together with the last fix so restoreState can bring both back after recreation.
        outState.putBoolean(requestingUpdatesKey, requestingLocationUpdates);
        outState.putParcelable("location", currentLocation);
        super.onSaveInstanceState(outState);
    }

    /**
     * Call before startLocationUpdates
     */
    protected void setUpLocationBuilder() {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = new LocationRequest();

        // Asks for a fix about every 2000 ms, and accepts fixes as often as every 1000 ms when
        // another client already triggers them.
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);

        // The check runs asynchronously, and its outcome decides whether updates start now, are
        // deferred to onResume, or wait for the resolution dialog.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());


        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {

                try {
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    if (resumed) {
                        startLocationUpdates();
                    } else {
                        requestingLocationUpdates = true;
                    }
                } catch (ApiException exception) {
                    // Only RESOLUTION_REQUIRED leads to a dialog. Any other failure status starts
                    // no updates and shows nothing.
                    if (exception.getStatusCode() == LocationSettingsStatusCodes
                            .RESOLUTION_REQUIRED) {
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // The user's answer comes back through onActivityResult with request
                            // code 1.
                            resolvable.startResolutionForResult(LocationTrackerActivity.this, 1);

                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        } catch (ClassCastException e) {
                            // Ignore, should be an impossible error.
                        }
                    }
                }
            }
        });
    }
}
