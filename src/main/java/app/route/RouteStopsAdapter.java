/*
 * Fills each row of a list of route stops from a RouteStops item; the adapter registers itself as
 * its own bind listener, so every bind arrives in onBind with the row view, its position and the
 * item. The position decides the row's role: position 0 is the start location, the last position
 * is the end location, and every row in between is a numbered intermediate stop. Connector lines,
 * the edit icon, the start button and the duration and distance fields are shown or hidden
 * according to that role. Taps on most controls go to one shared click listener that reads the row
 * position from the view's tag, while the satellite button sends the stop's coordinates and
 * address to a separate callback.
 */
package app.route;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.route.RouteStops;

import app.stories.LocationSelectedListener;

public final class RouteStopsAdapter extends GenericAdapter<RouteStops> implements GenericAdapter.OnBindListener<RouteStops> {
 /**
  * Shared by the container, start, done and edit views of every row; it tells rows apart by the
  * position stored in each view's tag.
  */
 public final View.OnClickListener clickListener;

 /**
  * May be null; it is read only when a satellite button is tapped, through getCallback, so
  * reassigning it also affects rows already bound.
  */
 public LocationSelectedListener callback;

 public final String type;

 /**
  * clickListener and type must not be null, or checkNotNullParameter throws; callback is not
  * checked. Registering this as the bind listener is what routes binding into onBind.
  */
 public RouteStopsAdapter(Context context, int layoutResId, View.OnClickListener clickListener, LocationSelectedListener callback, String type) {
  super(layoutResId, context);
  Intrinsics.checkNotNullParameter(clickListener, "clickListener");
  Intrinsics.checkNotNullParameter(type, "type");
  this.clickListener = clickListener;
  this.callback = callback;
  this.type = type;
  setOnBindListener(this);
 }

 /**
  * Each visibility test sets the view in both branches, so the result depends only on position and
  * item, not on what the view showed before. With one item, position 0 is also the last position:
  * the end-of-list hiding and the hidden edit icon both apply, and the role test below takes the
  * start branch because position 0 is checked first.
  */
 @Override
 public void onBind(GenericAdapter.GenericViewHolder holder, View view, int position, RouteStops item) {
  Intrinsics.checkNotNullParameter(holder, "holder");
  Intrinsics.checkNotNullParameter(view, "view");
  Intrinsics.checkNotNullParameter(item, "item");
  RouteStops stop = item;
  ImageView ivTopLineView = (ImageView)view.findViewById(R.id.ivTopLineView);
  // The first row has no connector line above it.
  if (position == 0) {
   ivTopLineView.setVisibility(View.GONE);
  } else {
   ivTopLineView.setVisibility(View.VISIBLE);
  }
  // The last row ends the route, so it drops the line below it, the start button, the side line,
  // and the duration and distance fields.
  if (position == this.getItemCount() - 1) {
   ((ImageView)view.findViewById(R.id.ivBottomLineView)).setVisibility(View.GONE);
   ((MaterialButton)view.findViewById(R.id.btnStart)).setVisibility(View.GONE);
   ((TextView)view.findViewById(R.id.tvRouteDuration)).setVisibility(View.GONE);
   ((TextView)view.findViewById(R.id.tvRouteDistance)).setVisibility(View.GONE);
   ((ImageView)view.findViewById(R.id.imgSideLineView)).setVisibility(View.GONE);
  } else {
   ((ImageView)view.findViewById(R.id.ivBottomLineView)).setVisibility(View.VISIBLE);
   ((MaterialButton)view.findViewById(R.id.btnStart)).setVisibility(View.VISIBLE);
   ((TextView)view.findViewById(R.id.tvRouteDuration)).setVisibility(View.VISIBLE);
   ((TextView)view.findViewById(R.id.tvRouteDistance)).setVisibility(View.VISIBLE);
   ((ImageView)view.findViewById(R.id.imgSideLineView)).setVisibility(View.VISIBLE);
  }
  // Only intermediate stops show the edit icon; with four items it appears on positions 1 and 2.
  if (position == 0 || position == this.getItemCount() - 1) {
   ((ImageView)view.findViewById(R.id.ivEditStop)).setVisibility(View.GONE);
  } else {
   ((ImageView)view.findViewById(R.id.ivEditStop)).setVisibility(View.VISIBLE);
  }
  // An empty stop duration clears both the duration and distance texts; a non-empty one leaves
  // whatever text the view already holds, since nothing here sets it.
  if (stop.getStopDuration().length() <= 0) {
   ((TextView)view.findViewById(R.id.tvRouteDuration)).setText("");
   ((TextView)view.findViewById(R.id.tvRouteDistance)).setText("");
  }
  this.getCanonicalName();
  Intrinsics.stringPlus("onBind: item.isSelected ", stop.isSelected());
  if (position == 0) {
   ((TextView)view.findViewById(R.id.tvStopCount)).setVisibility(View.GONE);
   ((ImageView)view.findViewById(R.id.ivStartLocation)).setVisibility(View.VISIBLE);
   ((ImageView)view.findViewById(R.id.ivStartLocation)).setImageDrawable(view.getResources().getDrawable(R.drawable.ic_search_location));
   ((TextView)view.findViewById(R.id.tvStartLocationTitle)).setText(view.getResources().getString(R.string.start_location));
  } else if (position == this.getItemCount() - 1) {
   ((ImageView)view.findViewById(R.id.ivStartLocation)).setVisibility(View.VISIBLE);
   ((TextView)view.findViewById(R.id.tvStopCount)).setVisibility(View.GONE);
   ((ImageView)view.findViewById(R.id.ivStartLocation)).setImageDrawable(view.getResources().getDrawable(R.drawable.ic_search_destination));
   ((TextView)view.findViewById(R.id.tvStartLocationTitle)).setText(view.getResources().getString(R.string.end_location));
  } else {
   ((TextView)view.findViewById(R.id.tvStopCount)).setVisibility(View.VISIBLE);
   ((ImageView)view.findViewById(R.id.ivStartLocation)).setVisibility(View.INVISIBLE);
   ((TextView)view.findViewById(R.id.tvStopCount)).setText(String.valueOf(position));
   // The number shown equals the position, so with the start row at 0 the first intermediate stop
   // reads 1. The number is coloured colorPrimaryDark for urgent stops and quantum_googred
   // otherwise.
   TextView tvStopCount = (TextView)view.findViewById(R.id.tvStopCount);
   Resources resources = view.getResources();
   tvStopCount.setTextColor(resources.getColor(!stop.isUrgent() ? R.color.quantum_googred : R.color.colorPrimaryDark));
   ((TextView)view.findViewById(R.id.tvStartLocationAddress)).setText(stop.getPlaceAddress());

   // The note line is shown only for stops that carry a note
   if (stop.getNotes().length() > 0) {
    ((TextView)view.findViewById(R.id.tvStopNote)).setVisibility(View.VISIBLE);
    ((TextView)view.findViewById(R.id.tvStopNote)).setText(this.getContext().getResources().getString(R.string.lbl_note) + ' ' + stop.getNotes());
   } else {
    ((TextView)view.findViewById(R.id.tvStopNote)).setVisibility(View.GONE);
   }

   ((ConstraintLayout)view.findViewById(R.id.cvSearchLocationContainer)).setOnClickListener(this.clickListener);
   ((ConstraintLayout)view.findViewById(R.id.cvSearchLocationContainer)).setTag(position);
   ((MaterialButton)view.findViewById(R.id.btnStart)).setOnClickListener(this.clickListener);
   ((MaterialButton)view.findViewById(R.id.btnStart)).setTag(position);
   ((MaterialButton)view.findViewById(R.id.btnDone)).setOnClickListener(this.clickListener);
   ((MaterialButton)view.findViewById(R.id.btnDone)).setTag(position);
   ((ImageView)view.findViewById(R.id.ivEditStop)).setOnClickListener(this.clickListener);
   ((ImageView)view.findViewById(R.id.ivEditStop)).setTag(position);
   ((TextView)view.findViewById(R.id.tvStartLocationTitle)).setText(view.getResources().getString(R.string.estop_location));
  }

  ((TextView)view.findViewById(R.id.tvStartLocationAddress)).setText(stop.getPlaceAddress());
  // From here every row, first and last included, gets the stop's address and the shared click
  // listener on the container, start, done and edit views, each tagged with the row position; the
  // satellite button instead gets its own handler bound to this row's item.
  stop.getNotes().length();
  ((ConstraintLayout)view.findViewById(R.id.cvSearchLocationContainer)).setOnClickListener(this.clickListener);
  ((ConstraintLayout)view.findViewById(R.id.cvSearchLocationContainer)).setTag(position);
  ((MaterialButton)view.findViewById(R.id.btnStart)).setOnClickListener(this.clickListener);
  ((MaterialButton)view.findViewById(R.id.btnStart)).setTag(position);
  ((MaterialButton)view.findViewById(R.id.btnSattalite)).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // Reads the callback at tap time rather than at bind time, and passes the coordinates and
    // address of the item this row was bound with.
    RouteStopsAdapter.getCallback(RouteStopsAdapter.this).onLocationSelected(stop.getLatitude(), stop.getLongitude(), stop.getPlaceAddress());
   }
  });
  ((MaterialButton)view.findViewById(R.id.btnSattalite)).setTag(position);
  ((MaterialButton)view.findViewById(R.id.btnDone)).setOnClickListener(this.clickListener);
  ((MaterialButton)view.findViewById(R.id.btnDone)).setTag(position);
  ((ImageView)view.findViewById(R.id.ivEditStop)).setOnClickListener(this.clickListener);
  ((ImageView)view.findViewById(R.id.ivEditStop)).setTag(position);
 }

 /**
  * Static accessor that the satellite button's click handler uses to reach the callback field.
  */
 public static LocationSelectedListener getCallback(RouteStopsAdapter adapter) {
  return adapter.callback;
 }
}
