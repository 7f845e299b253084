// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps), whose real map draws only through the
// Google Play services app. This one keeps what the app adds (markers, lines, shapes, type, style, camera, listeners),
// answers the app's queries from it and draws nothing. Its view (see SupportMapFragment) turns taps and drags into
// map clicks, marker clicks, marker drags and camera moves through a Web Mercator projection of the camera.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private boolean myLocationEnabled, trafficEnabled;
    private OnCameraMoveListener cameraMoveListener;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnMarkerDragListener markerDragListener;
    private InfoWindowAdapter infoWindowAdapter;
    /** The map's view; its size is the camera's viewport. */
    FrameLayout view;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, this::showInfoWindow);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, polylines);
        polylines.add(line);
        return line;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        hideInfoWindow();
    }

    public CameraPosition getCameraPosition() { return camera; }
    public UiSettings getUiSettings() { return uiSettings; }

    public void moveCamera(CameraUpdate update) {
        // The update's result is taken as given, where the SDK clamps the zoom to the map's
        // minimum and maximum levels.
        camera = update.apply(this, camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    /**
     * Jumps at once with no animation, where the SDK animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }

    /**
     * Always true and the style is never parsed, where the SDK returns false for a style it cannot
     * parse.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    /** As the real map: the location layer needs a location permission, else SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        // With no view no check is made, so enabling then succeeds where the SDK would throw.
        if (enabled && view != null && view.getContext().checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && view.getContext().checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setOnCameraMoveListener(OnCameraMoveListener l) { cameraMoveListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    // Info window: the adapter's view (or title and snippet) laid over the map's view.
    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null && marker.getTitle() != null && view != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setBackgroundColor(0xffffffff);
            window = text;
        }
        if (window != null && view != null) {
            // Centred in the map's view, where the SDK anchors the window above the marker.
            view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    void hideInfoWindow() {
        if (view != null) view.removeAllViews();
    }

    // Web Mercator: world coordinates run 0..1 west to east and north to south; a tile is 256 dp.
    static double worldX(double lng) { return (lng + 180) / 360; }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    double tileSize() { return 256 * (view == null ? 1 : view.getResources().getDisplayMetrics().density); }

    private double scale() { return tileSize() * Math.pow(2, camera.zoom); }

    /** The point under a pixel of the map's view. */
    LatLng fromScreen(float px, float py) {
        double s = scale();
        return fromWorld(worldX(camera.target.longitude) + (px - view.getWidth() / 2.0) / s,
                worldY(camera.target.latitude) + (py - view.getHeight() / 2.0) / s);
    }

    /** The pixel of the map's view at a point, as {x, y}. */
    double[] toScreen(LatLng p) {
        double s = scale();
        return new double[]{view.getWidth() / 2.0 + (worldX(p.longitude) - worldX(camera.target.longitude)) * s,
                view.getHeight() / 2.0 + (worldY(p.latitude) - worldY(camera.target.latitude)) * s};
    }

    /** The marker drawn nearest a pixel, within 24 dp, or null. */
    Marker markerAt(float px, float py) {
        Marker best = null;
        double bestDistance = 24 * view.getResources().getDisplayMetrics().density;
        for (Marker m : markers) {
            double[] xy = toScreen(m.getPosition());
            double d = Math.hypot(xy[0] - px, xy[1] - py);
            if (d <= bestDistance) {
                best = m;
                bestDistance = d;
            }
        }
        return best;
    }

    /** A tap: a marker's click (by default its info window and the camera on it), else a map click. */
    void tap(float px, float py) {
        Marker marker = markerAt(px, py);
        if (marker != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                showInfoWindow(marker);
            }
            return;
        }
        hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(px, py));
    }

    /** A drag by (dx, dy) pixels moves the camera the other way. */
    void pan(float dx, float dy) {
        moveCamera(CameraUpdateFactory.newLatLng(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy)));
    }
}
