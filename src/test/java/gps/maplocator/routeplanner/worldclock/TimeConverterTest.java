/*
 * Saves two clocks in the database and opens the converter tab of the world clock screen, reading
 * each row's shown time. It then taps a row, presses the increase button and checks that both rows
 * moved forward one minute. Times are read back as displayed text, and compared modulo a day so a
 * step across midnight still matches.
 */
package gps.maplocator.routeplanner.worldclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;

import clock.TimeConverterFragment;
import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.db.AppDatabase;
import gps.maplocator.routeplanner.db.ClockEntry;
import gps.maplocator.routeplanner.ui.WorldClockActivity;

/** The time converter moves every saved clock by the step the user asks for. */
@RunWith(RobolectricTestRunner.class)
public class TimeConverterTest {
    /**
     * Lays the list out so its rows are bound, then parses a row's hh:mm a text into minutes
     * counted from the epoch. With no date in the text only the time of day matters, so callers
     * reduce the value modulo 1440. For example, in a UTC zone 11:59 PM reads as 1439 and the next
     * minute, 12:00 AM, reads as 0, while floorMod(1439 + 1, 1440) is also 0.
     */
    private static long minutes(RecyclerView list, int row) throws Exception {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String time = ((TextView) list.getChildAt(row).findViewById(R.id.time_in_city)).getText().toString();
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(time).getTime() / 60000;
    }

    @Test
    public void aTappedClockThenPlusMovesEveryClockOneMinute() throws Exception {
        // Room refuses database work on the main thread, so the inserts run on a separate thread
        // that is joined before the screen is built.
        Thread insert = new Thread(() -> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getClockDao().insert(new ClockEntry("Tokyo", "Japan", "Asia/Tokyo", 0));
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getClockDao().insert(new ClockEntry("London", "United Kingdom", "Europe/London", 1));
        });
        insert.start();
        insert.join();
        WorldClockActivity screen = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View converter = null;
        RecyclerView list = null;
        // Polls until the converter fragment's view and its list exist and hold both clocks. The
        // fragment is found by its type among the activity's fragments.
        for (int i = 0; i < 300 && (list == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            for (Fragment tab : screen.getSupportFragmentManager().getFragments()) if (tab instanceof TimeConverterFragment) converter = tab.getView();
            if (converter != null) list = converter.findViewById(R.id.time_converter_rv);
        }
        long tokyo = minutes(list, 0), london = minutes(list, 1);

        // A row is tapped first and then the increase button, and the check covers both rows, not
        // only the tapped one.
        list.getChildAt(1).performClick();
        converter.findViewById(R.id.increase_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Math.floorMod(tokyo + 1, 1440), Math.floorMod(minutes(list, 0), 1440));
        assertEquals(Math.floorMod(london + 1, 1440), Math.floorMod(minutes(list, 1), 1440));
    }
}
