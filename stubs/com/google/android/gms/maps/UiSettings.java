// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps): keeps the switches, draws no controls.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean myLocationButton = true, zoomControls, compass = true, mapToolbar = true;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }
}
