package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gps.maplocator.routeplanner.R;

/**
 * Same shape as CurrencyConverterBinding, over activity_wonder_place. Both classes look up
 * tab_layout and viewPager, so each layout must define those ids.
 */
public final class WonderPlaceBinding {
    public final RelativeLayout adContainerBanner;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout rootView;

    public final ToolBarBinding toolbar;

    public WonderPlaceBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ToolBarBinding toolBarBinding, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.adContainerBanner = relativeLayout;
        this.toolbar = toolBarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    public static WonderPlaceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WonderPlaceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_wonder_place, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stops at the first missing id in the order adContainerBanner, layoutToolBar, tab_layout,
     * viewPager. i4 carries that id into the exception.
     */
    public static WonderPlaceBinding bind(View view) {
        int i4 = R.id.adContainerBanner;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i4);
        if (relativeLayout != null) {
            i4 = R.id.layoutToolBar;
            View findViewById = ViewBindings.findChildViewById(view, i4);
            if (findViewById != null) {
                ToolBarBinding bind = ToolBarBinding.bind(findViewById);
                i4 = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, i4);
                if (tabLayout != null) {
                    i4 = R.id.viewPager;
                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, i4);
                    if (viewPager2 != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException
                        // after the lookups have already passed.
                        return new WonderPlaceBinding((LinearLayout) view, relativeLayout, bind, tabLayout, viewPager2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
