package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps SDK's UiSettings: remembers which map controls are switched on.
 */
public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
