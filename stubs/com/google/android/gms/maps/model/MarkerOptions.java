package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps (a map renderer that needs Play services, not rebuilt here): what a new
 * marker shows; nothing is drawn.
 */
public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }
}
