package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps (a map renderer that needs Play services, not rebuilt here).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
