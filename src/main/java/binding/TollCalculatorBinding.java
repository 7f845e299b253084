/*
 * Inflates toll_calculator without a parent and resolves every view once in the constructor;
 * unlike the other bindings here, a missing id fails at once with a NullPointerException naming
 * the resource instead of leaving a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolBarBinding;
import gps.maplocator.routeplanner.R;

/**
 * Binding for toll_calculator: the places, vehicle, fuel price and mileage of a toll request.
 */
public final class TollCalculatorBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ToolBarBinding toolbar;
  @NonNull public final RelativeLayout layoutContainer;
  @NonNull public final LinearLayout mainLayout;
  @NonNull public final TextView txtSource;
  @NonNull public final TextView txtDestination;
  @NonNull public final Spinner spinnerVehicleType;
  @NonNull public final EditText edtFuelPrice;
  @NonNull public final EditText edtCityMileage;
  @NonNull public final EditText edtHighwayMileage;
  @NonNull public final TextView btnCalculate;

  private TollCalculatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The toolbar is an included layout, so its root is found by id and bound by ToolBarBinding.
    toolbar = ToolBarBinding.bind(find(rootView, R.id.layoutToolBar));
    layoutContainer = find(rootView, R.id.layoutContainer);
    mainLayout = find(rootView, R.id.mainLayout);
    txtSource = find(rootView, R.id.txtSource);
    txtDestination = find(rootView, R.id.txtDestination);
    spinnerVehicleType = find(rootView, R.id.spinnerVehicleType);
    edtFuelPrice = find(rootView, R.id.edtFuelPrice);
    edtCityMileage = find(rootView, R.id.edtCityMileage);
    edtHighwayMileage = find(rootView, R.id.edtHighwayMileage);
    btnCalculate = find(rootView, R.id.btnCalculate);
  }

  /**
   * T is inferred from the assigned field; a view of another type fails with ClassCastException at
   * that assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName yields package:id/name, pointing straight at the layout entry.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TollCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ params are not applied until a caller adds it to
    // a parent.
    return new TollCalculatorBinding((LinearLayout) inflater.inflate(R.layout.toll_calculator, null, false));
  }
}
