package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's BitmapDescriptorFactory: makes icons that remember their
 * drawable resource id; no bitmap is loaded.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
