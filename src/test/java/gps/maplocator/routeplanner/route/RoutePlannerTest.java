package gps.maplocator.routeplanner.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;

import api.ApiHost;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import server.StubServer;
import think.outside.the.box.AppClass;

/** The route planner as a user runs it: pick start and end, save, view the route, see the plan in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppClass.class)
public class RoutePlannerTest {
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Taps a row of the create screen and answers the place picker it opens, as the user's pick. */
    private static void pick(CreateRoute screen, android.view.View row, double lat, double lng, String address) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(screen);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        Intent data = new Intent()
                .putExtra("com.essam.simpleplacepicker.SELECTED_ADDRESS", address)
                .putExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", lat)
                .putExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", lng);
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
    }

    @Test
    public void aCreatedRouteOpensItsDetailsAndIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CreateRoute create = Robolectric.buildActivity(CreateRoute.class).setup().get();
        pick(create, create.binding.startLocationLayout, 28.6139, 77.2090, "New Delhi");
        pick(create, create.binding.endLocationLayout, 27.1751, 78.0421, "Agra");
        assertEquals("Agra", create.binding.endLocationAddressText.getText().toString());

        create.binding.doneRouteButton.performClick();
        Intent[] details = {null};
        idleUntil(() -> (details[0] = shadowOf(create).peekNextStartedActivity()) != null);
        assertEquals(RouteDetails.class.getName(), details[0].getComponent().getClassName());
        assertTrue(create.isFinishing());

        server = StubServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiHost.PROPERTY, server.url());
        RouteDetails route = Robolectric.buildActivity(RouteDetails.class, details[0]).setup().get();
        TextView summary = route.findViewById(R.id.tvRouteStopsTimeAndDistance);
        idleUntil(() -> summary.getText().toString().contains("KM"));
        assertTrue(summary.getText().toString(), summary.getText().toString().matches("0 Stops Duration : .* ,Distance : 1\\d\\d\\.\\d\\d KM"));
        assertEquals(2, ((RecyclerView) route.findViewById(R.id.rvStops)).getAdapter().getItemCount());

        RouteList list = Robolectric.buildActivity(RouteList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvRoutePlanList);
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tvRouteName)).getText().toString();
        assertTrue(name, name.startsWith("Voice Gps Route "));
    }
}
