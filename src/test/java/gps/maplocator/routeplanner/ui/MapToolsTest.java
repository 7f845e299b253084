/*
 * Runs each map tool screen as a user would, through taps, drags, sensor events, GPS fixes, speech
 * results and stub server answers, and checks what the screen shows or starts. The Places shadow
 * replaces the device geocoder for every test of the class. Tests fill its static found list, and
 * it answers both position and name lookups from that list while recording whether the blocking
 * lookup ran on the main thread. setUp grants location with a fix at HERE and empties that shared
 * state before each test; tests that need the network start the stub server, which tearDown stops.
 * Helpers get a GoogleMap from a map fragment, dispatch raw touch events and turn zoom levels into
 * metres per pixel to check areas and camera bounds.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import ads.AdUtils;
import api.ApiHost;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.pickLocation.MapActivity;
import gps.maplocator.routeplanner.view.CompassView;
import model.Coordinate;
import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import server.StubServer;

/** The map tools run as a user runs them, over the Maps stand-in, the device shadows and the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapToolsTest.Places.class)
public class MapToolsTest {
    /**
     * Every fix, camera check and geocoded address in these tests uses this position.
     */
    static final LatLng HERE = new LatLng(12.9716, 77.5946);
    /**
     * Started only by tests that need it and null otherwise, so tearDown skips stopping it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        locateHere();
        // found and onMainThread are static, so they are reset here; otherwise one test's
        // addresses and record would leak into the next.
        Places.found.clear();
        Places.onMainThread = false;
    }

    /** Location granted, GPS on, and the device's last fix at HERE. */
    static void locateHere() {
        // The fix is set as the GPS provider's last known location with speed 0, so screens that
        // read the last fix start on HERE; MapScreensTest calls this too.
        LaunchFlow.grantLocation();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(0));
    }

    /**
     * Builds a GPS fix at HERE with the given speed in metres per second and 5 m accuracy. Wall
     * time and elapsed realtime are both set to now, so code that checks a fix's age accepts it.
     */
    static Location fix(float speed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(HERE.latitude);
        fix.setLongitude(HERE.longitude);
        fix.setSpeed(speed);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** The device's geocoder: answers with the places a test puts in found (by name, or all for a position). */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Shared between the shadow and the tests; both lookups hand out copies, so the app cannot
         * change it.
         */
        static final List<Address> found = new ArrayList<>();
        /** Whether the last blocking lookup of a position ran on the main thread. */
        static boolean onMainThread;

        /**
         * Returning true lets the app use the geocoder instead of treating it as absent.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Recorded on every blocking call. The listener form below never sets it, so the flag
            // stays false when only that form is used.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            return new ArrayList<>(found);
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            // The listener is called at once, on the caller's thread, with every stored address,
            // whatever the position.
            listener.onGeocode(new ArrayList<>(found));
        }

        @Implementation
        protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
                Geocoder.GeocodeListener listener) {
            List<Address> named = new ArrayList<>();
            // Keeps the addresses whose first line contains the name, case sensitive, and ignores
            // the bounding box: "Pune" matches the line Pune, but "pune" matches nothing.
            for (Address a : found) if (a.getAddressLine(0).contains(name)) named.add(a);
            listener.onGeocode(named);
        }
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    private void startServer() throws Exception {
        server = LaunchFlow.startServer();
    }

    /** Ads on, as after the splash: the settings from the stub server. */
    private void adsOn() throws Exception {
        // The stub server supplies the ad settings, so it is started before the splash runs.
        startServer();
        // A one-element array lets the callback set a flag that this method then reads.
        boolean[] on = {false};
        AdUtils.showSplash(Robolectric.buildActivity(Activity.class).setup().get(), () -> on[0] = true);
        // Waits until the splash calls back, so the ad settings are in place before the screen
        // under test is built.
        LaunchFlow.idleUntil(() -> on[0]);
    }

    /**
     * Asks the fragment for its map and idles the main looper so the callback runs. The result
     * stays null if the callback has not been delivered by then.
     */
    static GoogleMap mapOf(FragmentActivity activity, int id) {
        GoogleMap[] map = {null};
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * The fragment's root view, which receives the touch events and gives the map's size.
     */
    private static View mapView(FragmentActivity activity, int id) {
        return activity.getSupportFragmentManager().findFragmentById(id).getView();
    }

    /**
     * Sends one event at x, y relative to the view, then recycles it, since obtain takes events
     * from a shared pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Drags from the view's centre in four equal steps and releases at the end; a dx of -300 moves
     * through -75, -150, -225 and -300.
     */
    private static void drag(View view, float dx, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) touch(view, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /**
     * Ground metres covered by one pixel: the circumference at this latitude divided by the map's
     * width in pixels, 256 × density × 2^zoom. At latitude 12.97, zoom 13 and density 1 this is
     * about 39,009 km / 2,097,152 ≈ 18.6 m.
     */
    private static double metresPerPixel(double latitude, float zoom) {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        return 2 * Math.PI * 6371009 * Math.cos(Math.toRadians(latitude)) / (256 * density * Math.pow(2, zoom));
    }

    /**
     * Builds a US-locale address with the given first line and a fixed feature, locality and
     * country, so tests only choose the position and the line.
     */
    private static Address address(double lat, double lng, String line) {
        Address a = new Address(Locale.US);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAddressLine(0, line);
        a.setFeatureName("MG Road");
        a.setLocality("Bengaluru");
        a.setCountryName("India");
        return a;
    }

    @Test
    public void distanceFinderMeasuresThePointsPutAtTheMapCentre() {
        ActivityDistanceFinder activity = Robolectric.buildActivity(ActivityDistanceFinder.class).setup().get();
        GoogleMap map = mapOf(activity, R.id.map);
        // The camera is put on HERE at zoom 13, so the first marker lands on a known point.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(HERE, 13));
        LatLng a = map.getCameraPosition().target;
        activity.findViewById(R.id.putMarkerButton).performClick();
        // Dragging 300 px left and 200 px up moves the camera, so the second marker at the new
        // centre lies away from the first.
        drag(mapView(activity, R.id.map), -300, 200);
        LatLng b = map.getCameraPosition().target;
        activity.findViewById(R.id.putMarkerButton).performClick();

        float[] metres = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, metres);
        // The drag must cover over a kilometre, so the kilometre text below has a nonzero whole
        // part.
        assertTrue(metres[0] > 1000);
        // The screen shows kilometres with at most two decimals and a km suffix: 1234.5 m shows as
        // 1.23km.
        assertEquals(new DecimalFormat("#.##").format(metres[0] / 1000.0) + "km",
                ((TextView) activity.findViewById(R.id.distText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.endRoute).getVisibility());
    }

    @Test
    public void areaCalculatorGivesTheAreaOfTheTappedTriangle() {
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();
        GoogleMap map = mapOf(activity, R.id.map);
        View view = mapView(activity, R.id.map);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Away from the centre, where the marker of the current position is.
        tap(view, x - 100, y - 100);
        // Together with the tap above and the one below, this forms a right triangle with two legs
        // of 100 px.
        tap(view, x, y - 100);
        tap(view, x - 100, y);

        // One leg in metres at the map's current zoom; the triangle's area is leg² / 2, so legs of
        // 1860 m give about 1.73 km².
        double side = 100 * metresPerPixel(HERE.latitude, map.getCameraPosition().zoom);
        String text = ((TextView) activity.findViewById(R.id.areaTV)).getText().toString();
        assertTrue(text, text.startsWith("Area in Kilometers : "));
        double km2 = Double.parseDouble(text.replace("Area in Kilometers : ", "").split(" ")[0]);
        // Parses the first number after the label and allows 1% for projection and rounding.
        assertEquals(side * side / 2 / 1e6, km2, km2 * 0.01);
    }

    @Test
    public void areaCalculatorTakesTapsWithoutLocationPermission() {
        // Both location permissions are denied before the screen starts, so the map runs without a
        // location fix.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();
        mapOf(activity, R.id.map);
        View view = mapView(activity, R.id.map);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        tap(view, x - 100, y - 100);
        tap(view, x, y - 100);
        tap(view, x - 100, y);

        String text = ((TextView) activity.findViewById(R.id.areaTV)).getText().toString();
        // Only the label prefix is checked: what matters is that taps still produce an area.
        assertTrue(text, text.startsWith("Area in "));
    }

    @Test
    public void compassTurnsToTheHeadingOfTheSensors() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensors are created and registered before the screen starts, so its listener
        // registration finds them.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();

        // Lying flat, top edge to the east: north is off the left edge (the device's -x).
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, 0f, 9.81f}).build());
        // The magnetometer reading is sent after the accelerometer's, so the heading is computed
        // from both.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{-20f, 0f, -40f}).build());

        CompassView compass = activity.findViewById(R.id.compass_view);
        // With north off the left edge, the top edge faces east and the azimuth is 90°.
        assertEquals(90f, compass.getSensorValue().getAzimuth(), 0.5f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compassDrawsItsTicksAroundTheNewCentreAfterAResize() {
        CompassView compass = new CompassView(RuntimeEnvironment.getApplication());
        // The first draw at 400 px sizes the view once, so the second draw at 800 px checks that
        // the dial follows the new centre and not the old one.
        dial(compass, 400);
        // Scaled radii are 365 × 0.8 = 292 and 355 × 0.8 = 284. So (400 + 292·cos 15°, 400 +
        // 292·sin 15°) ≈ (682, 475) and (400 + 284·cos 30°, 400 + 284·sin 30°) ≈ (646, 542).
        Bitmap dial = dial(compass, 800);
        // Scale 0.8 about (400, 400), heading north: a minor tick at 15° and radius 365, a major one at 30° and radius 355.
        assertEquals(compass.getContext().getColor(R.color.colorPrimary), dial.getPixel(682, 475));
        assertEquals(Color.WHITE, dial.getPixel(646, 542));
    }

    /**
     * Lays the view out at size × size and draws it into a new bitmap, so its pixels can be read
     * back.
     */
    private static Bitmap dial(View view, int size) {
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void voiceNavigationShowsTheRouteBetweenTheSpokenPlaces() throws Exception {
        startServer();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VoiceNavigationActivity.class)
                .putExtra("source", new Coordinate(19.0760, 72.8777, "Mumbai"));
        VoiceNavigationActivity activity = Robolectric.buildActivity(VoiceNavigationActivity.class, start).setup().get();
        // Pune is put into the geocoder after the screen starts but before the spoken name is
        // looked up.
        Places.found.add(address(18.5204, 73.8567, "Pune"));

        activity.findViewById(R.id.destinationPlace).performClick();
        // Tapping the destination starts the speech recogniser for a result, which is answered
        // with the single phrase Pune.
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Pune"))));
        activity.findViewById(R.id.btnVoiceNavigation).performClick();
        TextView distance = activity.findViewById(R.id.tvDistanceTime);
        // Waits until the stub server's route answer has been turned into the distance text.
        LaunchFlow.idleUntil(() -> distance.getText().toString().startsWith("Distance"));

        assertEquals("Distance : 120.15 KM", distance.getText().toString());
        assertEquals("Duration : 2H, 24M", ((TextView) activity.findViewById(R.id.tvDuration)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, where the map leaves room for the route's 100 px padding
    public void tollCalculatorSendsTheTripAndTheMapShowsItsCosts() throws Exception {
        // Ads are switched on first, so the test also checks that both screens keep their layout
        // with ads shown.
        adsOn();
        Intent start = mumbaiToPune(TollCalculatorActivity.class);
        TollCalculatorActivity activity = Robolectric.buildActivity(TollCalculatorActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edtFuelPrice)).setText("100");
        ((EditText) activity.findViewById(R.id.edtCityMileage)).setText("12");
        ((EditText) activity.findViewById(R.id.edtHighwayMileage)).setText("15");
        activity.findViewById(R.id.btnCalculate).performClick();
        // Peeking waits without taking the intent, which is read below.
        LaunchFlow.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TollMapActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the calculator sent; the map reads the response the calculator
        // kept in its companion. The fuel cost is 120.15 / 15 = 8.01 l × 100 = 801, and 801 + 415
        // = 1216.
        TollMapActivity map = Robolectric.buildActivity(TollMapActivity.class, next).setup().get();
        // 120.15 km at 15 km a litre and 100 a litre; two plazas on the way.
        assertEquals(" ₹ 801", ((TextView) map.findViewById(R.id.fuelText)).getText().toString());
        assertEquals("₹ 415", ((TextView) map.findViewById(R.id.tagText)).getText().toString());
        assertEquals("₹ 1216", ((TextView) map.findViewById(R.id.totalText)).getText().toString());
        assertEquals("₹ 1631", ((TextView) map.findViewById(R.id.grandTotalText)).getText().toString());
        assertTrue("the map stays with ads on", mapView(map, R.id.mapFragment).isShown());

        // The camera holds the whole route: every point of it lies inside the map's view (Web Mercator).
        CameraPosition camera = mapOf(map, R.id.mapFragment).getCameraPosition();
        View view = mapView(map, R.id.mapFragment);
        // The world's width in pixels at this zoom. A longitude offset is its share of 360°, and a
        // latitude offset is its Mercator y difference, each times this scale.
        double scale = 256 * map.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        // The route path is a flat list of latitude and longitude pairs, so the loop steps by two.
        List<Double> path = TollCalculatorActivity.Companion.getTollResponse().getRoutes().get(0).getHerePath();
        for (int i = 0; i < path.size(); i += 2) {
            // Every point must lie within half the view's width and half its height of the camera
            // target.
            assertTrue(Math.abs((path.get(i + 1) - camera.target.longitude) / 360) * scale <= view.getWidth() / 2.0);
            assertTrue(Math.abs(mercatorY(path.get(i)) - mercatorY(camera.target.latitude)) * scale <= view.getHeight() / 2.0);
        }
        // A zoom above 2 rules out a camera that fits the route only by zooming out to the whole
        // world.
        assertTrue(camera.zoom > 2);
    }

    /** The intent that opens a tool for the trip from Mumbai to Pune. */
    private static Intent mumbaiToPune(Class<?> tool) {
        // Both places go as Coordinate extras under source and destination.
        return new Intent(RuntimeEnvironment.getApplication(), tool)
                .putExtra("source", new Coordinate(19.0760, 72.8777, "Mumbai"))
                .putExtra("destination", new Coordinate(18.5204, 73.8567, "Pune"));
    }

    /**
     * Mercator y as a share of the world's height, ln((1 + sin φ) / (1 − sin φ)) / 4π, which is 0
     * at the equator.
     */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Test
    public void tollCalculatorAsksForAnEmptyPriceAndSendsADecimalOneForATruck() throws Exception {
        startServer();
        Intent start = mumbaiToPune(TollCalculatorActivity.class);
        TollCalculatorActivity activity = Robolectric.buildActivity(TollCalculatorActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edtCityMileage)).setText("12.5");
        ((EditText) activity.findViewById(R.id.edtHighwayMileage)).setText("15");
        activity.findViewById(R.id.btnCalculate).performClick();
        // Two seconds of looper time give any dialog or screen time to appear. With the price
        // empty, neither must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        org.junit.Assert.assertNull(ShadowDialog.getLatestDialog());
        org.junit.Assert.assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.edtFuelPrice)).setText("94.5");
        ((android.widget.Spinner) activity.findViewById(R.id.spinnerVehicleType)).setSelection(2);
        // Sent again with the price 94.5 filled and spinner position 2 chosen: 8.01 l × 94.5 =
        // 756.9, shown as 757.
        activity.findViewById(R.id.btnCalculate).performClick();
        LaunchFlow.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The response carries the request's summary, so the vehicle type and the decimal price
        // that were sent can be read back.
        app.model.Summary sent = TollCalculatorActivity.Companion.getTollResponse().getRoutes().get(0).getSummary();
        assertEquals("2AxlesTruck", sent.getVehicleType());
        assertEquals(94.5, sent.getFuelPrice().getValue(), 0);
        TollMapActivity map = Robolectric.buildActivity(TollMapActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // 120.15 km at 15 km a litre and 94.5 a litre; the two plazas at a truck's rates.
        assertEquals(" ₹ 757", ((TextView) map.findViewById(R.id.fuelText)).getText().toString());
        assertEquals("₹ 640", ((TextView) map.findViewById(R.id.tagText)).getText().toString());
    }

    @Test
    public void tollMapOutlivesACancelledPermissionAndALostResponse() {
        TollCalculatorActivity.Companion.setTollResponse(new com.google.gson.Gson().fromJson("{\"routes\": [{\"costs\": {\"fuel\": 801, \"tag\": 415, \"cash\": 830},"
                + " \"herePath\": [19.076, 72.8777, 18.5204, 73.8567], \"tolls\": []}]}", app.model.ResponseToll.class));
        // Built with no intent, so the map relies only on the response set in the calculator's
        // companion.
        TollMapActivity map = Robolectric.buildActivity(TollMapActivity.class).setup().get();
        // A cancelled permission dialog delivers empty arrays. The screen must keep showing its
        // totals, 801 + 415 = 1216.
        map.onRequestPermissionsResult(45, new String[0], new int[0]);
        assertEquals("₹ 1216", ((TextView) map.findViewById(R.id.totalText)).getText().toString());

        // The process was killed and the system recreates the map alone: the calculator's answer is gone.
        TollCalculatorActivity.Companion.setTollResponse(null);
        // With no stored response the map finishes at once.
        assertTrue(Robolectric.buildActivity(TollMapActivity.class).setup().get().isFinishing());
    }

    @Test
    public void placePickerReturnsTheAddressUnderThePin() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        // Added before the map is ready, so the pin's first lookup finds it.
        Places.found.add(address(HERE.latitude, HERE.longitude, "MG Road, Bengaluru"));
        GoogleMap map = mapOf(activity, R.id.pickMap);
        activity.findViewById(R.id.pickSelectButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The address and coordinates come back as result extras; the latitude must equal the
        // camera target's.
        assertEquals("MG Road, Bengaluru", result.getStringExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS"));
        assertEquals(map.getCameraPosition().target.latitude, result.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", 0), 1e-9);
        assertEquals(HERE.longitude, result.getDoubleExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", 0), 1e-9);
    }

    @Test
    public void drivingHudWarnsAboveTheSpeedLimitSetInSettings() throws Exception {
        adsOn();
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // The media info provider lets every shadow player accept any source, and the create
        // listener collects each new player so the warning sound can be checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        // The speed alert dialog is opened from the settings screen; below, its switch turns the
        // alert on and its seek bar sets 60.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.textSpeedAlert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("nothing stored: the layout's default", "0", ((TextView) dialog.findViewById(R.id.speed_text_view)).getText().toString());
        CompoundButton alert = dialog.findViewById(R.id.alert_switch);
        alert.setChecked(true);
        ((SeekBar) dialog.findViewById(R.id.speed_range)).setProgress(60);

        org.robolectric.android.controller.ActivityController<DrivingHudActivity> hud = Robolectric.buildActivity(DrivingHudActivity.class).setup();
        View icon = hud.get().findViewById(R.id.iv_speed_warning);
        ShadowLocationManager gps = shadowOf((LocationManager) hud.get().getSystemService(Context.LOCATION_SERVICE));
        // 25 m/s is 25 × 3.6 = 90 km/h, above the limit of 60.
        gps.simulateLocation(fix(25f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the HUD keeps its views with ads on", hud.get().findViewById(R.id.tv_speed).isShown());
        assertEquals("90", ((TextView) hud.get().findViewById(R.id.tv_speed)).getText().toString());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The first player created holds the warning sound resource and has started.
        assertEquals(R.raw.warning, sounds.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sounds.get(0).getState());
        // 15 m/s is 54 km/h, under 60, so the icon hides again.
        gps.simulateLocation(fix(15f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, icon.getVisibility());

        alert.setChecked(false);
        // Pausing and resuming makes the HUD read the alert setting again, which is now off.
        hud.pause().resume();
        gps.simulateLocation(fix(25f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, icon.getVisibility());
        // Still one player: no warning sound was created for the later high reading.
        assertEquals(1, sounds.size());
    }

    @Test
    public void drivingHudEndsItsLoopsWhenTheScreenCloses() throws Exception {
        // Loop threads already left running by earlier tests are taken out below, so only this
        // screen's loops are counted.
        Set<Thread> before = hudLoops();
        org.robolectric.android.controller.ActivityController<DrivingHudActivity> hud = Robolectric.buildActivity(DrivingHudActivity.class).setup();
        Set<Thread> loops = hudLoops();
        loops.removeAll(before);
        // The HUD starts exactly two loop threads.
        assertEquals(2, loops.size());
        hud.pause().stop().destroy();
        // Each loop gets up to two seconds to end after the screen is destroyed.
        for (Thread loop : loops) loop.join(2000);
        assertFalse(loops.stream().anyMatch(Thread::isAlive));
    }

    /**
     * Live threads whose class is nested in DrivingHudActivity, matched by the $ after its name.
     */
    private static Set<Thread> hudLoops() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive()
                && t.getClass().getName().startsWith(DrivingHudActivity.class.getName() + "$")).collect(Collectors.toSet());
    }

    @Test
    public void nearPlacesSearchesTheTappedCategory() {
        NearPlacesActivity activity = Robolectric.buildActivity(NearPlacesActivity.class).setup().get();
        activity.findViewById(R.id.ivFood).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The tapped category's name becomes the query of the maps search link.
        assertEquals("http://maps.google.co.in/maps?q=Food", search.getDataString());
    }

    @Test
    public void fuelPricesListTheFirstFuelsCities() throws Exception {
        startServer();
        FuelActivity activity = Robolectric.buildActivity(FuelActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list gets an adapter only once the stub server answers, so the test waits for that.
        LaunchFlow.idleUntil(() -> list.getAdapter() != null);

        // Four city rows are listed for the first fuel.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutData).getVisibility());
    }

    @Test
    public void trafficFinderShowsTrafficAndFitsTheRouteBetweenThePlaces() throws Exception {
        startServer();
        Intent start = mumbaiToPune(TrafficFinderActivity.class);
        TrafficFinderActivity activity = Robolectric.buildActivity(TrafficFinderActivity.class, start).setup().get();
        GoogleMap map = mapOf(activity, R.id.map);
        // The camera starts on HERE at longitude 77.59, so a longitude below 74 shows it has moved
        // to the route.
        LaunchFlow.idleUntil(() -> map.getCameraPosition().target.longitude < 74);

        assertTrue(map.isTrafficEnabled());
        // The camera is centred midway in longitude: (72.8777 + 73.8567) / 2 = 73.3672.
        assertEquals((72.8777 + 73.8567) / 2, map.getCameraPosition().target.longitude, 1e-6);
        // Latitude is only checked to lie between the two places.
        assertTrue(map.getCameraPosition().target.latitude < 19.0760 && map.getCameraPosition().target.latitude > 18.5204);
    }

    @Test
    public void trafficFinderFetchesTheRouteOnceLocationIsGranted() throws Exception {
        startServer();
        // With location denied, the screen has to ask for it before anything is fetched.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent start = mumbaiToPune(TrafficFinderActivity.class);
        TrafficFinderActivity activity = Robolectric.buildActivity(TrafficFinderActivity.class, start).setup().get();
        GoogleMap map = mapOf(activity, R.id.map);
        // The permission request is captured so that its code and permissions can be answered.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();

        LaunchFlow.grantLocation();
        // The grant is made on the app first, then both permissions are reported granted, as the
        // system would after the dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        // Traffic and camera change only after the grant has been handled.
        LaunchFlow.idleUntil(() -> map.isTrafficEnabled() && map.getCameraPosition().target.longitude < 74);

        assertTrue(map.isTrafficEnabled());
        assertEquals((72.8777 + 73.8567) / 2, map.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void addressFinderShowsTheAddressOfThePickedPlace() throws Exception {
        Places.found.add(address(HERE.latitude, HERE.longitude, "MG Road, Bengaluru"));
        AddressFinderActivity activity = Robolectric.buildActivity(AddressFinderActivity.class).setup().get();
        // Tapping the search field opens the place picker for a result.
        activity.findViewById(R.id.searchPlace).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), picker.getComponent().getClassName());
        // The result carries the same address and coordinate extras that the picker returns.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS", "MG Road, Bengaluru")
                .putExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", HERE.latitude)
                .putExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", HERE.longitude));
        // The details card is shown only after the geocoder has answered.
        LaunchFlow.idleUntil(() -> activity.findViewById(R.id.cardDetails).isShown());

        assertEquals("MG Road, Bengaluru", ((TextView) activity.findViewById(R.id.textAddress)).getText().toString());
        // The city field shows the geocoded address line as well.
        assertEquals("MG Road, Bengaluru", ((TextView) activity.findViewById(R.id.textCity)).getText().toString());
        assertEquals(String.valueOf(HERE.latitude), ((TextView) activity.findViewById(R.id.textLatitude)).getText().toString());
    }

    @Test
    public void addressFinderLooksUpThePickedPlaceOffTheMainThread() throws Exception {
        Places.found.add(address(HERE.latitude, HERE.longitude, "MG Road, Bengaluru"));
        AddressFinderActivity activity = Robolectric.buildActivity(AddressFinderActivity.class).setup().get();
        // onPlacePicked is called directly with only coordinates, skipping the picker.
        activity.onPlacePicked(new ActivityResult(Activity.RESULT_OK, new Intent()
                .putExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", HERE.latitude)
                .putExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", HERE.longitude)));
        LaunchFlow.idleUntil(() -> activity.findViewById(R.id.cardDetails).isShown());

        assertEquals("MG Road, Bengaluru", ((TextView) activity.findViewById(R.id.textAddress)).getText().toString());
        // Only a blocking lookup on the main thread sets the flag. False means the screen looked
        // the place up on another thread or through the listener.
        assertFalse("the network lookup blocks the screen", Places.onMainThread);
    }

    @Test
    public void radarMapLoadsTheWindMap() {
        RadarMapActivity activity = Robolectric.buildActivity(RadarMapActivity.class).setup().get();
        android.webkit.WebView web = activity.findViewById(R.id.webView);
        // The web view loads the embedded map page with the wind overlay in its query.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://embed.windy.com/embed2.html?"));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("overlay=wind"));
    }
}
