package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Maps (a map renderer that needs Play services, not rebuilt here): a marker
 * on its map until removed.
 */
public final class Marker {
    private final List<Marker> map;

    public Marker(List<Marker> map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
