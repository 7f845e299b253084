/*
 * Inflates or wraps the activity_main_tool layout and keeps its views in non-null final fields, so
 * callers look them up only once. Both inflate overloads end in bind. bind finds each required
 * child, casts it to its field's type and passes the results to the constructor. If a view is
 * absent, bind stops at the first missing id and throws a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class ActivityMainToolBinding {
  /**
   * The inflated root, which bind casts to DrawerLayout; the same object is also stored in
   * drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adsNativeSmall;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding that ToolBarBinding.bind builds from the included view with id layoutToolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final LinearLayout loc;

  /**
   * Filled from the view with id meau.
   */
  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final NavigationView navView;

  /**
   * Filled from the view with id oth.
   */
  @NonNull
  public final LinearLayout other;

  @NonNull
  public final LinearLayout weather;

  public ActivityMainToolBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adsNativeSmall,
      @NonNull DrawerLayout drawerLayout, @NonNull ToolBarBinding toolBar,
      @NonNull LinearLayout loc, @NonNull LinearLayout menu, @NonNull NavigationView navView,
      @NonNull LinearLayout other, @NonNull LinearLayout weather) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsNativeSmall = adsNativeSmall;
    this.drawerLayout = drawerLayout;
    this.toolBar = toolBar;
    this.loc = loc;
    this.menu = menu;
    this.navView = navView;
    this.other = other;
    this.weather = weather;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the next step. attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_main_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break anywhere in this block skips the return and reaches the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_native_small;
      RelativeLayout adsNativeSmall = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ads_native_small);
      if (adsNativeSmall == null) {
        break missingId;
      }

      // The root itself serves as the drawer. A root of another type fails here with a
      // ClassCastException, not the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, R.id.layoutToolBar);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Runs only once layoutToolBar is known to be non-null; anything thrown inside
      // ToolBarBinding.bind propagates from here instead of through the missingId path.
      ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

      id = R.id.loc;
      LinearLayout loc = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loc);
      if (loc == null) {
        break missingId;
      }

      id = R.id.meau;
      LinearLayout menu = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.meau);
      if (menu == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.navView);
      if (navView == null) {
        break missingId;
      }

      id = R.id.oth;
      LinearLayout other = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.oth);
      if (other == null) {
        break missingId;
      }

      id = R.id.weather;
      LinearLayout weather = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.weather);
      if (weather == null) {
        break missingId;
      }

      return new ActivityMainToolBinding(drawerLayout, adContainer, adsNativeSmall,
          drawerLayout, toolBar, loc, menu, navView, other, weather);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry. For example,
    // if the view with id meau is absent, the message names meau.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
