package gps.maplocator.routeplanner.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiHost;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.WorldClockActivity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import server.StubServer;

/** The world clock as a user runs it: pick a capital from the city service, see its clock. */
@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {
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

    private static TextView cell(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void aCapitalPickedFromTheCityServiceGetsAClock() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiHost.PROPERTY, server.url());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        boolean[] adsOn = {false};
        ads.AdUtils.showSplash(Robolectric.buildActivity(android.app.Activity.class).setup().get(), () -> adsOn[0] = true);
        idleUntil(() -> adsOn[0]);

        AddClockActivity add = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        RecyclerView cities = add.getBinding().clockList;
        assertTrue("the screen keeps its search box with ads on", add.getBinding().searchClock.isShown());
        idleUntil(() -> cities.getAdapter().getItemCount() > 0);
        int london = -1;
        for (int i = 0; i < cities.getAdapter().getItemCount(); i++) {
            if ("London".equals(((clock.ClockListAdapter) cities.getAdapter()).items.get(i).getCityName())) london = i;
        }
        cities.scrollToPosition(london);
        cities.measure(0, 0);
        cities.layout(0, 0, 1080, 100000);
        cities.findViewHolderForAdapterPosition(london).itemView.performClick();
        idleUntil(add::isFinishing);
        assertTrue(add.isFinishing());

        WorldClockActivity clocks = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView list = clocks.findViewById(R.id.recyclerview_clocks);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("London", cell(list, 0, R.id.city).getText().toString());
        assertEquals("United Kingdom", cell(list, 0, R.id.country).getText().toString());
    }
}
