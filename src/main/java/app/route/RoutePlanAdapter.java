/*
 * List adapter for saved route plans. Each row shows the plan name and reports the plan to an
 * OnPlanSelectedListener. The adapter registers itself as its own bind listener, so
 * GenericAdapter's bind step calls onBind here for every row.
 */
package app.route;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.route.RoutePlan;

public final class RoutePlanAdapter extends GenericAdapter<RoutePlan> implements GenericAdapter.OnBindListener<RoutePlan> {
 public final RoutePlanAdapter.OnPlanSelectedListener listener;

 public final String title;

 public RoutePlanAdapter(Context context, int layoutRes, RoutePlanAdapter.OnPlanSelectedListener listener, String title) {
  super(layoutRes, context);
  this.listener = listener;
  this.title = title;
  // Registered in the constructor, so rows are bound from the first layout pass.
  setOnBindListener(this);
 }

 private void onRouteClick(RoutePlan plan, View view) {
  this.listener.onPlanSelected(plan);
 }

 private void onMenuClick(RoutePlan plan, View view) {
  this.listener.onPlanSelected(plan);
 }

 @Override
 public void onBind(GenericAdapter.GenericViewHolder holder, View view, int position, RoutePlan item) {
  // Both click handlers capture this plan, so a click reports the item bound at that time, and
  // each rebind replaces the previous listeners. The tags hold the position at bind time.
  final RoutePlan plan = item;
  ((TextView)view.findViewById(R.id.tvRouteName)).setText(plan.getName());
  ((ConstraintLayout)view.findViewById(R.id.cvRoutesItem)).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    onRouteClick(plan, v);
   }
  });
  ((ConstraintLayout)view.findViewById(R.id.cvRoutesItem)).setTag(Integer.valueOf(position));
  ((ImageView)view.findViewById(R.id.ivMenuRouteName)).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // The menu icon triggers the same onPlanSelected call as a click on the row.
    onMenuClick(plan, v);
   }
  });
  ((ImageView)view.findViewById(R.id.ivMenuRouteName)).setTag(Integer.valueOf(position));
 }

 public interface OnPlanSelectedListener {
  public void onPlanSelected(RoutePlan plan);
 }
}
