package gps.maplocator.routeplanner.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiHost;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.ui.WorldClockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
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

    private static TextView cell(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void aCapitalPickedFromTheCityServiceGetsAClock() throws Exception {
        server = LaunchFlow.startServer();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        boolean[] adsOn = {false};
        ads.AdUtils.showSplash(Robolectric.buildActivity(android.app.Activity.class).setup().get(), () -> adsOn[0] = true);
        LaunchFlow.idleUntil(() -> adsOn[0]);

        AddClockActivity add = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        RecyclerView cities = add.getBinding().clockList;
        assertTrue("the screen keeps its search box with ads on", add.getBinding().searchClock.isShown());
        LaunchFlow.idleUntil(() -> cities.getAdapter().getItemCount() > 0);
        int london = -1;
        for (int i = 0; i < cities.getAdapter().getItemCount(); i++) {
            if ("London".equals(((clock.ClockListAdapter) cities.getAdapter()).items.get(i).getCityName())) london = i;
        }
        cities.scrollToPosition(london);
        cities.measure(0, 0);
        cities.layout(0, 0, 1080, 100000);
        cities.findViewHolderForAdapterPosition(london).itemView.performClick();
        LaunchFlow.idleUntil(add::isFinishing);
        assertTrue(add.isFinishing());

        WorldClockActivity clocks = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView list = clocks.findViewById(R.id.recyclerview_clocks);
        LaunchFlow.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("London", cell(list, 0, R.id.city).getText().toString());
        assertEquals("United Kingdom", cell(list, 0, R.id.country).getText().toString());
    }
}
