// Stand-in for Google Maps' Marker: a marker of a stand-in GoogleMap; remove() takes it off its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final String id;
    private final MarkerOptions options;
    private final List<Marker> map;

    public Marker(String id, MarkerOptions options, List<Marker> map) {
        this.id = id;
        this.options = options;
        this.map = map;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        map.remove(this);
    }
}
