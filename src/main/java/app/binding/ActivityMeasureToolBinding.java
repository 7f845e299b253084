/*
 * Inflates or wraps the activity_measure_tool layout, whose root is a LinearLayout. Its two ad
 * containers, four frame layouts and nested tool bar binding are kept in final fields that are set
 * once in the constructor. Inflation always ends in bind. bind checks each child in a fixed order,
 * stops at the first one that is absent and throws a NullPointerException naming it.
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

public final class ActivityMeasureToolBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final RelativeLayout adsNativeSmall;

  @NonNull
  public final LinearLayout frameAreaCalculator;

  /**
   * Filled from the view whose id is spelled frameCurreny.
   */
  @NonNull
  public final LinearLayout frameCurrency;

  @NonNull
  public final LinearLayout frameDistance;

  @NonNull
  public final LinearLayout frameTollCalculator;

  /**
   * Nested binding that ToolBarBinding.bind builds from the included view with id layoutToolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  public ActivityMeasureToolBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull RelativeLayout adsNativeSmall,
      @NonNull LinearLayout frameAreaCalculator, @NonNull LinearLayout frameCurrency,
      @NonNull LinearLayout frameDistance, @NonNull LinearLayout frameTollCalculator,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.adsNativeSmall = adsNativeSmall;
    this.frameAreaCalculator = frameAreaCalculator;
    this.frameCurrency = frameCurrency;
    this.frameDistance = frameDistance;
    this.frameTollCalculator = frameTollCalculator;
    this.toolBar = toolBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. With a null parent, the inflater gives the root no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_measure_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureToolBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break anywhere in this block jumps to the throw after it, with id holding the lookup that
    // failed. Reaching the return means every view was found.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainerBanner);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.ads_native_small;
      RelativeLayout adsNativeSmall = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ads_native_small);
      if (adsNativeSmall == null) {
        break missingId;
      }

      id = R.id.frameAreaCalculator;
      LinearLayout frameAreaCalculator = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.frameAreaCalculator);
      if (frameAreaCalculator == null) {
        break missingId;
      }

      // The id and the local keep the spelling frameCurreny; the value goes into the frameCurrency
      // field.
      id = R.id.frameCurreny;
      LinearLayout frameCurreny = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.frameCurreny);
      if (frameCurreny == null) {
        break missingId;
      }

      id = R.id.frameDistance;
      LinearLayout frameDistance = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.frameDistance);
      if (frameDistance == null) {
        break missingId;
      }

      id = R.id.frameTollCalculator;
      LinearLayout frameTollCalculator = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.frameTollCalculator);
      if (frameTollCalculator == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, R.id.layoutToolBar);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Runs only after layoutToolBar is known to be non-null; errors raised inside
      // ToolBarBinding.bind propagate from here.
      ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

      // Casting the root to LinearLayout throws ClassCastException if the root is another type,
      // and only after all child lookups have passed.
      return new ActivityMeasureToolBinding((LinearLayout) rootView, adContainerBanner,
          adsNativeSmall, frameAreaCalculator, frameCurreny, frameDistance, frameTollCalculator,
          toolBar);
    }
    // For example, if frameDistance and layoutToolBar are both absent, id still holds
    // frameDistance because the lookups stop at the first gap, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
