package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps SDK's Marker: a marker on the stand-in map, keeping its position,
 * texts, visibility and whether its info window is shown.
 */
public final class Marker {

    private LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private boolean visible = true;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
    }

    /** As in the SDK, a marker without a title shows no info window. */
    public void showInfoWindow() {
        infoWindowShown = visible && title != null;
    }
}
