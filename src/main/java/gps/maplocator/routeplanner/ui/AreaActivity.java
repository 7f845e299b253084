/*
 * Lets the user mark out a polygon on a Google map and shows its area. Each map tap appends a
 * point and a numbered, draggable marker to two parallel lists. Once three or more points exist,
 * the polygon is redrawn and its spherical area is written to the area label. Points can also
 * arrive through a "loadedData" intent extra, which onMapReady restores before it installs the tap
 * and drag listeners. Dragging a marker replaces its point at the same index and repeats the
 * redraw, while the clear button empties both lists and the map.
 */
package gps.maplocator.routeplanner.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import androidx.core.content.ContextCompat;

import fuel.FuelPrice;

import gps.maplocator.routeplanner.R;

import ads.AdUtils;

import java.util.ArrayList;
import java.util.List;

import app.mapmenu.MapMenuActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.ui.IconGenerator;

import map.nav.GpsTracker;
import map.nav.MapStyleDialog;

public class AreaActivity extends MapMenuActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; the clear and resume handlers check it before using it.
     */
    public GoogleMap map;
    public GpsTracker locationTracker;
    /**
     * Filled alongside points, so markers.get(i) is the marker for points.get(i); the drag handler
     * relies on this to map a dragged marker back to its point.
     */
    public ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Polygon vertices in the order the user placed them; this order decides the outline and
     * therefore the area.
     */
    public ArrayList<LatLng> points = new ArrayList<>();
    public TextView areaText;
    /**
     * The polygon currently on the map, removed and replaced on each redraw so that only one
     * outline is shown.
     */
    public Polygon polygon;
    public boolean polygonDrawn = false;

    /**
     * Smallest bounds covering every given point; LatLngBounds.Builder throws on build if nothing
     * was included, so the only caller passes a polygon with three or more points.
     */
    public static LatLngBounds buildBounds(List<LatLng> latLngList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : latLngList) {
            builder.include(latLng);
        }
        return builder.build();
    }
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        ((TextView)(findViewById(R.id.txtTitle))).setText("Area Calculate");
        ((ImageView)(findViewById(R.id.toolBar))).setVisibility(View.VISIBLE);
        ((ImageView)(findViewById(R.id.toolBar))).setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.angle_left));
        ((ImageView)(findViewById(R.id.toolBar))).setOnClickListener(view -> onBackClicked(view));
        ViewGroup rootView = findViewById(R.id.adContainerBanner);
        // Fills the banner container with an ad.
        AdUtils.apply(this, rootView);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back once the map is available; until then map stays null.
        mapFragment.getMapAsync(this);
        locationTracker = new GpsTracker(this);
        areaText = findViewById(R.id.areaTV);
        findViewById(R.id.clearMapBtn).setOnClickListener(view -> onClearClicked(view));
    }

    private void onClearClicked(View view) {
        if (map != null) {
            // map.clear removes markers and the polygon from the map, so the lists are emptied to
            // match, and the next tap starts a new shape numbered from 1.
            map.clear();
            points.clear();
            markers.clear();
            Toast.makeText(getApplicationContext(), "Map cleared.", Toast.LENGTH_LONG).show();
            areaText.setText("Area");
        } else {
            Toast.makeText(getApplicationContext(), "Map not initialized yet.", Toast.LENGTH_SHORT).show();

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reapply the map type controls once the map is ready
        if (map != null) {
            ViewGroup root = findViewById(R.id.imageMapType);
            setupMapStyleOptions(root, map);
        }
    }
    @Override
    public void onMapReady(GoogleMap gMap) {
        try {
            // Stored first so that the later handlers and onResume can use it.
            map = gMap;
            ViewGroup root = findViewById(R.id.imageMapType);
            setupMapStyleOptions(root, map);
            MapStyleDialog.INSTANCE.applyMapStyle( this,map);
            // Drops a plain marker at the tracker's position and centres there at zoom 15; this
            // marker is in neither markers nor points, so it is not a vertex.
            LatLng current = new LatLng(locationTracker.getLatitude(), locationTracker.getLongitude());
            map.addMarker(new MarkerOptions().position(current).title(""));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(current, 15));
            gMap.getUiSettings().setMyLocationButtonEnabled(true);
            map.getUiSettings().setZoomControlsEnabled(true);
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without a location permission the location layer stays off (enabling it would
                // throw); the map still takes taps and drags
            } else {
                map.setMyLocationEnabled(true);
            }

            Intent intent = getIntent();
            if (intent.hasExtra("loadedData")) {
                // A failure while restoring saved points still lets the listeners below be set
                try {
                    // Entries are separated by "/" and each has the form name=lat,lng, of which
                    // only the part after "=" is read; "p=12.5,77.3" gives latitude 12.5 and
                    // longitude 77.3.
                    String[] loadedPoints = intent.getStringExtra("loadedData").split("/");
                    for (String str : loadedPoints) {
                        // A malformed entry is skipped on its own, without dropping the other
                        // points.
                        try {
                            String coordinates = str.split("=")[1];
                            LatLng latLng = new LatLng(Double.parseDouble(coordinates.split(",")[0]), Double.parseDouble(coordinates.split(",")[1]));

                            points.add(latLng);
                            // One-based number of this vertex, used as the marker title and as the
                            // icon text.
                            String index = new String(String.valueOf(points.size()).getBytes(), "UTF-8");
                            markers.add(map.addMarker(new MarkerOptions().position(latLng).title(index)));

                            IconGenerator iconBuilder = new IconGenerator(getApplicationContext());
                            iconBuilder.setBackground(getResources().getDrawable(R.drawable.marker_icon_small));

                            Bitmap bm = iconBuilder.makeIcon( " " + index);
                            FuelPrice fp = new FuelPrice();
                            fp.fetch();
                            // The new marker is the last element, so its index matches the point
                            // just added.
                            markers.get(markers.size() - 1).setDraggable(true);
                            markers.get(markers.size() - 1).setIcon(BitmapDescriptorFactory.fromBitmap(bm));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    PolygonOptions polygonOptions = new PolygonOptions();
                    for (LatLng latLng : points) {
                        polygonOptions.add(latLng);
                    }
                    // Fewer than three points cannot enclose an area, so no polygon or area is
                    // shown in that case.
                    if (points.size() > 2) {
                        if (polygon != null) {
                            // Removes the old outline before adding the new one, so redrawn shapes
                            // do not stack.
                            polygon.remove();
                        }
                        polygon = null;
                        polygon = map.addPolygon(polygonOptions.strokeColor(Color.argb(255, 49, 101, 187)).fillColor(Color.argb(100, 49, 101, 187)));
                         polygonDrawn = true;
                        // computeArea returns square meters on the Earth's sphere for the closed
                        // ring of points.
                        double areaInSquareMeter = SphericalUtil.computeArea(points);
                        double areaInSquareKilometer = 0;
                        // Above 1000 m² the value is shown in km²; for example, 5000 m² becomes
                        // 0.0050 km², while 800 m² stays as 800.0000 m².
                        if(areaInSquareMeter > 1000)
                        {
                            areaInSquareKilometer = areaInSquareMeter/ 1000000;
                        }
                        if(areaInSquareKilometer != 0) {
                            System.out.println(Html.fromHtml(" " + "km<sup>2</sup>"));
                            // Html.fromHtml turns the 2 into a superscript, and TextUtils.concat
                            // keeps that styling when joining it with the plain text.
                            areaText.setText(TextUtils.concat("Area in Kilometers : ",String.format("%.4f",areaInSquareKilometer)," ",Html.fromHtml(" " + "km<sup>2</sup>") ));

                        }else {
                            areaText.setText(TextUtils.concat("Area in meters : ",String.format("%.4f",areaInSquareMeter)," ",Html.fromHtml(" " + "m<sup>2</sup>") ));
                        }
                        // Copied into a local so that the lambda captures a fixed reference.
                        Polygon finalPolygon = polygon;
                        // Fits the camera to the restored polygon, with 100 px of padding, after a
                        // 300 ms delay.
                        new Handler().postDelayed(() -> {
                            runOnUiThread(() -> {
                                map.moveCamera(CameraUpdateFactory.newLatLngBounds(buildBounds(finalPolygon.getPoints()),100));
                            });
                        }, 300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e)
        {
            // A failure before this point returns without setting the drag and tap listeners, so
            // the map then ignores taps.
            e.printStackTrace();
            return;
        }

        try {
            map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDragStart(Marker arg0) {

                }
                @Override
                public void onMarkerDragEnd(Marker marker) {
                    // Stays -1 if the dragged marker is not found in markers, and in that case no
                    // point or area is updated.
                    int m = -1;
                    try
                    {
                        for(int i = 0;i < markers.size(); i++)
                        {
                            // Matches by marker id, which identifies the same on-map marker across
                            // callbacks.
                            if(markers.get(i).getId().equalsIgnoreCase(marker.getId()))
                            {
                                m = i;
                                break;
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        return;
                    }
                    System.out.println(m);
                    if(m != -1)
                    {
                        markers.set(m,null);
                        markers.set(m,marker);
                        // Moves the vertex at the same index, so the polygon keeps its point order
                        // and only that corner shifts.
                        points.set(m,marker.getPosition());

                        PolygonOptions polygonOptions = new PolygonOptions();
                        for(LatLng latLng : points)
                        {
                            polygonOptions.add(latLng);
                            System.out.println("mrkrCheck : " + latLng.latitude + "  " + latLng.longitude);
                        }
                        System.out.println("marker position " + marker.getPosition().latitude + "  " + marker.getPosition().longitude);
                        // With fewer than three points only the stored position changes, because
                        // no outline or area exists yet.
                        if(points.size() > 2 )
                        {
                            if(polygon != null)
                            {
                                polygon.remove();
                            }
                            polygon = null;
                            polygon = map.addPolygon(polygonOptions.strokeColor(Color.argb(255, 49, 101, 187)).fillColor(Color.argb(100, 49, 101, 187)));
                            polygonDrawn = true;
                            // Uses the same unit choice as the restore path: at or below 1000 m²
                            // the area is shown in m².
                            double areaInSquareMeter = SphericalUtil.computeArea(points);
                            double areaInSquareKilometer = 0;
                      if(areaInSquareMeter > 1000)
                      {
                          areaInSquareKilometer = areaInSquareMeter/ 1000000;
                      }
                            if(areaInSquareKilometer != 0) {
                                System.out.println(Html.fromHtml(" " + "km<sup>2</sup>"));
                                areaText.setText(TextUtils.concat("Area in Kilometers : ",String.format("%.4f",areaInSquareKilometer)," ",Html.fromHtml(" " + "km<sup>2</sup>") ));

                            }else {
                                areaText.setText(TextUtils.concat("Area in meters : ",String.format("%.4f",areaInSquareMeter)," ",Html.fromHtml(" " + "m<sup>2</sup>") ));
                            }

                        }
                    }
                    System.out.println("dragged marker id "+marker.getId());


                }
                @Override
                public void onMarkerDrag(Marker arg0) {

                }

            });

            // Each tap on the map adds a new vertex at the tapped position.
            map.setOnMapClickListener(latLng -> {
                addPoint(latLng);
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Appends one vertex and gives it a numbered, draggable marker. Then it redraws the polygon
     * and the area once there are at least three points; any exception is printed and not
     * rethrown.
     */
    private void addPoint(LatLng latLng) {
       try {
           points.add(latLng);
           // Numbering follows points.size(), so after a clear the next tap is labelled 1 again.
           String index = new String(String.valueOf(points.size()).getBytes(), "UTF-8");
           markers.add(map.addMarker(new MarkerOptions().position(latLng).title(index)));

           IconGenerator iconBuilder = new IconGenerator(getApplicationContext());
           // Tapped vertices use a different icon background from restored ones.
           iconBuilder.setBackground(getDrawable(R.drawable.button_bg));

           Bitmap bm = iconBuilder.makeIcon( " " + index);

           markers.get(markers.size() - 1).setDraggable(true);
           markers.get(markers.size() - 1).setIcon(BitmapDescriptorFactory.fromBitmap(bm));

           // The polygon is rebuilt from all points each time rather than extended by one.
           PolygonOptions polygonOptions = new PolygonOptions();
           for (LatLng latLng1 : points) {
               polygonOptions.add(latLng1);
               System.out.println("mrkrInit : " + latLng1.latitude + "  " + latLng1.longitude);
           }
           if (points.size() > 2) {
               if (polygon != null) {
                   polygon.remove();
               }
               polygon = null;
               polygon = map.addPolygon(polygonOptions.strokeColor(Color.argb(255, 49, 101, 187)).fillColor(Color.argb(100, 49, 101, 187)));
               polygonDrawn = true;
               double areaInSquareMeter = SphericalUtil.computeArea(points);
               double areaInSquareKilometer = 0;

               if (areaInSquareMeter > 1000) {
                   areaInSquareKilometer = areaInSquareMeter / 1000000;
               }
               if (areaInSquareKilometer != 0) {
                   System.out.println(Html.fromHtml(" " + "km<sup>2</sup>"));
                   areaText.setText(TextUtils.concat("Area in Kilometers : ", String.format("%.4f", areaInSquareKilometer), " ", Html.fromHtml(" " + "km<sup>2</sup>")));

               } else {
                   areaText.setText(TextUtils.concat("Area in meters : ", String.format("%.4f", areaInSquareMeter), " ", Html.fromHtml(" " + "m<sup>2</sup>")));
               }
           }
       }catch (Exception e)
       {
           e.printStackTrace();
       }
    }

}
