/*
 * Binds the weather tool layout into two ad containers, two LinearLayout frames, a radar
 * FrameLayout, an ImageView and a nested toolbar binding, all under a LinearLayout root. The
 * inflate overloads inflate detached, attach on request and pass the root to bind, which fails on
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class WeatherToolBinding {
    public final RelativeLayout adContainerBanner;
    /**
     * Bound from id ads_native_small, the second id checked.
     */
    public final RelativeLayout adsNativeSmall;
    public final LinearLayout frameLiveWeather;
    public final LinearLayout frameLocationLiveWeather;
    /**
     * Bound from id frameRadar.
     */
    public final FrameLayout radarFrame;
    public final ToolBarBinding toolbar;
    /**
     * Bound from id proModeRadar, the last id checked. Its absence is reported only when the six
     * lookups before it succeed.
     */
    public final ImageView proModeRadarIcon;
    public final LinearLayout rootView;

    /**
     * Two RelativeLayout parameters and two LinearLayout parameters sit next to each other.
     * Swapping either pair in the call from bind would compile but wire the wrong views; for
     * example, the 4th argument must be the frameLiveWeather view.
     */
    public WeatherToolBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout2, LinearLayout linearLayout3, FrameLayout frameLayout, ToolBarBinding toolBarBinding, ImageView imageView) {
        this.rootView = linearLayout;
        this.adContainerBanner = relativeLayout;
        this.adsNativeSmall = relativeLayout2;
        this.frameLiveWeather = linearLayout2;
        this.frameLocationLiveWeather = linearLayout3;
        this.radarFrame = frameLayout;
        this.toolbar = toolBarBinding;
        this.proModeRadarIcon = imageView;
    }

    public static WeatherToolBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, a null viewGroup fails at addView.
     */
    public static WeatherToolBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_weather_tool, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks ids in a fixed order. The local id names the first missing one in the exception.
     */
    public static WeatherToolBinding bind(View view) {
        int id = R.id.adContainerBanner;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.ads_native_small;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 != null) {
                id = R.id.frameLiveWeather;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.frameLocationLiveWeather;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.frameRadar;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.layoutToolBar;
                            View findViewById = ViewBindings.findChildViewById(view, id);
                            if (findViewById != null) {
                                ToolBarBinding bind = ToolBarBinding.bind(findViewById);
                                id = R.id.proModeRadar;
                                ImageView imageView = ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    // The root is cast only after every id is found; a root of
                                    // another class raises ClassCastException here.
                                    return new WeatherToolBinding((LinearLayout) view, relativeLayout, relativeLayout2, linearLayout, linearLayout2, frameLayout, bind, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with frameRadar absent, id is R.id.frameRadar, and the message carries its full
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
