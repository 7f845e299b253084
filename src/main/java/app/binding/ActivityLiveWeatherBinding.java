/*
 * Holds typed references to the fifteen required child views of the live weather layout, plus a
 * nested binding for its toolbar. The inflate overloads create the view tree from
 * R.layout.activity_live_weather and pass its root to bind. bind resolves every child by id, one
 * after another, and returns a binding only when all of them exist. The binding keeps no state
 * beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import gps.maplocator.routeplanner.R;

public final class ActivityLiveWeatherBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainerBanner;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cloudinessText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final LinearLayout layoutDeatils;

  @NonNull
  public final ToolBarBinding layoutToolBar;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final MaterialTextView searchPlace;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView temperatureCelsiusText;

  @NonNull
  public final TextView temperatureFahrenheitText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView windText;

  /**
   * Only stores references and performs no checks of its own; bind makes sure none of them is null
   * before calling it.
   */
  public ActivityLiveWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull TextView addressText,
      @NonNull TextView cloudinessText, @NonNull TextView dateText, @NonNull TextView humidityText,
      @NonNull LinearLayout layoutDeatils, @NonNull ToolBarBinding layoutToolBar,
      @NonNull TextView pressureText, @NonNull MaterialTextView searchPlace,
      @NonNull TextView sunriseText, @NonNull TextView sunsetText,
      @NonNull TextView temperatureCelsiusText, @NonNull TextView temperatureFahrenheitText,
      @NonNull TextView timeText, @NonNull ImageView weatherIcon, @NonNull TextView windText) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.addressText = addressText;
    this.cloudinessText = cloudinessText;
    this.dateText = dateText;
    this.humidityText = humidityText;
    this.layoutDeatils = layoutDeatils;
    this.layoutToolBar = layoutToolBar;
    this.pressureText = pressureText;
    this.searchPlace = searchPlace;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.temperatureCelsiusText = temperatureCelsiusText;
    this.temperatureFahrenheitText = temperatureFahrenheitText;
    this.timeText = timeText;
    this.weatherIcon = weatherIcon;
    this.windText = windText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_weather, parent, false);
    // The inflater is always called with false because with true it would return the parent
    // instead of the layout root, and bind needs the root. Attaching is therefore done here
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the code after it, with id left at
    // the id that failed. The return inside is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.cloudinessText;
      TextView cloudinessText = ViewBindings.findChildViewById(rootView, id);
      if (cloudinessText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.humidityText;
      TextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.layoutDeatils;
      LinearLayout layoutDeatils = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeatils == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // The toolbar is found as a plain View and then wrapped by ToolBarBinding.bind before the
      // next lookup, so any failure there surfaces before pressureText and later views are
      // checked.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_layoutToolBar = ToolBarBinding.bind(layoutToolBar);

      id = R.id.pressureText;
      TextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      // Assigning to the MaterialTextView type casts the result. A view of another class under
      // this id throws ClassCastException instead of breaking to the missing-view error.
      MaterialTextView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.sunriseText;
      TextView sunriseText = ViewBindings.findChildViewById(rootView, id);
      if (sunriseText == null) {
        break missingId;
      }

      id = R.id.sunsetText;
      TextView sunsetText = ViewBindings.findChildViewById(rootView, id);
      if (sunsetText == null) {
        break missingId;
      }

      id = R.id.temperatureCelsiusText;
      TextView temperatureCelsiusText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureCelsiusText == null) {
        break missingId;
      }

      id = R.id.temperatureFahrenheitText;
      TextView temperatureFahrenheitText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureFahrenheitText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.windText;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and all references are passed to the constructor in
      // field order.
      return new ActivityLiveWeatherBinding((LinearLayout) rootView, adContainerBanner, addressText,
          cloudinessText, dateText, humidityText, layoutDeatils, binding_layoutToolBar,
          pressureText, searchPlace, sunriseText, sunsetText, temperatureCelsiusText,
          temperatureFahrenheitText, timeText, weatherIcon, windText);
    }
    // Example: if only windText is absent, every earlier lookup succeeds and id ends as
    // R.id.windText. The message is then the fixed prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
