/*
 * Drives the home screen through its tiles, its drawer items, the back button and the restore of a
 * purchase. Each test checks which screens it starts, in order, through LaunchFlow.assertStarted,
 * or checks the dialog or toast it shows. Location is granted through LaunchFlow before the tool
 * screens can open. The restore test marks a plan as owned in BillingClient and clears that
 * ownership in a finally block.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import gps.maplocator.routeplanner.R;
import map.nav.MapStyleDialog;
import gps.maplocator.routeplanner.route.RouteList;
import gps.maplocator.routeplanner.ui.NearPlacesActivity;
import gps.maplocator.routeplanner.ui.SettingActivity;
import gps.maplocator.routeplanner.ui.SubscriptionActivity;
import gps.maplocator.routeplanner.ui.TollCalculatorActivity;
import gps.maplocator.routeplanner.ui.TrafficFinderActivity;
import gps.maplocator.routeplanner.ui.VoiceNavigationActivity;

@RunWith(RobolectricTestRunner.class)
public class MainToolTest {
    @Test
    public void tilesOpenTheToolScreensOnlyWithLocation() {
        MainToolActivity home = Robolectric.buildActivity(MainToolActivity.class).setup().get();
        // The home's toolbar: the menu icon (not the tool screens' back arrow) and the app's name.
        ImageView menuIcon = home.findViewById(R.id.toolBar);
        // The toolbar view is an ImageView, and its drawable must come from the menu icon
        // resource.
        assertEquals(R.drawable.ic_menu, Shadows.shadowOf(menuIcon.getDrawable()).getCreatedFromResId());
        // The title is the first child of the mainTitle group, not the group itself.
        TextView title = (TextView) ((ViewGroup) home.findViewById(R.id.mainTitle)).getChildAt(0);
        assertTrue(title.isShown());
        assertEquals(home.getString(R.string.app_name), title.getText().toString());
        // The promo card and banner, added without layout params, span their slots.
        ShadowLooper.idleMainLooper();
        // The ad slots are read only after the looper has run, because their content is added
        // then.
        ViewGroup nativeSlot = home.findViewById(R.id.ads_native_small), bannerSlot = home.findViewById(R.id.adContainer);
        // A positive width is required first so that the equal-width checks below cannot pass as 0
        // equals 0.
        assertTrue(nativeSlot.getWidth() > 0);
        assertEquals(nativeSlot.getWidth(), nativeSlot.getChildAt(0).getWidth());
        assertEquals(bannerSlot.getWidth(), bannerSlot.findViewById(R.id.adImage).getWidth());

        // Without the location permission, the tile shows a dialog and starts nothing.
        home.findViewById(R.id.loc).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Once both location permissions are granted, the same tile opens its screen.
        LaunchFlow.grantLocation();
        home.findViewById(R.id.loc).performClick();
        home.findViewById(R.id.meau).performClick();
        home.findViewById(R.id.oth).performClick();
        home.findViewById(R.id.weather).performClick();
        // The four screens must start in the order the tiles were clicked.
        LaunchFlow.assertStarted(home, LocationToolActivity.class, MeasureToolActivity.class, OtherActivity.class, WeatherToolActivity.class);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndDialogs() {
        // The grant comes before the screen is built, so the drawer items run with location
        // already allowed.
        LaunchFlow.grantLocation();
        MainToolActivity home = Robolectric.buildActivity(MainToolActivity.class).setup().get();
        Menu menu = ((NavigationView) home.findViewById(R.id.navView)).getMenu();
        int[] items = {R.id.nav_voice, R.id.nav_traffic, R.id.nav_toll, R.id.nav_near, R.id.nav_route, R.id.nav_setting, R.id.nav_pro};
        // Each item runs through the menu as if tapped. Every one of these must start exactly one
        // screen, so the order in assertStarted matches this array.
        for (int item : items) menu.performIdentifierAction(item, 0);
        LaunchFlow.assertStarted(home, VoiceNavigationActivity.class, TrafficFinderActivity.class, TollCalculatorActivity.class,
                NearPlacesActivity.class, RouteList.class, SettingActivity.class, SubscriptionActivity.class);

        // Nothing is owned in billing here, so restore only reports that there is no subscription.
        menu.performIdentifierAction(R.id.nav_restore, 0);
        assertEquals("You don't have any Subscription", ShadowToast.getTextOfLatestToast());
        menu.performIdentifierAction(R.id.nav_share, 0);
        // Share starts a chooser. The intent actually shared is carried inside it as EXTRA_INTENT.
        Intent share = Shadows.shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=gps.maplocator.routeplanner"));
        menu.performIdentifierAction(R.id.nav_about, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog is dismissed so that the next getLatestDialog call finds the new dialog, not
        // this one.
        ShadowDialog.getLatestDialog().dismiss();
        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Back with the drawer shut: the review dialog, then the app closes.
        home.onBackPressed();
        // button2 is the review dialog's negative button. Pressing it lets the back press go on
        // and close the activity.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void restoreStoresProModeForThePlanBillingOwns() {
        // The yearly plan is marked owned before the screen connects to billing, so restore can
        // find it.
        BillingClient.own(SubscriptionActivity.Companion.getYearlySku());
        try {
            MainToolActivity home = Robolectric.buildActivity(MainToolActivity.class).setup().get();
            // The billing connection completes on the main looper, so the looper runs before
            // restore is used.
            ShadowLooper.idleMainLooper();
            ((NavigationView) home.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.nav_restore, 0);
            assertEquals("You are successfully Subscribed for Yearly package", ShadowToast.getTextOfLatestToast());
            assertTrue(MapStyleDialog.isProMode(home));
        } finally {
            // Ownership is cleared even when an assert fails, so later tests start with nothing
            // owned.
            BillingClient.disownAll();
        }
    }
}
