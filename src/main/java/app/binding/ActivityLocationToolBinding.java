/*
 * Binds the location tool layout's root LinearLayout and its twelve required children: eleven
 * plain layouts and one nested toolbar binding. inflate builds the tree from
 * R.layout.activity_location_tool, then bind resolves every id in a fixed order. bind either
 * constructs the binding or throws, naming the first id it could not find. All fields are final,
 * so a binding stays tied to the views of the one tree it was built from.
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

import gps.maplocator.routeplanner.R;

public final class ActivityLocationToolBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final RelativeLayout adsNativeSmall1;

  @NonNull
  public final RelativeLayout adsNativeSmall2;

  @NonNull
  public final LinearLayout frameAddress;

  @NonNull
  public final LinearLayout frameRoutePlanner;

  @NonNull
  public final LinearLayout frameSpeedoMeter;

  @NonNull
  public final LinearLayout frameTollCalculator;

  @NonNull
  public final LinearLayout frameTraffic;

  @NonNull
  public final LinearLayout frameVoiceNavigation;

  @NonNull
  public final LinearLayout frameWonderPlace;

  @NonNull
  public final LinearLayout layoutNearPlace;

  /**
   * Unlike the other fields this holds a ToolBarBinding, built in bind from the view found under
   * layoutToolBar.
   */
  @NonNull
  public final ToolBarBinding layoutToolBar;

  public ActivityLocationToolBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull RelativeLayout adsNativeSmall1,
      @NonNull RelativeLayout adsNativeSmall2, @NonNull LinearLayout frameAddress,
      @NonNull LinearLayout frameRoutePlanner, @NonNull LinearLayout frameSpeedoMeter,
      @NonNull LinearLayout frameTollCalculator, @NonNull LinearLayout frameTraffic,
      @NonNull LinearLayout frameVoiceNavigation, @NonNull LinearLayout frameWonderPlace,
      @NonNull LinearLayout layoutNearPlace, @NonNull ToolBarBinding layoutToolBar) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.adsNativeSmall1 = adsNativeSmall1;
    this.adsNativeSmall2 = adsNativeSmall2;
    this.frameAddress = frameAddress;
    this.frameRoutePlanner = frameRoutePlanner;
    this.frameSpeedoMeter = frameSpeedoMeter;
    this.frameTollCalculator = frameTollCalculator;
    this.frameTraffic = frameTraffic;
    this.frameVoiceNavigation = frameVoiceNavigation;
    this.frameWonderPlace = frameWonderPlace;
    this.layoutNearPlace = layoutNearPlace;
    this.layoutToolBar = layoutToolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, which bind needs; a true flag would
    // make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_location_tool, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationToolBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, on a break out of this block, it names the view
    // that failed.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.ads_native_small1;
      RelativeLayout adsNativeSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeSmall1 == null) {
        break missingId;
      }

      id = R.id.ads_native_small2;
      RelativeLayout adsNativeSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeSmall2 == null) {
        break missingId;
      }

      id = R.id.frameAddress;
      LinearLayout frameAddress = ViewBindings.findChildViewById(rootView, id);
      if (frameAddress == null) {
        break missingId;
      }

      id = R.id.frameRoutePlanner;
      LinearLayout frameRoutePlanner = ViewBindings.findChildViewById(rootView, id);
      if (frameRoutePlanner == null) {
        break missingId;
      }

      id = R.id.frameSpeedoMeter;
      LinearLayout frameSpeedoMeter = ViewBindings.findChildViewById(rootView, id);
      if (frameSpeedoMeter == null) {
        break missingId;
      }

      id = R.id.frameTollCalculator;
      LinearLayout frameTollCalculator = ViewBindings.findChildViewById(rootView, id);
      if (frameTollCalculator == null) {
        break missingId;
      }

      id = R.id.frameTraffic;
      LinearLayout frameTraffic = ViewBindings.findChildViewById(rootView, id);
      if (frameTraffic == null) {
        break missingId;
      }

      id = R.id.frameVoiceNavigation;
      LinearLayout frameVoiceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (frameVoiceNavigation == null) {
        break missingId;
      }

      id = R.id.frameWonderPlace;
      LinearLayout frameWonderPlace = ViewBindings.findChildViewById(rootView, id);
      if (frameWonderPlace == null) {
        break missingId;
      }

      id = R.id.layoutNearPlace;
      LinearLayout layoutNearPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearPlace == null) {
        break missingId;
      }

      // The toolbar is checked last here, so ToolBarBinding.bind runs only after all eleven other
      // views were found.
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_layoutToolBar = ToolBarBinding.bind(layoutToolBar);

      // Reached only when all twelve lookups are non-null. Casting the root to LinearLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityLocationToolBinding((LinearLayout) rootView, adContainerBanner,
          adsNativeSmall1, adsNativeSmall2, frameAddress, frameRoutePlanner, frameSpeedoMeter,
          frameTollCalculator, frameTraffic, frameVoiceNavigation, frameWonderPlace,
          layoutNearPlace, binding_layoutToolBar);
    }
    // Example: if frameTraffic is missing, the lookups of frameVoiceNavigation and later views
    // never run, and the message ends with the resource name of R.id.frameTraffic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
