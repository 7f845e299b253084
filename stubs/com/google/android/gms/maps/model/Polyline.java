// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line the map keeps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    private final List<LatLng> points;

    /** Made by the map: owner is its line list. */
    public Polyline(PolylineOptions o, Collection<Polyline> owner) {
        this.owner = owner;
        points = new ArrayList<>(o.points);
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void remove() { owner.remove(this); }
}
