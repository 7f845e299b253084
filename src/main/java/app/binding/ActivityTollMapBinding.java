package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

/**
 * Binding for activity_toll_map: the toll route's map and its cost summary.
 */
public final class ActivityTollMapBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ToolBarBinding toolbar;
  @NonNull public final FrameLayout mapLayout;
  @NonNull public final View progressView;
  @NonNull public final TextView fuelText;
  @NonNull public final TextView tripInfoText;
  @NonNull public final TextView tagText;
  @NonNull public final TextView cashText;
  @NonNull public final TextView totalText;
  @NonNull public final TextView grandTotalText;

  private ActivityTollMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    toolbar = ToolBarBinding.bind(find(rootView, R.id.layoutToolBar));
    mapLayout = find(rootView, R.id.mapLayout);
    progressView = find(rootView, R.id.progressView);
    fuelText = find(rootView, R.id.fuelText);
    tripInfoText = find(rootView, R.id.tripInfoText);
    tagText = find(rootView, R.id.tagText);
    cashText = find(rootView, R.id.cashText);
    totalText = find(rootView, R.id.totalText);
    grandTotalText = find(rootView, R.id.grandTotalText);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTollMapBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityTollMapBinding((LinearLayout) inflater.inflate(R.layout.activity_toll_map, null, false));
  }
}
