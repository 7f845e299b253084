/*
 * Opens the distance finder, area calculator, place picker and address finder as a new user does
 * and checks their first state. That covers the guide video and the camera on the GPS fix, the
 * area of points passed in the intent, and the stored map type. It also covers the layout on a
 * small phone and the traffic dialog's choices. Every test starts with location granted and a fix
 * at HERE. Tests that need the stub server start it, and tearDown stops it and clears the host
 * property.
 */
package gps.maplocator.routeplanner.ui;

import static gps.maplocator.routeplanner.ui.MapToolsTest.HERE;
import static gps.maplocator.routeplanner.ui.MapToolsTest.mapOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import api.ApiHost;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.pickLocation.MapActivity;
import gps.maplocator.routeplanner.route.RouteList;
import model.Coordinate;
import prefs.PreferenceStore;
import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import server.StubServer;

/** The distance finder, area calculator, place picker and address finder as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
    private StubServer server;

    @Before
    public void setUp() {
        MapToolsTest.locateHere();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    @Test
    public void distanceFinderPlaysItsGuideVideoAndOpensOnTheGpsFix() throws Exception {
        ActivityDistanceFinder activity = Robolectric.buildActivity(ActivityDistanceFinder.class).setup().get();
        // The guide video plays in a dialog opened on start, which is the latest dialog.
        VideoView video = ShadowDialog.getLatestDialog().findViewById(R.id.videoView);
        assertEquals("android.resource://gps.maplocator.routeplanner/2131886104", shadowOf(video).getVideoURIString());
        // Reading one byte shows the raw guide video is packaged and not empty.
        try (InputStream in = activity.getResources().openRawResource(R.raw.distance_guide)) {
            assertTrue(in.read() >= 0);
        }

        GoogleMap map = mapOf(activity, R.id.map);
        assertEquals(HERE.latitude, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(HERE.longitude, map.getCameraPosition().target.longitude, 1e-9);
        // The camera starts on the last GPS fix at zoom 13.
        assertEquals(13f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void areaCalculatorGivesTheAreaOfTheLoadedPoints() throws Exception {
        server = LaunchFlow.startServer();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AreaActivity.class)
                .putExtra("loadedData", "1=12.97,77.59/2=12.98,77.59/3=12.98,77.60");
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class, start).setup().get();
        // Half a second of looper time lets the map load and the area be computed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The spherical area comes in square metres; dividing by a million gives square
        // kilometres, which the screen shows with four decimals.
        double km2 = SphericalUtil.computeArea(Arrays.asList(new LatLng(12.97, 77.59), new LatLng(12.98, 77.59), new LatLng(12.98, 77.60))) / 1e6;
        String text = ((TextView) activity.findViewById(R.id.areaTV)).getText().toString();
        assertTrue(text, text.startsWith("Area in Kilometers : " + String.format("%.4f", km2)));
    }

    @Test
    public void placePickerShowsTheStoredMapStyle() {
        // Stored before the screen is built, so the picker reads style 2 and shows its map as
        // satellite.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt("mapStyle", 2);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, mapOf(activity, R.id.pickMap).getMapType());
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void addressFinderFitsAPhoneAndItsDialogNamesWhatItOpens() {
        // The qualifiers on this test give a 320 by 640 dp phone screen.
        AddressFinderActivity activity = Robolectric.buildActivity(AddressFinderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        float dp = activity.getResources().getDisplayMetrics().density;
        // Sizes are compared in pixels, so the dp limits are multiplied by the density.
        assertTrue(activity.findViewById(R.id.searchPlace).getWidth() > 150 * dp);
        assertTrue(activity.findViewById(R.id.frameLayout).getHeight() > 300 * dp);
        assertEquals(View.GONE, activity.findViewById(R.id.cardDetails).getVisibility());

        activity.showTrafficDialog(activity, new Coordinate(HERE.latitude, HERE.longitude, "MG Road"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View toRoutes = dialog.findViewById(R.id.customToll);
        // Each choice's label is the second child of the clickable view's parent, so the labels
        // are read from there.
        assertEquals("Route Planner", ((TextView) ((ViewGroup) toRoutes.getParent()).getChildAt(1)).getText().toString());
        assertEquals("Voice Navigation", ((TextView) ((ViewGroup) dialog.findViewById(R.id.customNavigate).getParent()).getChildAt(1)).getText().toString());
        toRoutes.performClick();
        // Idling lets the click's work finish before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RouteList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
