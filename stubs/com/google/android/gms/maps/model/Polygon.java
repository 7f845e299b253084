// Stand-in for com.google.android.gms.maps.model.Polygon (play-services-maps): a shape the map keeps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final Collection<Polygon> owner;
    private final List<LatLng> points;

    /** Made by the map: owner is its shape list. */
    public Polygon(PolygonOptions o, Collection<Polygon> owner) {
        this.owner = owner;
        points = new ArrayList<>(o.points);
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void remove() { owner.remove(this); }
}
