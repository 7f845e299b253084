/*
 * Holds typed references to the views of the route-list layout, including a nested binding for a
 * toolbar view. inflate creates the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind finds each required view under the root in a fixed
 * order. The first view it cannot find makes it throw a NullPointerException that names that id.
 * The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class RouteListBinding {
  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final RelativeLayout adsNative200;

  @NonNull
  public final Button btnAddNewRoute;

  @NonNull
  public final ConstraintLayout clNoDataFound;

  @NonNull
  public final ImageView ivPlusAddRoute;

  /**
   * Binding built by ToolBarBinding.bind from the view with id layoutToolBar, rather than stored
   * as a plain view.
   */
  @NonNull
  public final ToolBarBinding mToolBar;

  @NonNull
  public final RecyclerView rvRoutePlanList;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final LinearLayout rootView;

  public RouteListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull RelativeLayout adsNative200,
      @NonNull Button btnAddNewRoute, @NonNull ConstraintLayout clNoDataFound,
      @NonNull ImageView ivPlusAddRoute,
      @NonNull ToolBarBinding mToolBar, @NonNull RecyclerView rvRoutePlanList,
      @NonNull TextView tvRouteName) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.adsNative200 = adsNative200;
    this.btnAddNewRoute = btnAddNewRoute;
    this.clNoDataFound = clNoDataFound;
    this.ivPlusAddRoute = ivPlusAddRoute;
    this.mToolBar = mToolBar;
    this.rvRoutePlanList = rvRoutePlanList;
    this.tvRouteName = tvRouteName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. The view is added to it afterwards when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it naming the view
    // that was not found. Views after that one are never searched.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainerBanner));
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.ads_native_200;
      RelativeLayout adsNative200 = ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ads_native_200));
      if (adsNative200 == null) {
        break missingId;
      }

      id = R.id.btnAddNewRoute;
      Button btnAddNewRoute = ((Button) ViewBindings.findChildViewById(rootView, R.id.btnAddNewRoute));
      if (btnAddNewRoute == null) {
        break missingId;
      }

      id = R.id.clNoDataFound;
      ConstraintLayout clNoDataFound = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNoDataFound));
      if (clNoDataFound == null) {
        break missingId;
      }

      id = R.id.ivPlusAddRoute;
      ImageView ivPlusAddRoute = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlusAddRoute));
      if (ivPlusAddRoute == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View first, so if it is absent the error names
      // layoutToolBar before any nested binding is attempted.
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, R.id.layoutToolBar);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Child views of the toolbar are resolved by ToolBarBinding starting from this view, not
      // from rootView.
      ToolBarBinding mToolBar = ToolBarBinding.bind(layoutToolBar);

      id = R.id.rvRoutePlanList;
      RecyclerView rvRoutePlanList = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRoutePlanList));
      if (rvRoutePlanList == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRouteName));
      if (tvRouteName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast needs the root to be a
      // LinearLayout.
      return new RouteListBinding((LinearLayout) rootView, adContainerBanner, adsNative200,
          btnAddNewRoute, clNoDataFound, ivPlusAddRoute, mToolBar, rvRoutePlanList,
          tvRouteName);
    }
    // Converts the remembered numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
