/*
 * Runs the add-clock screen against the stub server's city service on a simulated Wi-Fi
 * connection. It checks that a picked capital appears as a clock on the world clock screen, and
 * that new clocks rank from one whatever counter an earlier session left in preferences. It also
 * checks that the city and search requests leave no Volley dispatcher threads running. The helpers
 * pick a city row by name, run database work off the main thread and count dispatcher threads.
 */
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
import gps.maplocator.routeplanner.db.AppDatabase;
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

    /**
     * Lays the list out before reading a row, since RecyclerView only creates child views during
     * layout.
     */
    private static TextView cell(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void aCapitalPickedFromTheCityServiceGetsAClock() throws Exception {
        online();

        // The splash is run first so that the ad settings are loaded and ads are on, which is the
        // state the search-box check needs.
        boolean[] adsOn = {false};
        ads.AdUtils.showSplash(Robolectric.buildActivity(android.app.Activity.class).setup().get(), () -> adsOn[0] = true);
        LaunchFlow.idleUntil(() -> adsOn[0]);

        AddClockActivity add = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        assertTrue("the screen keeps its search box with ads on", add.getBinding().searchClock.isShown());
        pick(add, "London");
        assertTrue(add.isFinishing());

        WorldClockActivity clocks = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView list = clocks.findViewById(R.id.recyclerview_clocks);
        // The clock list fills from the database in the background, so the test waits for exactly
        // one row.
        LaunchFlow.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("London", cell(list, 0, R.id.city).getText().toString());
        assertEquals("United Kingdom", cell(list, 0, R.id.country).getText().toString());
    }

    /**
     * Starts the stub server and reports the active network as Wi-Fi, so code that reads
     * NetworkCapabilities sees a Wi-Fi transport.
     */
    private void online() throws Exception {
        server = LaunchFlow.startServer();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /** Taps the city's row on the Add City screen and waits for the screen to close. */
    private static void pick(AddClockActivity add, String city) throws Exception {
        RecyclerView cities = add.getBinding().clockList;
        LaunchFlow.idleUntil(() -> cities.getAdapter().getItemCount() > 0);
        int row = -1;
        // Finds the row whose city name matches. If none does, row stays -1,
        // findViewHolderForAdapterPosition returns null and the click throws.
        for (int i = 0; i < cities.getAdapter().getItemCount(); i++) {
            if (city.equals(((clock.ClockListAdapter) cities.getAdapter()).items.get(i).getCityName())) row = i;
        }
        cities.scrollToPosition(row);
        cities.measure(0, 0);
        // A 100000 px tall layout after scrolling to the row makes sure its holder is bound, so
        // the lookup by adapter position finds it.
        cities.layout(0, 0, 1080, 100000);
        cities.findViewHolderForAdapterPosition(row).itemView.performClick();
        LaunchFlow.idleUntil(add::isFinishing);
    }

    /** Runs the database work off the main thread, as Room asks; the database outlives a test. */
    private static void onDisk(Runnable work) throws Exception {
        Thread disk = new Thread(work);
        disk.start();
        disk.join();
    }

    @Test
    public void theFirstClockRanksOneWhateverCounterAnEarlierSessionLeft() throws Exception {
        online();
        AppDatabase clocks = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The tables are cleared and the stored counter set to 5 to stand for an earlier session.
        // The first clock must still get rank 1 and the second rank 2.
        onDisk(clocks::clearAllTables);
        RuntimeEnvironment.getApplication().getSharedPreferences("clockRank", Context.MODE_PRIVATE).edit().putInt("clockRankValue", 5).commit();
        pick(Robolectric.buildActivity(AddClockActivity.class).setup().get(), "London");
        pick(Robolectric.buildActivity(AddClockActivity.class).setup().get(), "Paris");
        int[] ranks = new int[2];
        // The ranks are read and the tables cleared again in a single off-main-thread block, so
        // the shared database is left empty.
        onDisk(() -> {
            ranks[0] = clocks.getClockDao().findByCity("London").get(0).mRank;
            ranks[1] = clocks.getClockDao().findByCity("Paris").get(0).mRank;
            clocks.clearAllTables();
        });
        assertEquals(1, ranks[0]);
        assertEquals(2, ranks[1]);
    }

    /**
     * Counts live Volley network and cache dispatcher threads across the whole JVM, since each
     * started request queue runs such threads.
     */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof com.android.volley.NetworkDispatcher || t instanceof com.android.volley.CacheDispatcher).count();
    }

    @Test
    public void theTokenCapitalsAndSearchRequestsStopTheirThreads() throws Exception {
        // The count taken before the server starts is the baseline. Once the capitals list and the
        // Par search have come back, their dispatchers must stop and the count fall back to that
        // baseline or below.
        long before = volleyThreads();
        online();
        AddClockActivity add = Robolectric.buildActivity(AddClockActivity.class).setup().get();
        clock.ClockListAdapter cities = (clock.ClockListAdapter) add.getBinding().clockList.getAdapter();
        LaunchFlow.idleUntil(() -> cities.getItemCount() > 0);
        add.getBinding().searchClock.setQuery("Par", false);
        LaunchFlow.idleUntil(() -> cities.getItemCount() == 1);
        assertEquals("Paris", cities.items.get(0).getCityName());
        LaunchFlow.idleUntil(() -> volleyThreads() <= before);
        assertTrue(volleyThreads() + " request threads, " + before + " before", volleyThreads() <= before);
    }
}
