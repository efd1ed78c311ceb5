package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's BitmapDescriptor: a marker icon, here only the drawable
 * resource id it was made from.
 */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
