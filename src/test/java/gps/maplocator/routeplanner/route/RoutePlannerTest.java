/*
 * Runs the route planner end to end under Robolectric: CreateRoute gathers picks answered in place
 * of the place picker, RouteDetails fetches the route from a local StubServer, and RouteList lists
 * saved plans. Plans are stored through AppDatabaseRoute, whose queries run on a separate thread
 * through onDisk. savedPlan writes plans straight to the database for tests that begin at the
 * details screen. Asynchronous results are awaited by polling with LaunchFlow.idleUntil. Each test
 * gets location permission first, and its server, host property and database singleton are reset
 * afterwards.
 */
package gps.maplocator.routeplanner.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import api.ApiHost;
import clock.AppExecutors;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.PolyUtil;
import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import server.StubServer;

/**
 * The route planner as a user runs it: pick start, end and stops, save, view the route through the stops, see the plan
 * in the list, delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlannerTest {
    private StubServer server;

    @Before
    public void grantLocation() {
        // The screens check location permission, so it is granted before any of them is built.
        LaunchFlow.grantLocation();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Cleared so the next test does not see a stopped server's host.
        System.clearProperty(ApiHost.PROPERTY);
        // Each test's app has its own files: the next one opens its own database.
        AppDatabaseRoute.instance = null;
    }

    /** Taps a row of the create screen and answers the place picker it opens, as the user's pick. */
    private static void pick(CreateRoute screen, View row, double lat, double lng, String address) {
        row.performClick();
        // Idling lets the click handler run and start the picker.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // startActivityForResult also lands in the plain started list. This pops that entry, so a
        // later peekNextStartedActivity sees the details screen rather than the picker.
        shadow.getNextStartedActivity();
        // The extras use the place picker's result keys, so the screen reads them as a real pick.
        Intent data = new Intent()
                .putExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS", address)
                .putExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", lat)
                .putExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", lng);
        // The result is delivered for the very intent the screen started, so it reaches
        // onActivityResult with the matching request code.
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
    }

    @Test
    public void aCreatedRouteOpensItsDetailsAndIsListed() throws Exception {
        CreateRoute create = Robolectric.buildActivity(CreateRoute.class).setup().get();
        // Picking start and end alone, with no stops, gives a plan of two rows.
        pick(create, create.binding.startLocationLayout, 28.6139, 77.2090, "New Delhi");
        pick(create, create.binding.endLocationLayout, 27.1751, 78.0421, "Agra");
        assertEquals("Agra", create.binding.endLocationAddressText.getText().toString());

        create.binding.doneRouteButton.performClick();
        // A one-element array lets the polling lambda store the intent it finds.
        Intent[] details = {null};
        LaunchFlow.idleUntil(() -> (details[0] = shadowOf(create).peekNextStartedActivity()) != null);
        assertEquals(RouteDetails.class.getName(), details[0].getComponent().getClassName());
        // The create screen closes itself once it opens the details.
        assertTrue(create.isFinishing());

        // The server starts only after saving, because the create screen needs none and the
        // details screen fetches its route when built.
        server = LaunchFlow.startServer();
        RouteDetails route = Robolectric.buildActivity(RouteDetails.class, details[0]).setup().get();
        TextView summary = route.findViewById(R.id.tvRouteStopsTimeAndDistance);
        LaunchFlow.idleUntil(() -> summary.getText().toString().contains("KM"));
        // The regex fixes the stop count at 0 and the distance at 100 to 199.99 KM, whatever the
        // duration.
        assertTrue(summary.getText().toString(), summary.getText().toString().matches("0 Stops Duration : .* ,Distance : 1\\d\\d\\.\\d\\d KM"));
        // The two rows are the start and the end.
        assertEquals(2, ((RecyclerView) route.findViewById(R.id.rvStops)).getAdapter().getItemCount());

        RouteList list = Robolectric.buildActivity(RouteList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvRoutePlanList);
        // The test's fresh database holds only the plan just created.
        LaunchFlow.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        // Laying out the list is what creates the row views that findViewById reads.
        rows.layout(0, 0, 1080, 1920);
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tvRouteName)).getText().toString();
        // Only the default name prefix is checked, since the rest of the name is not fixed here.
        assertTrue(name, name.startsWith("Voice Gps Route "));
    }

    @Test
    public void aSecondQuickTapOnDoneSavesTheRouteOnce() throws Exception {
        CreateRoute create = Robolectric.buildActivity(CreateRoute.class).setup().get();
        AppDatabaseRoute db = AppDatabaseRoute.getInstance(create);
        // The count before saving is taken on a worker thread, for the Room thread rule.
        int before = onDisk(() -> db.getRoutePlanDao().getAllRoutePlans()).size();
        pick(create, create.binding.startLocationLayout, 28.6139, 77.2090, "New Delhi");
        pick(create, create.binding.endLocationLayout, 27.1751, 78.0421, "Agra");

        create.binding.doneRouteButton.performClick();
        // Both taps happen before any idling, so the second lands while the first save is still
        // pending.
        create.binding.doneRouteButton.performClick();
        LaunchFlow.idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        // An empty task is put on the same disk executor and awaited, which gives the save work
        // queued by the taps its turn before the count is read.
        FutureTask<Void> saved = new FutureTask<>(() -> null);
        AppExecutors.getInstance().getDiskIO().execute(saved);
        saved.get();
        // Runs any main-thread callbacks the save posted.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one plan more than before means the second tap saved nothing.
        assertEquals(before + 1, onDisk(() -> db.getRoutePlanDao().getAllRoutePlans()).size());
        LaunchFlow.assertStarted(create, RouteDetails.class);
    }

    /** Runs database work off the main thread, as Room asks. */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // get blocks until the thread finishes and rethrows the work's failure wrapped in an
        // ExecutionException.
        return task.get();
    }

    /** Saves a plan with its stops (lat, lng pairs) as CreateRoute does, and opens it with the stub server running, as RouteList does. */
    private RouteDetails openSavedPlan(double... latLngs) throws Exception {
        return Robolectric.buildActivity(RouteDetails.class, savedPlan(latLngs)).setup().get();
    }

    /** Saves a plan as openSavedPlan does, starts the stub server and gives the intent that opens the plan. */
    private Intent savedPlan(double... latLngs) throws Exception {
        // The application context is used because no activity exists yet.
        AppDatabaseRoute db = AppDatabaseRoute.getInstance(RuntimeEnvironment.getApplication());
        RoutePlan plan = new RoutePlan();
        plan.setName("Trip");
        // latLngs holds pairs: the first is the start, the last the end, the rest are stops. For
        // example, eight values give stops at i = 2 and 4, stored at positions 0 and 1.
        plan.setStartLatitude(latLngs[0]);
        plan.setStartLongitude(latLngs[1]);
        plan.setEndLatitude(latLngs[latLngs.length - 2]);
        plan.setEndLongitude(latLngs[latLngs.length - 1]);
        int id = onDisk(() -> {
            // Room returns the new row id as a long, and here it is narrowed to int for the stops
            // and the extra.
            int planId = (int) db.getRoutePlanDao().insert(plan);
            for (int i = 2; i < latLngs.length - 2; i += 2) {
                RouteStops stop = new RouteStops();
                stop.setRouteId(planId);
                stop.setLatitude(latLngs[i]);
                stop.setLongitude(latLngs[i + 1]);
                stop.setPosition(i / 2 - 1);
                db.getRouteStopsDao().insert(stop);
            }
            return planId;
        });
        // Started after saving, so it is running when the details screen opens and asks for the
        // route.
        server = LaunchFlow.startServer();
        // "routeId" is the extra RouteDetails loads the plan by.
        return new Intent(RuntimeEnvironment.getApplication(), RouteDetails.class).putExtra("routeId", id);
    }

    @Test
    public void stopsAreSavedAtTheirPlaceInTheList() throws Exception {
        CreateRoute create = Robolectric.buildActivity(CreateRoute.class).setup().get();
        pick(create, create.binding.startLocationLayout, 28.6139, 77.2090, "New Delhi");
        pick(create, create.binding.endLocationLayout, 27.1751, 78.0421, "Agra");
        // The first stop comes from addStopButton and later ones from addMoreButton.
        pick(create, create.binding.addStopButton, 28.4089, 77.3178, "Faridabad");
        pick(create, create.binding.addMoreButton, 27.8974, 78.0880, "Aligarh");
        pick(create, create.binding.addMoreButton, 27.4924, 77.6737, "Mathura");
        create.binding.doneRouteButton.performClick();
        Intent[] details = {null};
        LaunchFlow.idleUntil(() -> (details[0] = shadowOf(create).peekNextStartedActivity()) != null);

        List<String> saved = new ArrayList<>();
        // The stops are read by the id that the details intent carries, with -1 when the extra is
        // missing.
        for (RouteStops stop : onDisk(() -> AppDatabaseRoute.getInstance(create).getRouteStopsDao().getRouteStops(details[0].getIntExtra("routeId", -1)))) {
            saved.add(stop.getPosition() + " " + stop.getPlaceAddress());
        }
        // The positions follow the pick order, starting at 0.
        assertEquals(List.of("0 Faridabad", "1 Aligarh", "2 Mathura"), saved);
    }

    @Test
    public void aPlanWithStopsShowsTheRouteThroughThem() throws Exception {
        // New Delhi, Faridabad, Mathura, Agra: great-circle legs of 25152, 107739 and 50686 m at 50 km/h.
        RouteDetails route = openSavedPlan(28.6139, 77.2090, 28.4089, 77.3178, 27.4924, 77.6737, 27.1751, 78.0421);
        TextView summary = route.findViewById(R.id.tvRouteStopsTimeAndDistance);
        LaunchFlow.idleUntil(() -> summary.getText().toString().contains("KM"));
        // The legs add to 183577 m, shown as 183.58 KM. At 50 km/h that takes 3.67 h, which is 3 H
        // and 40.3 M, shown as 3H, 40M.
        assertEquals("2 Stops Duration : 3H, 40M ,Distance : 183.58 KM", summary.getText().toString());

        GoogleMap[] map = {null};
        ((SupportMapFragment) route.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        Field lines = GoogleMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        // The map's drawn lines are read by reflection from its private polylines list, and the
        // first line is taken.
        List<LatLng> line = ((List<Polyline>) lines.get(map[0])).get(0).getPoints();
        // The geodesic check allows 5 metres, so the drawn line must pass through each stop.
        assertTrue(PolyUtil.isLocationOnPath(new LatLng(28.4089, 77.3178), line, true, 5));
        assertTrue(PolyUtil.isLocationOnPath(new LatLng(27.4924, 77.6737), line, true, 5));
    }

    @Test
    public void aRouteAnsweredBeforeTheMapIsReadyIsDrawnOnceItIs() throws Exception {
        // The activity is resumed but not yet made visible, so the route can arrive before the map
        // is handed out.
        ActivityController<RouteDetails> controller = Robolectric.buildActivity(RouteDetails.class,
                savedPlan(28.6139, 77.2090, 27.1751, 78.0421)).create().start().resume();
        TextView summary = controller.get().findViewById(R.id.tvRouteStopsTimeAndDistance);
        // The summary showing KM means the route response has been handled.
        LaunchFlow.idleUntil(() -> summary.getText().toString().contains("KM"));
        // Making it visible and idling lets the map become ready after the route is known.
        controller.visible();
        shadowOf(Looper.getMainLooper()).idle();

        GoogleMap[] map = {null};
        ((SupportMapFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        Field lines = GoogleMap.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        // Exactly one line means the early route was drawn once the map arrived, neither lost nor
        // drawn twice.
        assertEquals(1, ((List<Polyline>) lines.get(map[0])).size());
    }

    @Test
    public void aStopRowShowsTheEditIconThatOpensTheNavigation() throws Exception {
        // One stop gives three rows: start, stop and end.
        RouteDetails route = openSavedPlan(28.6139, 77.2090, 27.4924, 77.6737, 27.1751, 78.0421);
        RecyclerView rows = route.findViewById(R.id.rvStops);
        LaunchFlow.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The start row hides the edit icon, while the stop row shows it.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.ivEditStop).getVisibility());
        View edit = rows.getChildAt(1).findViewById(R.id.ivEditStop);
        assertEquals(View.VISIBLE, edit.getVisibility());

        edit.performClick();
        Intent navigate = shadowOf(route).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The expected link runs from the plan's start to its end. 77.2090 appears as 77.209
        // because a double's string form drops the trailing zero.
        assertEquals("http://maps.google.com/maps?saddr=28.6139,77.209&daddr=27.1751,78.0421", navigate.getDataString());
    }

    @Test
    public void aConfirmedDeleteRemovesThePlanAndItsStops() throws Exception {
        RouteDetails route = openSavedPlan(28.6139, 77.2090, 28.4089, 77.3178, 27.1751, 78.0421);
        AppDatabaseRoute db = AppDatabaseRoute.getInstance(route);
        TextView name = route.findViewById(R.id.tvRouteName);
        // Waiting for the name shows the plan has loaded before delete is tapped.
        LaunchFlow.idleUntil(() -> name.getText().toString().equals("Trip"));

        route.findViewById(R.id.ivDeleteRoute).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, onDisk(() -> db.getRoutePlanDao().getAllRoutePlans()).size());

        route.findViewById(R.id.ivDeleteRoute).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button deletes the plan and closes the screen.
        LaunchFlow.idleUntil(route::isFinishing);
        assertTrue(route.isFinishing());
        assertEquals(0, onDisk(() -> db.getRoutePlanDao().getAllRoutePlans()).size());
        // The plan's stops are removed along with it.
        assertEquals(0, onDisk(() -> db.getRouteStopsDao().getRouteStops(route.getIntent().getIntExtra("routeId", -1))).size());
    }
}
