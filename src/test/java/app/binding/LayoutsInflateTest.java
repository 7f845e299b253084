/*
 * Checks that the app's layouts and generated bindings agree by inflating each layout through its
 * binding class on a real AppCompat activity under Robolectric. Every view binding is tried in
 * turn on a fresh activity from newActivity. The one data-binding layout then goes through
 * DataBindingUtil to show that the app's binding mapper knows it. Any missing view, wrong view
 * class or theme attribute the layout needs surfaces as an exception from inflate, which fails the
 * test. A clean pass needs every lambda to return a non-null binding.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import gps.maplocator.routeplanner.R;

/**
 * Inflates every layout through its binding under the app's theme: bind throws when a layout lacks
 * a view that its binding looks up, or holds it under another class. ToolBarBinding and
 * NoDataBinding are bound through the includes of the layouts that hold them.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /**
     * A null parent with attach false builds only the layout's own view tree, the way a dialog or
     * adapter row would, without a container.
     */
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // A fresh activity each, as on a phone: layouts that host the same map fragment id may not
        // share one fragment manager.
        List<Function<LayoutInflater, Object>> inflations = Arrays.asList(
                in -> ActivityAddressFinderBinding.inflate(in, null, false),
                in -> ActivityCompassBinding.inflate(in, null, false),
                in -> ActivityLanguageBinding.inflate(in, null, false),
                in -> ActivityLiveWeatherBinding.inflate(in, null, false),
                in -> ActivityLocationToolBinding.inflate(in, null, false),
                in -> ActivityMainBinding.inflate(in, null, false),
                in -> ActivityMainToolBinding.inflate(in, null, false),
                in -> ActivityMeasureToolBinding.inflate(in, null, false),
                in -> ActivityNearPlacesBinding.inflate(in, null, false),
                in -> ActivityTrafficFinderBinding.inflate(in, null, false),
                in -> ActivityVoiceNavigationBinding.inflate(in, null, false),
                in -> ActivityWorldClockBinding.inflate(in, null, false),
                in -> AdBannerItemBinding.inflate(in, null, false),
                in -> AdItemBinding.inflate(in, null, false),
                in -> ConvertFragmentBinding.inflate(in, null, false),
                in -> CreateEditRoutePlanBinding.inflate(in, null, false),
                in -> CurrencyConverterBinding.inflate(in, null, false),
                in -> DialogGuideBinding.inflate(in, null, false),
                in -> DialogMapStyleBinding.inflate(in, null, false),
                in -> DialogMoreFeaturesAddressBinding.inflate(in, null, false),
                in -> DialogMoreFeaturesBinding.inflate(in, null, false),
                in -> DialogPremiumBinding.inflate(in, null, false),
                in -> DrivingHudBinding.inflate(in, null, false),
                in -> FilledBoxSpinnerViewBinding.inflate(in, null, false),
                in -> FuelScreenBinding.inflate(in, null, false),
                in -> IntroV3Binding.inflate(in, null, false),
                in -> IsdFragmentBinding.inflate(in, null, false),
                in -> OtherActivityBinding.inflate(in, null, false),
                in -> PermissionActivityBinding.inflate(in, null, false),
                in -> PrivacyActivityBinding.inflate(in, null, false),
                in -> RadarMapActivityBinding.inflate(in, null, false),
                in -> RatesFragmentBinding.inflate(in, null, false),
                in -> RouteDetailBinding.inflate(in, null, false),
                in -> RouteListBinding.inflate(in, null, false),
                in -> SettingBinding.inflate(in, null, false),
                in -> StdActivityBinding.inflate(in, null, false),
                in -> StdFragmentBinding.inflate(in, null, false),
                in -> StoryDetailBinding.inflate(in, null, false),
                in -> StoryFragmentBinding.inflate(in, null, false),
                in -> StreetViewBinding.inflate(in, null, false),
                in -> WeatherToolBinding.inflate(in, null, false),
                in -> WonderPlaceBinding.inflate(in, null, false),
                in -> WonderPlaceFragmentBinding.inflate(in, null, false));
        // The loop ends at the first layout that throws, so later layouts go unchecked in that
        // run, and the stack trace names the binding at fault.
        for (Function<LayoutInflater, Object> inflation : inflations) {
            // newActivity is called inside the loop, so each inflation gets its own activity and
            // fragment manager, and no activity is ever destroyed.
            assertNotNull(inflation.apply(newActivity().getLayoutInflater()));
        }

        // The data-binding layout goes through DataBindingUtil and the app's mapper.
        Object start = DataBindingUtil.inflate(newActivity().getLayoutInflater(), R.layout.activity_start, null, false);
        // StartScreenBindingImpl is the generated class behind the data-binding layout. Getting it
        // back shows the mapper resolved activity_start to its own binding rather than returning
        // null or another type.
        assertTrue(start instanceof StartScreenBindingImpl);
    }

    /**
     * Builds a bare AppCompatActivity that is only created, which is enough to get a themed
     * LayoutInflater.
     */
    private static AppCompatActivity newActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before create, because AppCompatActivity checks for an AppCompat
        // theme in onCreate and the layouts resolve theme attributes while inflating.
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }
}
