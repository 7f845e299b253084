// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps): hands its GoogleMap stand-in to
// the callback once its view is laid out. Its view draws nothing; a tap, a drag, or a long press and drag on a
// draggable marker, act on the map as on a device.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the library's view, which renders map tiles and on-screen controls, this view
        // only fills itself with one flat background color.
        map.view = new MapSurface(inflater.getContext(), map);
        return map.view;
    }

    /** As on a device, the map is ready once its view is laid out, so camera updates by bounds fit its size. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            View view = map.view;
            if (view == null || view.isLaidOut()) {
                callback.onMapReady(map);
                return;
            }
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    callback.onMapReady(map);
                }
            });
        });
    }

    private static final class MapSurface extends FrameLayout {
        private final GoogleMap map;
        private final int slop;
        private float downX, downY, lastX, lastY;
        private boolean moved;
        private Marker dragged;
        private final Runnable startDrag = this::startDrag;

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            setBackgroundColor(0xffe5e3df);
        }

        private void startDrag() {
            Marker m = map.markerAt(downX, downY);
            if (m != null && m.isDraggable() && !moved) {
                dragged = m;
                if (map.markerDragListener != null) map.markerDragListener.onMarkerDragStart(m);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Only one-finger gestures are handled here: the library also zooms on a pinch or a
            // double tap, which this stub does not.
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = lastY = e.getY();
                    moved = false;
                    dragged = null;
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.hypot(e.getX() - downX, e.getY() - downY) > slop) moved = true;
                    if (dragged != null) {
                        dragged.setPosition(map.fromScreen(e.getX(), e.getY()));
                        if (map.markerDragListener != null) map.markerDragListener.onMarkerDrag(dragged);
                    } else if (moved) {
                        removeCallbacks(startDrag);
                        map.pan(e.getX() - lastX, e.getY() - lastY);
                    }
                    lastX = e.getX();
                    lastY = e.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    removeCallbacks(startDrag);
                    if (dragged != null) {
                        if (map.markerDragListener != null) map.markerDragListener.onMarkerDragEnd(dragged);
                    } else if (!moved) {
                        map.tap(e.getX(), e.getY());
                    }
                    dragged = null;
                    return true;
                default:
                    return super.onTouchEvent(e);
            }
        }
    }
}
