package app.binding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Arrays;
import java.util.List;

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
    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater in = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);

        List<Object> bindings = Arrays.asList(
                ActivityAddressFinderBinding.inflate(in, parent, false),
                ActivityLanguageBinding.inflate(in, parent, false),
                ActivityLiveWeatherBinding.inflate(in, parent, false),
                ActivityLocationToolBinding.inflate(in, parent, false),
                ActivityMainBinding.inflate(in, parent, false),
                ActivityMainToolBinding.inflate(in, parent, false),
                ActivityMeasureToolBinding.inflate(in, parent, false),
                ActivityNearPlacesBinding.inflate(in, parent, false),
                ActivityTrafficFinderBinding.inflate(in, parent, false),
                ActivityVoiceNavigationBinding.inflate(in, parent, false),
                ActivityWorldClockBinding.inflate(in, parent, false),
                AdBannerItemBinding.inflate(in, parent, false),
                AdItemBinding.inflate(in, parent, false),
                ConvertFragmentBinding.inflate(in, parent, false),
                CreateEditRoutePlanBinding.inflate(in, parent, false),
                CurrencyConverterBinding.inflate(in, parent, false),
                DialogGuideBinding.inflate(in, parent, false),
                DialogMapStyleBinding.inflate(in, parent, false),
                DialogMoreFeaturesAddressBinding.inflate(in, parent, false),
                DialogMoreFeaturesBinding.inflate(in, parent, false),
                DialogPremiumBinding.inflate(in, parent, false),
                DrivingHudBinding.inflate(in, parent, false),
                FilledBoxSpinnerViewBinding.inflate(in, parent, false),
                FuelScreenBinding.inflate(in, parent, false),
                IntroV3Binding.inflate(in, parent, false),
                IsdFragmentBinding.inflate(in, parent, false),
                OtherActivityBinding.inflate(in, parent, false),
                PermissionActivityBinding.inflate(in, parent, false),
                PrivacyActivityBinding.inflate(in, parent, false),
                RadarMapActivityBinding.inflate(in, parent, false),
                RatesFragmentBinding.inflate(in, parent, false),
                RouteDetailBinding.inflate(in, parent, false),
                RouteListBinding.inflate(in, parent, false),
                SettingBinding.inflate(in, parent, false),
                StdActivityBinding.inflate(in, parent, false),
                StdFragmentBinding.inflate(in, parent, false),
                StoryDetailBinding.inflate(in, parent, false),
                StoryFragmentBinding.inflate(in, parent, false),
                StreetViewBinding.inflate(in, parent, false),
                WeatherToolBinding.inflate(in, parent, false),
                WonderPlaceBinding.inflate(in, parent, false),
                WonderPlaceBinding2.inflate(in, parent, false));
        assertTrue(bindings.size() == 42);

        // The data-binding layout goes through DataBindingUtil and the app's mapper.
        Object start = DataBindingUtil.inflate(in, R.layout.activity_start, parent, false);
        assertTrue(start instanceof StartScreenBindingImpl);
    }
}
