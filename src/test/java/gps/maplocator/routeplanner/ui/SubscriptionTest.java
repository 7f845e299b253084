/*
 * Checks that the subscription screen shows the prices the billing library reports once the main
 * looper has run. It also checks that choosing the third plan and pressing continue leaves pro
 * mode off.
 */
package gps.maplocator.routeplanner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import gps.maplocator.routeplanner.R;
import map.nav.MapStyleDialog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private static String text(SubscriptionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void paywallShowsBillingPricesAndAPurchaseEndsUnpaid() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // The prices are filled in on the main looper after setup, so the labels are read only
        // after it has run.
        ShadowLooper.idleMainLooper();
        assertEquals("Pay monthly $4.99", text(screen, R.id.monthlyPrice));
        assertEquals("Pay yearly $29.99", text(screen, R.id.yearlyPrice));
        // Only the end of the struck-out yearly label is checked, so any text before the amount
        // passes.
        assertTrue(text(screen, R.id.yearlyOldPrice).endsWith("$59.98"));
        assertEquals("$59.99", text(screen, R.id.lifetimePrice));
        assertTrue(screen.findViewById(R.id.continueButton).isEnabled());

        screen.findViewById(R.id.planThree).performClick();
        screen.findViewById(R.id.continueButton).performClick();
        ShadowLooper.idleMainLooper();
        // Picking the third plan and pressing continue must not turn on pro mode, since the
        // purchase is never paid.
        assertFalse(MapStyleDialog.isProMode(screen));
    }
}
