/*
 * Reaches the start screen the way the app does, through the splash with the flow flag on. It then
 * checks each control of that screen in turn: the ad rows, the start button, sharing, the terms
 * dialog and the back button.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import ads.AdUtils;
import api.ApiHost;
import gps.maplocator.routeplanner.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    @Test
    public void startScreenOpensPrivacySharesShowsTermsAndExitsOnSecondBack() throws Exception {
        // The splash fetches the settings: their flow flag leads here, their ad count sets the rows.
        server = LaunchFlow.startServer(true);
        LaunchFlow.grantLocation();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchFlow.idleUntil(splash::isFinishing);
        // The start screen is built from the intent the splash actually fired, so any extras the
        // splash set reach it.
        Intent toStart = Shadows.shadowOf(splash).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, toStart).setup().get();

        assertTrue(AdUtils.getAdCount() > 0);
        // The count must be positive first, or an empty ad layout would also pass this
        // one-row-per-ad check.
        assertEquals(AdUtils.getAdCount(), start.binding.layoutAd.getChildCount());

        start.binding.btnStart.performClick();
        LaunchFlow.assertStarted(start, PrivacyActivity.class);

        start.binding.btnShare.performClick();
        // Sharing goes through a chooser, so the text to check sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("GPS Route Planner  Open this Link on Play Store https://play.google.com/store/apps/details?id=gps.maplocator.routeplanner",
                share.getStringExtra(Intent.EXTRA_TEXT));

        start.binding.btnPrivacy.performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        RecyclerView list = terms.findViewById(R.id.policiesRecyclerView);
        // The terms list shows one row per entry of the lib_terms_of_service array.
        assertEquals(start.getResources().getStringArray(R.array.lib_terms_of_service).length, list.getAdapter().getItemCount());
        terms.dismiss();

        // The first back press keeps the screen open, and only the second one finishes it.
        start.onBackPressed();
        assertFalse(start.isFinishing());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
