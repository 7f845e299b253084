/*
 * Gives typed access to the traffic screen's banner container, a nested toolbar binding and the
 * traffic-information layout. inflate loads the layout and hands its root to bind. bind resolves
 * the three required children in a fixed order, then either returns an immutable instance or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityTrafficFinderBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Filled from the id ll_trafficinfo, whose name does not match this field's name.
   */
  @NonNull
  public final LinearLayout trafficInfo;

  public ActivityTrafficFinderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ToolBarBinding toolbar,
      @NonNull LinearLayout trafficInfo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.toolbar = toolbar;
    this.trafficInfo = trafficInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own top view; attaching
    // is done by hand only on request.
    View root = inflater.inflate(R.layout.activity_traffic_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficFinderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id before each search means a break leaves the failed id in place for the error
    // message.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is resolved second, before ll_trafficinfo, so a layout missing both views
      // reports layoutToolBar.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.ll_trafficinfo;
      LinearLayout trafficInfo = ViewBindings.findChildViewById(rootView, id);
      if (trafficInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityTrafficFinderBinding((LinearLayout) rootView, adContainer,
          binding_toolbar, trafficInfo);
    }
    // Converts the failing integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
