/*
 * Binds the wonder place layout into a banner container, a nested toolbar binding, a TabLayout and
 * a ViewPager2 under a LinearLayout root. It has the same shape and lookup order as
 * CurrencyConverterBinding but inflates a different layout resource.
 */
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

public final class WonderPlaceBinding {
    public final RelativeLayout adContainerBanner;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout rootView;

    public final ToolBarBinding toolbar;

    /**
     * The parameter order (root, banner, toolbar, tabs, pager) must match the call in bind, which
     * passes them positionally.
     */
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
        // Inflated with attachToRoot false. When attaching, the view is added here, so bind still
        // receives the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.activity_wonder_place, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stops at the first missing id in the order adContainerBanner, layoutToolBar, tab_layout,
     * viewPager. The local id carries that id into the exception.
     */
    public static WonderPlaceBinding bind(View view) {
        int id = R.id.adContainerBanner;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.layoutToolBar;
            View findViewById = ViewBindings.findChildViewById(view, id);
            if (findViewById != null) {
                ToolBarBinding bind = ToolBarBinding.bind(findViewById);
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, id);
                    if (viewPager2 != null) {
                        // The root is cast only after all four lookups succeed.
                        return new WonderPlaceBinding((LinearLayout) view, relativeLayout, bind, tabLayout, viewPager2);
                    }
                }
            }
        }
        // Example: with only the pager missing, id equals R.id.viewPager, and getResourceName
        // expands it for the message. The NullPointerException is unchecked, so no caller has to
        // declare it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
