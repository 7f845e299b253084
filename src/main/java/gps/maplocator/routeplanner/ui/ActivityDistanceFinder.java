/*
 * Lets the user measure a path on a map by dropping points at the screen-centre camera target, and
 * shows the running length in metres or kilometres. onCreate builds the line styles, loads saved
 * routes from the activity's preferences and asks for the map. onMapReady then wires the buttons
 * and a camera listener. Each tap on the marker button adds the current camera target to
 * routeOptions and redraws committedLine, while previewLine follows the camera from the last
 * point. End, redo, save, load and delete all work on the same shared fields (routeOptions,
 * committedLine, totalDistance, routes), so each one resets or rebuilds them in step with the map.
 */
package gps.maplocator.routeplanner.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.binding.DialogGuideBinding;

import gps.maplocator.routeplanner.R;

import app.mapmenu.MapMenuActivity;

import map.nav.MapStyleDialog;

import ads.AdUtils;

public class ActivityDistanceFinder extends MapMenuActivity implements OnMapReadyCallback {

    /**
     * Set only in onMapReady; the click and menu handlers use it, so they assume the map is
     * already ready.
     */
    public GoogleMap map;
    /**
     * Options for the dashed preview segment from the last committed point to the camera target;
     * they are rebuilt whenever that preview is redrawn.
     */
    public PolylineOptions previewOptions;
    public Marker startMarker;
    /**
     * Camera target, updated on every camera move and by the last-known-location lookup; each new
     * route point is taken from here.
     */
    public LatLng currentPosition = new LatLng(0, 0);
    /**
     * Route length in metres, summed segment by segment with Location.distanceTo.
     */
    public double totalDistance = 0.0;
    public Polyline previewLine = null;
    public final Cap startCap = new RoundCap();
    public Marker endMarker = null;
    /**
     * When true, the camera listener stops drawing the preview segment; set by end route and
     * reset, and cleared again by adding a point or redo.
     */
    public boolean routeEnded = false;
    public boolean firstPointPending = true;
    /**
     * True once the route has at least two points; the save menu item refuses to save without it.
     */
    public boolean hasRoute = false;
    public final List<PatternItem> dashPattern = Arrays.asList(new Dash(15), new Gap(15));
    /**
     * The drawn route. It is removed and re-added from routeOptions on every change, because a
     * polyline built from options does not follow later edits to those options.
     */
    public Polyline committedLine = null;
    public String routeName = "";
    public FusedLocationProviderClient locationClient;
    public SharedPreferences preferences;
    /**
     * Holds the committed line after end route or save; redo falls back to it when committedLine
     * is null.
     */
    public Polyline savedLine = null;
    /**
     * Saved routes by name, kept in step with the preferences file. Every put or remove here is
     * paired with the same change in preferences.
     */
    public Map<String, List<LatLng>> routes = new HashMap<>();
    public Bitmap markerIcon;
    public final Cap endCap = new RoundCap();
    public int accentColor;
    /**
     * Accumulates every committed point. Adding a point appends to it, and reset or redo replaces
     * it.
     */
    public PolylineOptions routeOptions;
    public TextView distanceText;
    public ImageView redoButton;
    public ImageView endRouteButton;
    public ImageView menuButton;
    public ImageView mapTypeButton;
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Freezes the route: puts a marker on the last committed point, stops the preview and hides
     * the end button. Redo or a new point reopens the route.
     */
    private void onEndRouteClicked(View view) {
        List<LatLng> committedPoints = committedLine.getPoints();
        endMarker = map.addMarker(new MarkerOptions().position(committedPoints.get(committedPoints.size() - 1)).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).anchor(0.5f, 0.5f));
        routeEnded = true;
        savedLine = committedLine;
        if (previewLine != null) {
            previewLine.remove();
        }
        endRouteButton.setVisibility(View.GONE);
        endRouteButton.setClickable(false);
    }

    /**
     * Undoes the last point by rebuilding the line without it, then recomputes the distance from
     * scratch. For example, with points A, B and C the new line is A–B, the preview runs from B to
     * the camera target, and totalDistance becomes the length of A–B only.
     */
    private void onRedoClicked(View view) {
        // After end route the line object lives on in savedLine, so redo can still work from it.
        if (committedLine == null) {
            committedLine = savedLine;
        }
        List<LatLng> committedPoints = committedLine.getPoints();
        Location previousLocation = new Location("");
        Location currentLocation = new Location("");

        // With one point or none, undoing leaves no segment at all, so the whole route is cleared
        // instead.
        if (committedPoints.size() < 2) {
            resetRoute();
            return;
        }
        routeEnded = false;
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        // With three or more points the trimmed line still has a segment, so ending stays
        // possible. With exactly two points only one point remains, so ending is hidden and
        // hasRoute is cleared.
        if (committedPoints.size() >= 3) {
            endRouteButton.setVisibility(View.VISIBLE);
            endRouteButton.setClickable(true);
        } else {
            endRouteButton.setVisibility(View.GONE);
            endRouteButton.setClickable(false);
            hasRoute = false;
        }
        if (previewLine != null) {
            previewLine.remove();
        }
        committedLine.remove();
        routeOptions = new PolylineOptions()
                .jointType(JointType.ROUND)
                .startCap(startCap)
                .endCap(endCap)
                .color(accentColor)
                .pattern(dashPattern);
        previewOptions = new PolylineOptions()
                .jointType(JointType.ROUND)
                .startCap(startCap)
                .endCap(endCap)
                .color(accentColor)
                .pattern(dashPattern);
        // The preview starts at the point that becomes the new last point (size-2 of the old
        // list), not at the removed one.
        previewOptions.add(committedPoints.get(committedPoints.size()-2));
        previewOptions.add(currentPosition);
        // Copies every point except the last, which drops the most recent tap.
        for (int i = 0; i < committedPoints.size()-1; i++) {
            routeOptions.add(committedPoints.get(i));
        }
        committedLine = map.addPolyline(routeOptions);
        previewLine = map.addPolyline(previewOptions);
        List<LatLng> committedPoints2 = committedLine.getPoints();
        totalDistance = 0;
        // Sums consecutive pairs: n points give n-1 segments.
        for (int i = 0; i < committedPoints2.size() - 1; i++) {
            previousLocation.setLatitude(committedPoints2.get(i).latitude);
            previousLocation.setLongitude(committedPoints2.get(i).longitude);
            currentLocation.setLatitude(committedPoints2.get(i + 1).latitude);
            currentLocation.setLongitude(committedPoints2.get(i + 1).longitude);
            totalDistance += previousLocation.distanceTo(currentLocation);
        }
        DecimalFormat distanceFormatter = new DecimalFormat("#.##");
        // Values above 1000 m are shown in km with at most two decimals, e.g. 1534.7 m gives
        // "1.53km". Exactly 1000 m still shows "1000m".
        distanceText.setText((totalDistance > 1000) ? "" + distanceFormatter.format(totalDistance / 1000) + "km" : "" + distanceFormatter.format(totalDistance) + "m");
    }

    private void onMenuButtonClicked(View view) {
        showPopup(menuButton);
    }

    /**
     * Fills the load and delete submenus with one entry per saved route. The entries are told
     * apart only by group id (10 for load, 11 for delete), since every item id is 0. The route
     * name is the entry title, which later serves as the lookup key, and the order follows the
     * map's iteration order.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.menu_distance);
        Menu loadRouteMenu = popup.getMenu().getItem(0).getSubMenu();
        Menu deleteRouteMenu = popup.getMenu().getItem(1).getSubMenu();
        int i = 0;
        Iterator<Map.Entry<String,List<LatLng>>> it = routes.entrySet().iterator();
        // With no saved routes, each submenu gets one disabled placeholder entry, so it is never
        // empty.
        if (!it.hasNext()) {
            loadRouteMenu.add("No saved routes").setEnabled(false);
            deleteRouteMenu.add("No saved routes").setEnabled(false);
        }
        while (it.hasNext()) {
            Map.Entry pair = it.next();
            loadRouteMenu.add(10, 0, i, (String)pair.getKey());
            deleteRouteMenu.add(11, 0, i, (String)pair.getKey());
            i++;
        }
        popup.setOnMenuItemClickListener(item -> onRouteMenuItemSelected(item));
        popup.show();
    }

    /**
     * Handles the fixed items by id, then the dynamic route entries by group id; every path
     * reports the click as consumed.
     */
    private boolean onRouteMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.new_route_item) {
            resetRoute();
            return true;
        }
        // These parent items only open their submenus, so there is nothing to do here.
        if (itemId == R.id.remove_route_item) {
            return true;
        }
        if (itemId == R.id.save_route_item) {
            if (!hasRoute) {
                Toast saveWarning = Toast.makeText(ActivityDistanceFinder.this, "There is no route to save", Toast.LENGTH_SHORT);
                saveWarning.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
                saveWarning.show();
                return true;
            }
            showSaveDialog();
            return true;
        }
        if (itemId == R.id.saved_routes_item) {
            return true;
        }
        if (item.getGroupId() == 10) {
            loadRouteFromMenu(item);
            return true;
        }
        // Anything that is neither a load nor a delete entry is ignored.
        if (item.getGroupId() != 11) {
            return true;
        }
        confirmDeleteRoute(item);
        return true;
    }

    /**
     * Clears the map and all route state back to the start. routeEnded is set to true so the
     * camera listener draws no preview until a new point is placed.
     */
    public final void resetRoute() {
        startMarker = null;
        endMarker = null;
        committedLine = null;
        hasRoute = false;
        routeEnded = true;
        routeOptions = new PolylineOptions()
                .jointType(JointType.ROUND)
                .startCap(startCap)
                .endCap(endCap)
                .color(accentColor)
                .pattern(dashPattern);
        previewOptions = new PolylineOptions()
                .jointType(JointType.ROUND)
                .startCap(startCap)
                .endCap(endCap)
                .color(accentColor)
                .pattern(dashPattern);
        // map.clear removes every marker and line at once, so the old Polyline and Marker
        // references are dropped, not removed one by one.
        map.clear();
        endRouteButton.setVisibility(View.GONE);
        endRouteButton.setClickable(false);
        redoButton.setVisibility(View.GONE);
        redoButton.setClickable(false);
        firstPointPending = true;
        totalDistance = 0;
        // totalDistance is a double, so this shows "0.0m", unlike the "#.##" format used
        // elsewhere.
        distanceText.setText(totalDistance + "m");
    }

    /**
     * Replaces the current route with a saved one. The camera moves to the last point, so the next
     * tap or redo continues from there. Unknown names are ignored.
     */
    public void loadRouteFromMenu(MenuItem item) {
        String routeName = item.getTitle().toString();
        List<LatLng> routePoints;
        Location previousLocation = new Location("");
        Location currentLocation = new Location("");
        if (routes.containsKey(routeName)) {
            // Resets first so that routeOptions is empty and totalDistance is 0 before the saved
            // points and their distance are added.
            resetRoute();
            routePoints = routes.get(routeName);
            for (LatLng point : routePoints) {
                routeOptions.add(point);
            }
            startMarker = map.addMarker(new MarkerOptions().position(routePoints.get(0)).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).anchor(0.5f, 0.5f));
            endMarker = map.addMarker(new MarkerOptions().position(routePoints.get(routePoints.size()-1)).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).anchor(0.5f, 0.5f));
            map.moveCamera(CameraUpdateFactory.newLatLng(routePoints.get(routePoints.size()-1)));
            // The camera target is read back at once, so a new point placed before any camera move
            // lands on the route's end.
            currentPosition = map.getCameraPosition().target;
            committedLine = map.addPolyline(routeOptions);
            hasRoute = true;
            redoButton.setVisibility(View.VISIBLE);
            redoButton.setClickable(true);
            for (int i = 0; i < routePoints.size() - 1; i++) {
                previousLocation.setLatitude(routePoints.get(i).latitude);
                previousLocation.setLongitude(routePoints.get(i).longitude);
                currentLocation.setLatitude(routePoints.get(i + 1).latitude);
                currentLocation.setLongitude(routePoints.get(i + 1).longitude);
                totalDistance += previousLocation.distanceTo(currentLocation);
            }
            DecimalFormat distanceFormatter = new DecimalFormat("#.##");
            distanceText.setText((totalDistance > 1000) ? "" + distanceFormatter.format(totalDistance / 1000) + "km" : "" + distanceFormatter.format(totalDistance) + "m");
            firstPointPending = false;
        }
    }

    /**
     * Asks for confirmation before removing a route; the name comes from the menu entry title.
     */
    public final void confirmDeleteRoute(MenuItem item) {
        String routeName = item.getTitle().toString();
        if (!routes.containsKey(routeName)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Deleting route: " + routeName)
                .setPositiveButton("Delete", (dialog, which) -> deleteRoute(routeName, dialog, which))
                .setNegativeButton("Cancel", (dialog, which) -> cancelDialog(dialog, which))
                .show();
    }

    private void deleteRoute(String routeName, DialogInterface dialog, int which) {
        // Removes the route from both the preferences file and the in-memory map, so it is gone
        // from the menu and after a restart.
        preferences.edit().remove(routeName).apply();
        routes.remove(routeName);
        Toast toast = Toast.makeText(ActivityDistanceFinder.this, "Route " + routeName + " was deleted", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
        toast.show();
    }


    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Runs after onCreate has loaded the routes and built the line options. From here on, map and
     * the button fields are non-null for the handlers.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        ViewGroup styleOptionsList = findViewById(R.id.imageMapType);
        setupMapStyleOptions(styleOptionsList, map);
        MapStyleDialog.INSTANCE.applyMapStyle(this, this.map);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        this.map.getUiSettings().setCompassEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);


        distanceText = findViewById(R.id.distText);
        endRouteButton = findViewById(R.id.endRoute);
        ImageView putMarkerButton = findViewById(R.id.putMarkerButton);
        menuButton = findViewById(R.id.menu_button);
        mapTypeButton = findViewById(R.id.maptype_button);
        redoButton = findViewById(R.id.redo_button);
        // If permission is missing, enabling the location layer and centring wait for
        // onRequestPermissionsResult.
        if (!hasLocationPermission()) {
            requestLocationPermission();
        } else {
            enableMyLocation();
            centerOnCurrentLocation();
        }
        // Each call moves currentPosition to map.getCameraPosition().target and rebuilds the preview from the last
        // committed point, but only while a route is open.
        this.map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                    private List<LatLng> points;

                    @Override
                    public void onCameraMove() {
                        // The camera target stands for where the next point will go, so it is
                        // refreshed on every move even when no route is open.
                        currentPosition = map.getCameraPosition().target;
                        if (previewLine != null) {
                            previewOptions = new PolylineOptions().jointType(JointType.ROUND).startCap(startCap).endCap(endCap).color(accentColor).pattern(dashPattern);
                            previewLine.remove();
                        }
                        // The preview is drawn only while the route is open, as a two-point
                        // segment from the last committed point to the camera target.
                        if (committedLine != null && !routeEnded) {
                            points = committedLine.getPoints();
                            previewOptions.add(points.get(points.size()-1)).add(currentPosition);
                            previewLine = map.addPolyline(previewOptions);
                        }
                    }
                });
        // Each tap commits the camera target as a new route point.
        putMarkerButton.setOnClickListener(new View.OnClickListener() {
            // These Location objects are reused on every tap; only their coordinates change.
            private Location previousLocation = new Location("");
            private List<LatLng> routePoints;
            private Location currentLocation = new Location("");

            @Override
            public void onClick(View view) {
                if (committedLine != null) {
                    committedLine.remove();
                }
                if (previewLine != null) {
                    previewLine.remove();
                }
                if (endMarker != null) {
                    endMarker.remove();
                    endMarker = null;
                }
                routeEnded = false;
                // Appending to routeOptions and re-adding the line is how the drawn route grows,
                // since the old line was removed just above.
                routeOptions.add(currentPosition);
                committedLine = map.addPolyline(routeOptions);
                if (startMarker == null) {
                    startMarker = map.addMarker(new MarkerOptions().position(currentPosition).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).anchor(0.5f, 0.5f));
                }
                routePoints = committedLine.getPoints();
                // Only the new segment's length is added. For example, a first tap adds nothing; a
                // second tap 300 m away gives "300m"; a third tap 900 m further gives 1200 m,
                // shown as "1.2km".
                if (routePoints.size() > 1) {
                    previousLocation.setLatitude(routePoints.get(routePoints.size() - 2).latitude);
                    previousLocation.setLongitude(routePoints.get(routePoints.size() - 2).longitude);
                    currentLocation.setLatitude(currentPosition.latitude);
                    currentLocation.setLongitude(currentPosition.longitude);
                    totalDistance += previousLocation.distanceTo(currentLocation);
                    String distanceLabel;
                    DecimalFormat distanceFormatter = new DecimalFormat("#.##");
                    if (totalDistance > 1000) {
                        distanceLabel = distanceFormatter.format(totalDistance / 1000) + "km";
                    } else {
                        distanceLabel = distanceFormatter.format(totalDistance) + "m";
                    }
                    distanceText.setText(distanceLabel);
                    endRouteButton.setVisibility(View.VISIBLE);
                    endRouteButton.setClickable(true);
                    hasRoute = true;
                }
                // Redo becomes available from the first point, whereas ending needs at least two
                // points.
                redoButton.setVisibility(View.VISIBLE);
                redoButton.setClickable(true);
                if (firstPointPending) {
                    firstPointPending = false;
                }
            }
        });
        endRouteButton.setOnClickListener(view -> onEndRouteClicked(view));
        redoButton.setOnClickListener(view -> onRedoClicked(view));
        menuButton.setOnClickListener(view -> onMenuButtonClicked(view));
    }

    /**
     * Prompts for a name in a dialog with a single text field; the save button hands that field to
     * saveRoute.
     */
    public final void showSaveDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle("Route name: ");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(80, 0, 80, 0);
        final EditText routeNameInput = new EditText(this);
        layout.addView(routeNameInput, params);
        dialog.setView(layout);
        dialog.setPositiveButton("Save", (dialog2, which) -> saveRoute(routeNameInput, dialog2, which));
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Stores the points of routeOptions under the typed name. A name that already exists only
     * shows a warning, and nothing is overwritten.
     */
    private void saveRoute(EditText editText, DialogInterface dialog, int which) {
        routeName = editText.getText().toString();
        if (!routes.containsKey(routeName)) {
            // A throwaway polyline is added and removed at once, only to read the points out of
            // routeOptions.
            savedLine = map.addPolyline(routeOptions);
            savedLine.remove();
            List<LatLng> savedRoutePoints = savedLine.getPoints();
            // Preferences can only hold an unordered string set, so each point is stored as
            // "index,lat,lng". The index restores the order on load and keeps two points with the
            // same coordinates as separate entries.
            Set<String> savedRoute = new HashSet<>();
            for (int j = 0; j < savedRoutePoints.size(); j++) {
                Double lat = savedRoutePoints.get(j).latitude;
                Double lng = savedRoutePoints.get(j).longitude;
                savedRoute.add(j + "," + lat + "," + lng);
            }
            preferences.edit().putStringSet(routeName, savedRoute).apply();
            routes.put(routeName, savedRoutePoints);
            Toast toast = Toast.makeText(ActivityDistanceFinder.this, "Saved", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.show();
        } else {
            Toast toast = Toast.makeText(ActivityDistanceFinder.this, "The route name already exists", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.show();
        }
    }

    /**
     * Centres the map on the last known location at zoom 13. When there is no cached fix (location
     * is null), the camera stays where it is.
     */
    public final void centerOnCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                                currentPosition = currentLatLng;
                                // Zoom and then centre, as two separate camera moves.
                                map.moveCamera(CameraUpdateFactory.zoomTo(13));
                                map.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
                            }
                        }
                    });
        }
    }

    public final void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true); // Enable My Location layer
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation();
            centerOnCurrentLocation();
        } else {
            Toast toast = Toast.makeText(ActivityDistanceFinder.this, "Your GPS location is not allowed", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.show();
        }
    }


    /**
     * Shows a cancellable, untitled guide dialog that plays a video bundled as a raw resource;
     * both of its buttons just dismiss it.
     */
    public void showVideoDialog() {
        DialogGuideBinding video_guide_binding = DialogGuideBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        Dialog video_guide = new Dialog(this);
        video_guide.requestWindowFeature(Window.FEATURE_NO_TITLE);
        video_guide.setCancelable(true);
        video_guide.setContentView(video_guide_binding.getRoot());

        video_guide_binding.txtCancel.setOnClickListener(view -> closeDialog(video_guide, view));

        video_guide_binding.txtGotIt.setOnClickListener(view -> closeOtherDialog(video_guide, view));

        video_guide_binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.distance_guide));
        video_guide_binding.videoView.start();

        // Colour 0 is fully transparent, so only the layout's own background shows.
        video_guide.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        video_guide.show();
    }

    public static void closeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void closeOtherDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Re-applies the map style options on return to the screen, but only after the map exists;
     * before onMapReady the map is still null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (map != null) {
            ViewGroup styleOptionsList = findViewById(R.id.imageMapType);
            setupMapStyleOptions(styleOptionsList, map);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_distance_km);

        ((TextView) findViewById(R.id.txtTitle)).setText("Distance Finder");

        (((ImageView) findViewById(R.id.toolBar)))
                .setVisibility(View.VISIBLE);

        (((ImageView) findViewById(R.id.toolBar))).setImageDrawable(getApplicationContext()
                .getResources().getDrawable(R.drawable.angle_left));


        (((ImageView) findViewById(R.id.toolBar)))
                .setOnClickListener(view -> onBackClicked(view));
        // Loads an ad banner, shows the guide video dialog, and reads the accent colour that every
        // route and preview line uses.
        AdUtils.loadBanner(this, findViewById(R.id.adContainerBanner));
        showVideoDialog();
        accentColor = ContextCompat.getColor(this, R.color.colorAccent);
        routeOptions = new PolylineOptions()
                .jointType(JointType.ROUND)
                .startCap(startCap)
                .endCap(endCap)
                .color(accentColor)
                .pattern(dashPattern);
        previewOptions = new PolylineOptions()
                .jointType(JointType.ROUND)
                .startCap(startCap)
                .endCap(endCap)
                .color(accentColor)
                .pattern(dashPattern);
        markerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.twotone_lens_black_18dp);
        // The preferences file of this activity holds only routes: every value is cast to a string
        // set of "index,lat,lng" entries.
        preferences = getPreferences(Context.MODE_PRIVATE);
        Iterator<? extends Map.Entry<String, ?>> it = preferences.getAll().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ?> pair = it.next();
            Set<String> value = (Set<String>) pair.getValue();
            List<LatLng> routePoints = new ArrayList<>();
            // Fills the list with nulls first so that points can be placed by their stored index
            // in any order. For example, {"1,2.0,3.0", "0,1.0,1.0"} gives [(1.0,1.0), (2.0,3.0)].
            for (int j = 0; j < value.size(); j++) {
                routePoints.add(null);
            }
            for (String point : value) {
                String[] pointArray = point.split(",");
                int pos = Integer.parseInt(pointArray[0]);
                LatLng pointLatLng = new LatLng(Double.parseDouble(pointArray[1]), Double.parseDouble(pointArray[2]));
                routePoints.set(pos, pointLatLng);
            }
            routes.put(pair.getKey(), routePoints);
            it.remove(); // avoids a ConcurrentModificationException
        }
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

}
