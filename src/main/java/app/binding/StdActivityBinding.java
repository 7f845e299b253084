/*
 * Binds the activity_stdactivity layout: an ad banner container, an app bar with a nested toolbar
 * binding, a tab layout and a view pager under a LinearLayout root. inflate creates the tree and
 * forwards it to bind. bind finds each required child in order, delegates the toolbar to
 * ToolBarBinding.bind, and throws naming the first view that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class StdActivityBinding {
    public final LinearLayout root;

    public final RelativeLayout adContainerBanner;

    public final AppBarLayout appBar;

    /**
     * Built from the child with id layoutToolBar; its own children are verified by
     * ToolBarBinding.bind, not by this class.
     */
    public final ToolBarBinding toolBar;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public StdActivityBinding(LinearLayout rootView, RelativeLayout adContainerBanner,
            AppBarLayout appBar, ToolBarBinding toolBar, TabLayout tabLayout, ViewPager viewPager) {
        this.root = rootView;
        this.adContainerBanner = adContainerBanner;
        this.appBar = appBar;
        this.toolBar = toolBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StdActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so parent only provides layout params; the
     * optional addView comes afterwards. attachToParent true requires a non-null parent.
     */
    public static StdActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stdactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run adContainerBanner, appbar, layoutToolBar, tab_layout, viewpager. If appbar and
     * viewpager are both absent, only appbar is reported, because the first break stops the
     * search.
     */
    public static StdActivityBinding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.adContainerBanner;
            RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainerBanner == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // A missing inner toolbar view throws from here with that view's id. So tab_layout and
            // viewpager are not checked in that case.
            ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all lookups succeed; a wrongly typed root
            // gives ClassCastException rather than a missing-id message.
            return new StdActivityBinding((LinearLayout) rootView, adContainerBanner, appBar,
                    toolBar, tabLayout, viewPager);
        }
        // Reached only by break; id holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
