/*
 * Gives typed access to the compass screen's banner container, its CompassView and a nested
 * toolbar binding. inflate loads the layout and hands its root to bind. bind looks up the three
 * required children in a fixed order, then either builds an immutable instance or throws a
 * NullPointerException naming the first id it could not find.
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
import gps.maplocator.routeplanner.view.CompassView;

public final class ActivityCompassBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * Looked up under the id compass_view; the layout must declare a CompassView there, or assigning
   * the generic lookup result to this type fails at runtime.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final ToolBarBinding toolbar;

  public ActivityCompassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull CompassView compassView,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.compassView = compassView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is always the layout's own top view; it is added to
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on break it names the view that failed; a layout
    // missing compass_view reports that id, not adContainerBanner.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // Runs only after all three lookups succeeded; the root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new ActivityCompassBinding((LinearLayout) rootView, adContainer, compassView,
          binding_toolbar);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
