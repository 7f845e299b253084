/*
 * Binds the currency converter layout into a banner container, a nested toolbar binding, a
 * TabLayout and a ViewPager2, all under a LinearLayout root. bind checks the four ids in order and
 * throws, naming the first one missing. inflate inflates detached, attaches if asked, then binds.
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

public final class CurrencyConverterBinding {
    public final RelativeLayout adContainerBanner;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout rootView;

    public CurrencyConverterBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ToolBarBinding toolBarBinding, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.adContainerBanner = relativeLayout;
        this.toolbar = toolBarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    /**
     * Declared after the constructor, yet still a final field assigned in it; where a field is
     * declared does not affect that in Java.
     */
    public final ToolBarBinding toolbar;

    public static CurrencyConverterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CurrencyConverterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_currency_convertor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only finds the tab strip and the pager; no link between tabs and pages is made here.
     */
    public static CurrencyConverterBinding bind(View view) {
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
                        // The root is cast only after all four ids are found, so a root that is
                        // not a LinearLayout raises ClassCastException instead of the missing-view
                        // error.
                        return new CurrencyConverterBinding((LinearLayout) view, relativeLayout, bind, tabLayout, viewPager2);
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null, for example R.id.tab_layout when the
        // toolbar was found but the tab strip was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
