package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Maps (a map renderer that needs Play services, not rebuilt here): a marker on its map until removed.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final List<Marker> map;

    public Marker(LatLng position, String title, List<Marker> map) {
        this.position = position;
        this.title = title;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        map.remove(this);
    }
}
