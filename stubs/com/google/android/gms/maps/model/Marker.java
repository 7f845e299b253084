// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker the map keeps.
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.function.Consumer;

public final class Marker {
    private static int count;
    private final String id = "m" + count++;
    private final Collection<Marker> owner;
    private final Consumer<Marker> infoWindow;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean draggable;

    /** Made by the map: owner is its marker list, infoWindow shows a marker's info window. */
    public Marker(MarkerOptions o, Collection<Marker> owner, Consumer<Marker> infoWindow) {
        this.owner = owner;
        this.infoWindow = infoWindow;
        // The options' anchor is not copied, so a marker here keeps no anchor, while the library
        // marker keeps the anchor that its options set.
        position = o.position;
        title = o.title;
        snippet = o.snippet;
        icon = o.icon;
        draggable = o.draggable;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public void showInfoWindow() { infoWindow.accept(this); }
    public void remove() { owner.remove(this); }
}
