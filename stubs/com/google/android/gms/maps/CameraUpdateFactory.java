// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map, CameraPosition c, int w, int h) { return position; }
        };
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map, CameraPosition c, int w, int h) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return newCameraPosition(new CameraPosition(target, zoom, 0, 0));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map, CameraPosition c, int w, int h) {
                return new CameraPosition(c.target, zoom, c.tilt, c.bearing);
            }
        };
    }

    /** Centres the box and zooms so that it fits the map less the padding (the zoom stays while the map has no size). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override CameraPosition apply(GoogleMap map, CameraPosition c, int w, int h) {
                double x1 = GoogleMap.worldX(bounds.southwest.longitude), x2 = GoogleMap.worldX(bounds.northeast.longitude);
                double y1 = GoogleMap.worldY(bounds.northeast.latitude), y2 = GoogleMap.worldY(bounds.southwest.latitude);
                LatLng centre = GoogleMap.fromWorld((x1 + x2) / 2, (y1 + y2) / 2);
                float zoom = c.zoom;
                // The SDK throws IllegalStateException here for a map that has not been laid out;
                // this keeps the old zoom instead.
                if (w > 2 * padding && h > 2 * padding) {
                    double scale = Math.min((w - 2 * padding) / Math.max(x2 - x1, 1e-9), (h - 2 * padding) / Math.max(y2 - y1, 1e-9));
                    zoom = (float) Math.max(2, Math.min(21, Math.log(scale / map.tileSize()) / Math.log(2)));
                }
                return new CameraPosition(centre, zoom, 0, 0);
            }
        };
    }
}
