/*
 * Builds each of the four tool hubs, taps their tiles in a fixed order and checks the started
 * screens in that same order. Location access is granted before every test, so each hub starts in
 * the state reached after the permission step. The weather hub also takes a map-picker round trip,
 * in which the picked point comes back as a result and leads to the weather screen for that place.
 */
package gps.maplocator.routeplanner.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.currency.CurrencyConvertorActivity;
import gps.maplocator.routeplanner.pickLocation.MapActivity;
import gps.maplocator.routeplanner.route.RouteList;
import gps.maplocator.routeplanner.ui.ActivityDistanceFinder;
import gps.maplocator.routeplanner.ui.AddressFinderActivity;
import gps.maplocator.routeplanner.ui.AreaActivity;
import gps.maplocator.routeplanner.ui.CompassActivity;
import gps.maplocator.routeplanner.ui.DrivingHudActivity;
import gps.maplocator.routeplanner.ui.FuelActivity;
import gps.maplocator.routeplanner.ui.LiveWeatherActivity;
import gps.maplocator.routeplanner.ui.NearPlacesActivity;
import gps.maplocator.routeplanner.ui.RadarMapActivity;
import gps.maplocator.routeplanner.ui.STDActivity;
import gps.maplocator.routeplanner.ui.TollCalculatorActivity;
import gps.maplocator.routeplanner.ui.TrafficFinderActivity;
import gps.maplocator.routeplanner.ui.VoiceNavigationActivity;
import gps.maplocator.routeplanner.ui.WorldClockActivity;
import gps.maplocator.routeplanner.wonderPlce.WonderPlaceActivity;

/** Each tile of the four tool hubs opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolHubsTest {
    @Before
    public void setUp() {
        LaunchFlow.grantLocation();
    }

    /**
     * Clicks the tiles one after another, and the hub's started intents queue up in click order.
     * The class list given to assertStarted must therefore follow the tile list position for
     * position.
     */
    private static void tap(Activity hub, int... tiles) {
        for (int tile : tiles) hub.findViewById(tile).performClick();
    }

    @Test
    public void locationToolsTilesOpenTheirScreens() {
        LocationToolActivity hub = Robolectric.buildActivity(LocationToolActivity.class).setup().get();
        tap(hub, R.id.frameAddress, R.id.frameRoutePlanner, R.id.frameTraffic, R.id.frameVoiceNavigation, R.id.layoutNearPlace,
                R.id.frameSpeedoMeter, R.id.frameTollCalculator, R.id.frameWonderPlace);
        // The toll calculator and the wonder places are reached from two hubs each, and every
        // hub's tile is checked on its own.
        LaunchFlow.assertStarted(hub, AddressFinderActivity.class, RouteList.class, TrafficFinderActivity.class, VoiceNavigationActivity.class,
                NearPlacesActivity.class, DrivingHudActivity.class, TollCalculatorActivity.class, WonderPlaceActivity.class);
    }

    @Test
    public void measureToolsTilesOpenTheirScreens() {
        MeasureToolActivity hub = Robolectric.buildActivity(MeasureToolActivity.class).setup().get();
        // Four tiles are tapped, so four screens are expected, matched pairwise against the tiles.
        tap(hub, R.id.frameDistance, R.id.frameAreaCalculator, R.id.frameTollCalculator, R.id.frameCurreny);
        LaunchFlow.assertStarted(hub, ActivityDistanceFinder.class, AreaActivity.class, TollCalculatorActivity.class, CurrencyConvertorActivity.class);
    }

    @Test
    public void otherToolsTilesOpenTheirScreens() {
        OtherActivity hub = Robolectric.buildActivity(OtherActivity.class).setup().get();
        tap(hub, R.id.frameCompass, R.id.frameFuelCost, R.id.frameSTD, R.id.frameWorldClock, R.id.frameWonderPlace);
        // The wonder place tile here must open the same screen as the one in the location hub.
        LaunchFlow.assertStarted(hub, CompassActivity.class, FuelActivity.class, STDActivity.class, WorldClockActivity.class, WonderPlaceActivity.class);
    }

    @Test
    public void weatherTilesOpenTheWeatherHereThereAndTheRadar() {
        WeatherToolActivity hub = Robolectric.buildActivity(WeatherToolActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(hub);
        tap(hub, R.id.frameLiveWeather);
        // The plain live-weather tile must pass isLocation false, and the lookup defaults to true
        // so that a missing extra fails the check.
        assertEquals(false, shadow.getNextStartedActivity().getBooleanExtra("isLocation", true));
        tap(hub, R.id.frameRadar);
        // The radar tile is checked by the started component's class name.
        assertEquals(RadarMapActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tap(hub, R.id.frameLocationLiveWeather);
        // The location tile starts the map picker for a result, so its intent is taken from the
        // for-result queue, not the plain one.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), picker.getComponent().getClassName());
        // Returning RESULT_OK with latitude and longitude extras under the picker's keys makes the
        // hub start live weather for that point.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("com.essam.simpleplacepicker.LOCATION_lAT_EXTRA", 51.5)
                .putExtra("com.essam.simpleplacepicker.LOCATION_LNG_EXTRA", -0.12));
        Intent weather = shadow.getNextStartedActivity();
        assertEquals(LiveWeatherActivity.class.getName(), weather.getComponent().getClassName());
        // Here the lookup defaults to false, so only a real isLocation true passes, and the picked
        // longitude arrives under the key lang. -0.12 comes back exactly, hence the zero delta.
        assertTrue(weather.getBooleanExtra("isLocation", false));
        assertEquals(-0.12, weather.getDoubleExtra("lang", 0), 0);
    }
}
