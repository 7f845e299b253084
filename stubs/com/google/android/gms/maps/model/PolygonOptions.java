// Stand-in for com.google.android.gms.maps.model.PolygonOptions (play-services-maps).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int strokeColor = 0xff000000;
    int fillColor;

    public PolygonOptions add(LatLng... points) { Collections.addAll(this.points, points); return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }

    public List<LatLng> getPoints() { return points; }
}
