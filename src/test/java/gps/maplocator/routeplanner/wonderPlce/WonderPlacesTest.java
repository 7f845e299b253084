/*
 * Exercises the wonder places screen across its pages. A wonder on the first page, or the city
 * tour on the second, starts the street view with that place's title and coordinates. The third
 * page lists stories fetched from the stub server, filters them by search, opens a story's detail
 * and shows each row's served picture, or shows an error when the fetch fails. Tests that need the
 * server start it themselves and the street view tests run without one, which is why tearDown
 * allows a null server.
 */
package gps.maplocator.routeplanner.wonderPlce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.stories.StoryAdapter;
import api.ApiHost;
import gps.maplocator.routeplanner.R;
import qd.NewsItem;

import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import server.StubServer;

/** The wonder places: a wonder's street view, and the stories served, searched and opened. */
@RunWith(RobolectricTestRunner.class)
public class WonderPlacesTest {
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    /**
     * Runs the main looper for 100 ms of looper time, then sleeps 10 ms of real time so network
     * and image threads can post their results before the next idle.
     */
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
        // The coordinates are compared within 0.01 degrees, so small rounding in the stored values
        // does not fail the check.
        assertEquals(27.175, street.getDoubleExtra("lat", 0), 0.01);
        assertEquals(78.042, street.getDoubleExtra("lang", 0), 0.01);
    }

    @Test
    public void theCityTourOpensTheVaticansStreetView() throws Exception {
        WonderPlaceActivity screen = Robolectric.buildActivity(WonderPlaceActivity.class).setup().get();
        ((ViewPager2) screen.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        screen.findViewById(R.id.vaticanView).performClick();
        Intent street = shadowOf(screen).getNextStartedActivity();
        assertEquals("Vatican", street.getStringExtra("title"));
        // St. Peter's Square; the Colosseum is 5 km away at 41.890, 12.492.
        assertEquals(41.902, street.getDoubleExtra("lat", 0), 0.002);
        assertEquals(12.457, street.getDoubleExtra("lang", 0), 0.002);
    }

    @Test
    public void storiesAreServedSearchedAndOpened() throws Exception {
        WonderPlaceActivity screen = openStories();
        RecyclerView list = screen.findViewById(R.id.rvStories);
        // All six stories are listed before any search.
        assertEquals(6, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.searchBarStories)).setText("petra");
        // The list is measured and laid out by hand so the filtered rows are bound as child views,
        // and getChildAt(0) has a row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Petra, the Rose City", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitleStory)).getText().toString());

        list.getChildAt(0).findViewById(R.id.clStoryItem).performClick();
        idle();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the story as a serializable NewsItem, whose news URL must be
        // the server's stories/2 path.
        assertEquals(server.url() + "stories/2", ((NewsItem) detail.getSerializableExtra("dataItem")).getNewsUrl());
    }

    @Test
    public void storiesThatFailToLoadShowTheError() throws Exception {
        server = LaunchFlow.startServer(false); // serves no stories.json: the stories request fails
        WonderPlaceActivity screen = Robolectric.buildActivity(WonderPlaceActivity.class).setup().get();
        ((ViewPager2) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        idle();
        // Waits until the progress bar is no longer visible, and the asserts then require it to be
        // gone, not merely invisible, and the error view to be shown.
        LaunchFlow.idleUntil(() -> screen.findViewById(R.id.progress_bar).getVisibility() != android.view.View.VISIBLE);

        assertEquals(android.view.View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.error).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1000dp")
    public void eachStoryShowsItsServedPicture() throws Exception {
        WonderPlaceActivity screen = openStories();
        RecyclerView list = screen.findViewById(R.id.rvStories);
        // Polls at most 300 idle rounds, about 30 s of looper time, until every row's image holds
        // a bitmap.
        for (int i = 0; i < 300 && !allPicturesShown(list); i++) idle();
        assertEquals(6, list.getChildCount());
        for (int row = 0; row < list.getChildCount(); row++) {
            // The URL comes from the adapter's data at the same position, so adapter order and
            // child order must agree.
            String url = ((StoryAdapter) list.getAdapter()).getAll().get(row).getNewsImage().get(0).getImage();
            Bitmap served = BitmapFactory.decodeStream(new URL(url).openStream());
            Bitmap shown = ((BitmapDrawable) ((ImageView) list.getChildAt(row).findViewById(R.id.imgStoryLogo)).getDrawable()).getBitmap();
            assertTrue(url, url.startsWith(server.url() + "stories/pictures/"));
            // Only the centre pixel of the served and the shown bitmap is compared, which still
            // matches if the shown one was resized while keeping its middle colour.
            assertEquals(url, served.getPixel(served.getWidth() / 2, served.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
        list.getChildAt(1).findViewById(R.id.clStoryItem).performClick();
        StoryDetailActivity detail = Robolectric.buildActivity(StoryDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The WebView's last loaded URL is fetched again over HTTP, and that page must embed the
        // petra picture from the server's pictures path.
        String page = new String(new URL(shadowOf((WebView) detail.findViewById(R.id.wvStoryDetail)).getLastLoadedUrl()).openStream().readAllBytes());
        assertTrue(page, page.contains("<img src=\"" + server.url() + "stories/pictures/petra.png\""));
    }

    /** Each row's picture arrives on its own, in no set order. */
    private static boolean allPicturesShown(RecyclerView list) {
        for (int row = 0; row < list.getChildCount(); row++) {
            // Anything other than a BitmapDrawable, null included, counts as not yet shown.
            if (!(((ImageView) list.getChildAt(row).findViewById(R.id.imgStoryLogo)).getDrawable() instanceof BitmapDrawable)) return false;
        }
        return true;
    }

    /** The screen on its stories tab, once the stories that the stub server serves are listed. */
    private WonderPlaceActivity openStories() throws Exception {
        server = LaunchFlow.startServer();
        WonderPlaceActivity screen = Robolectric.buildActivity(WonderPlaceActivity.class).setup().get();
        ((ViewPager2) screen.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        RecyclerView list = null;
        // Polls up to 300 idle rounds until the list exists and has rows. The screen is returned
        // even if that never happens, leaving the callers' asserts to fail.
        for (int i = 0; i < 300 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = screen.findViewById(R.id.rvStories);
        }
        return screen;
    }
}
