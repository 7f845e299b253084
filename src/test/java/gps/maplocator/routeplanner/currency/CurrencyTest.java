/*
 * Drives the currency converter screen under Robolectric against a local StubServer started
 * through LaunchFlow. Each test starts the server before building the activity, so the screen's
 * rate request reaches it. Main-looper idling is mixed with short real sleeps while results
 * arrive. After each test, tearDown stops the server and clears ApiHost.PROPERTY so the next test
 * starts clean.
 */
package gps.maplocator.routeplanner.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import api.ApiHost;
import gps.maplocator.routeplanner.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gps.maplocator.routeplanner.ui.introduction.LaunchFlow;
import server.StubServer;

/** The currency converter with the rates the exchange-rate service (stub server) gives. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    /**
     * Left null when a test fails before starting it, hence the null check in tearDown.
     */
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Cleared so a later test does not inherit whatever value this test's server left in that
        // system property.
        System.clearProperty(ApiHost.PROPERTY);
    }

    @Test
    public void dollarsAreConvertedToRupeesAtTheServedRate() throws Exception {
        server = LaunchFlow.startServer();
        CurrencyConvertorActivity screen = Robolectric.buildActivity(CurrencyConvertorActivity.class).setup().get();
        TextView result = null;
        // Waits up to 100 rounds of 100 ms of looper time for the result view to appear.
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = screen.findViewById(R.id.txt_result);
        }
        MaterialSpinner from = screen.findViewById(R.id.spinner1);
        MaterialSpinner to = screen.findViewById(R.id.spinner2);
        // By the test's name and expected text, index 0 is the dollar and index 3 the rupee in the
        // served list.
        from.setSelectedIndex(0);
        to.setSelectedIndex(3);
        ((TextView) screen.findViewById(R.id.edit)).setText("100");
        // Convert is clicked again on every round because rates may not have arrived at the first
        // click. The short real sleep gives the background request thread time that idleFor's
        // looper clock cannot.
        for (int i = 0; i < 100 && !result.getText().toString().endsWith("INR"); i++) {
            screen.findViewById(R.id.convertButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // For example, 100 at the served rate of 83.3 gives 8330, shown with two decimals and the
        // target code.
        assertEquals("8330.00 INR", result.getText().toString());
    }

    @Test
    public void eachCurrencyOfTheTableHasItsOwnFlag() throws Exception {
        server = LaunchFlow.startServer();
        CurrencyConvertorActivity screen = Robolectric.buildActivity(CurrencyConvertorActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView table = null;
        // Waits up to 300 rounds until the table exists and its adapter holds rows.
        for (int i = 0; i < 300 && (table == null || table.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            table = screen.findViewById(R.id.rv);
        }
        table.measure(0, 0);
        // RecyclerView creates child views only during layout. The very tall bounds let it bind
        // every row at once rather than just those that fit a screen.
        table.layout(0, 0, 1080, 100000);
        Set<Integer> flags = new HashSet<>();
        for (int row = 0; row < table.getChildCount(); row++) {
            // getCreatedFromResId gives the resource each flag drawable came from, so the set
            // counts distinct flag resources.
            flags.add(shadowOf(((ImageView) table.getChildAt(row).findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        }
        assertTrue(table.getChildCount() > 10);
        // There must be more than 10 rows and as many distinct flags as rows, so no two currencies
        // share a flag.
        assertEquals(table.getChildCount(), flags.size());
    }
}
