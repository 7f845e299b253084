// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a change of the map's camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    /** The camera after this update, from the current one and the map's size in pixels. */
    abstract CameraPosition apply(GoogleMap map, CameraPosition current, int width, int height);
}
