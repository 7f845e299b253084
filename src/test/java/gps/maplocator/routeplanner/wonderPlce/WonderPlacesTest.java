package gps.maplocator.routeplanner.wonderPlce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.ApiHost;
import gps.maplocator.routeplanner.R;
import qd.NewsItem;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;
import think.outside.the.box.AppClass;

/** The wonder places: a wonder's street view, and the stories served, searched and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppClass.class)
public class WonderPlacesTest {
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
    }

    @Test
    public void aWonderOpensItsStreetView() throws Exception {
        WonderPlaceActivity screen = Robolectric.buildActivity(WonderPlaceActivity.class).setup().get();
        idle();
        screen.findViewById(R.id.clTajMahalBg).performClick();
        idle();
        Intent street = shadowOf(screen).getNextStartedActivity();
        assertEquals(StreetViewActivity.class.getName(), street.getComponent().getClassName());
        assertEquals(27.175, street.getDoubleExtra("lat", 0), 0.01);
        assertEquals(78.042, street.getDoubleExtra("lang", 0), 0.01);
    }

    @Test
    public void storiesAreServedSearchedAndOpened() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server"));
        System.setProperty(ApiHost.PROPERTY, server.url());
        WonderPlaceActivity screen = Robolectric.buildActivity(WonderPlaceActivity.class).setup().get();
        ((ViewPager2) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = screen.findViewById(R.id.rvStories);
        }
        assertEquals(6, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.searchBarStories)).setText("petra");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Petra, the Rose City", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitleStory)).getText().toString());

        list.getChildAt(0).findViewById(R.id.clStoryItem).performClick();
        idle();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.url() + "stories/2", ((NewsItem) detail.getSerializableExtra("dataItem")).getNewsUrl());
    }
}
