/*
 * Holds typed references to the views of the route-detail layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an existing root straight to bind. bind looks up each required child by id in
 * a fixed order and builds the object only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was absent. getRoot returns the LinearLayout at
 * the top of the layout, which is also exposed as main.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class RouteDetailBinding {
  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final Button btnAddNewRoute;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final ConstraintLayout cvRouteDetail;

  @NonNull
  public final Button ivAddStop;

  @NonNull
  public final ImageView ivDeleteRoute;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvStops;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteStopsTimeAndDistance;

  /**
   * Top view of the layout. bind requires it to be a LinearLayout, or the casts there fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  public RouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull Button btnAddNewRoute,
      @NonNull CardView cvMap, @NonNull ConstraintLayout cvRouteDetail,
      @NonNull Button ivAddStop, @NonNull ImageView ivDeleteRoute, @NonNull LinearLayout main,
      @NonNull FragmentContainerView map, @NonNull RecyclerView rvStops,
      @NonNull TextView tvRouteName, @NonNull TextView tvRouteStopsTimeAndDistance) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.btnAddNewRoute = btnAddNewRoute;
    this.cvMap = cvMap;
    this.cvRouteDetail = cvRouteDetail;
    this.ivAddStop = ivAddStop;
    this.ivDeleteRoute = ivDeleteRoute;
    this.main = main;
    this.map = map;
    this.rvStops = rvStops;
    this.tvRouteName = tvRouteName;
    this.tvRouteStopsTimeAndDistance = tvRouteStopsTimeAndDistance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply LayoutParams while this method decides itself
    // whether to add the view. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id set to the view that was missing. The first absent view ends the search, and views
    // after it are never checked.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainerBanner));
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.btnAddNewRoute;
      Button btnAddNewRoute = ((Button) ViewBindings.findChildViewById(rootView, R.id.btnAddNewRoute));
      if (btnAddNewRoute == null) {
        break missingId;
      }

      id = R.id.cvMap;
      CardView cvMap = ((CardView) ViewBindings.findChildViewById(rootView, R.id.cvMap));
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.cvRouteDetail;
      ConstraintLayout cvRouteDetail = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cvRouteDetail));
      if (cvRouteDetail == null) {
        break missingId;
      }

      id = R.id.ivAddStop;
      Button ivAddStop = ((Button) ViewBindings.findChildViewById(rootView, R.id.ivAddStop));
      if (ivAddStop == null) {
        break missingId;
      }

      id = R.id.ivDeleteRoute;
      ImageView ivDeleteRoute = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDeleteRoute));
      if (ivDeleteRoute == null) {
        break missingId;
      }

      // main needs no lookup and no null check because it is the root itself.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.map;
      FragmentContainerView map = ((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.map));
      if (map == null) {
        break missingId;
      }

      id = R.id.rvStops;
      RecyclerView rvStops = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvStops));
      if (rvStops == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRouteName));
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvRouteStopsTimeAndDistance;
      TextView tvRouteStopsTimeAndDistance = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvRouteStopsTimeAndDistance));
      if (tvRouteStopsTimeAndDistance == null) {
        break missingId;
      }

      return new RouteDetailBinding((LinearLayout) rootView, adContainerBanner, btnAddNewRoute,
          cvMap, cvRouteDetail, ivAddStop, ivDeleteRoute, main, map, rvStops, tvRouteName,
          tvRouteStopsTimeAndDistance);
    }
    // Reached only through a break. getResourceName turns the remembered numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
