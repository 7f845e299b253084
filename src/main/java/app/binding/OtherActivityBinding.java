/*
 * Builds an OtherActivityBinding for the activity_other layout: a LinearLayout root, two
 * RelativeLayouts, five LinearLayouts and a nested ToolBarBinding. The one-argument inflate
 * inflates with no parent, and the three-argument form attaches only on request; both end in bind.
 * bind checks each id in a fixed order and throws a NullPointerException naming the first one it
 * cannot resolve, so every field of a binding it returns is non-null.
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

public final class OtherActivityBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final RelativeLayout adsNativeSmall;

  @NonNull
  public final LinearLayout frameCompass;

  @NonNull
  public final LinearLayout frameFuelCost;

  @NonNull
  public final LinearLayout frameSTD;

  @NonNull
  public final LinearLayout frameWonderPlace;

  @NonNull
  public final LinearLayout frameWorldClock;

  /**
   * Holds the binding that ToolBarBinding.bind produces for the subtree found under layoutToolBar,
   * not that View itself.
   */
  @NonNull
  public final ToolBarBinding layoutToolBar;

  public OtherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull RelativeLayout adsNativeSmall,
      @NonNull LinearLayout frameCompass, @NonNull LinearLayout frameFuelCost,
      @NonNull LinearLayout frameSTD, @NonNull LinearLayout frameWonderPlace,
      @NonNull LinearLayout frameWorldClock, @NonNull ToolBarBinding layoutToolBar) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.adsNativeSmall = adsNativeSmall;
    this.frameCompass = frameCompass;
    this.frameFuelCost = frameFuelCost;
    this.frameSTD = frameSTD;
    this.frameWonderPlace = frameWonderPlace;
    this.frameWorldClock = frameWorldClock;
    this.layoutToolBar = layoutToolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing supplies layout parameters, and attachToParent is false, so the
   * root comes back detached.
   */
  @NonNull
  public static OtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root view, which bind needs; inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id currently being resolved, so the shared error path after this block can
    // name it.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.ads_native_small;
      RelativeLayout adsNativeSmall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsNativeSmall == null) {
        break missingId;
      }

      id = R.id.frameCompass;
      LinearLayout frameCompass = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCompass == null) {
        break missingId;
      }

      id = R.id.frameFuelCost;
      LinearLayout frameFuelCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameFuelCost == null) {
        break missingId;
      }

      id = R.id.frameSTD;
      LinearLayout frameSTD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSTD == null) {
        break missingId;
      }

      id = R.id.frameWonderPlace;
      LinearLayout frameWonderPlace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWonderPlace == null) {
        break missingId;
      }

      id = R.id.frameWorldClock;
      LinearLayout frameWorldClock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWorldClock == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Fetched without a cast, because only the nested binding deals with its type.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Runs before the constructor call, so any failure inside ToolBarBinding.bind propagates
      // from here and no OtherActivityBinding is created.
      ToolBarBinding binding_layoutToolBar = ToolBarBinding.bind(layoutToolBar);

      return new OtherActivityBinding((LinearLayout) rootView, adContainerBanner, adsNativeSmall,
          frameCompass, frameFuelCost, frameSTD, frameWonderPlace, frameWorldClock,
          binding_layoutToolBar);
    }
    // getResourceName supplies the entry name for the message; the exception thrown is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
