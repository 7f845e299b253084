/*
 * Gives typed access to the world clock layout: a banner container, a floating add button, a tab
 * strip, a ViewPager2 and the included toolbar, which gets its own binding. bind fetches them by
 * id in that order and only then builds the object. inflate creates the tree first and then calls
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import gps.maplocator.routeplanner.R;

public final class ActivityWorldClockBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final FloatingActionButton addClock;

  /**
   * Stored as the nested ToolBarBinding, not as the View found by bind.
   */
  @NonNull
  public final ToolBarBinding layoutToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWorldClockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull FloatingActionButton addClock,
      @NonNull ToolBarBinding layoutToolBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.addClock = addClock;
    this.layoutToolBar = layoutToolBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself. The parent only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's id. The toolbar is bound before
    // tab_layout and viewPager are searched, so those two are only checked once the toolbar view
    // exists.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.add_clock;
      FloatingActionButton addClock = ViewBindings.findChildViewById(rootView, id);
      if (addClock == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_layoutToolBar = ToolBarBinding.bind(layoutToolBar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWorldClockBinding((LinearLayout) rootView, adContainerBanner, addClock,
          binding_layoutToolBar, tabLayout, viewPager);
    }
    // Example: with tab_layout absent, id is R.id.tab_layout here, and the message is the fixed
    // prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
