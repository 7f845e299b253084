/*
 * Binds the R.layout.dialog_more_features layout, a CardView with three required ImageView
 * children under the same ids as the address variant above. Both inflate overloads lead to bind,
 * which checks the ids in order and returns a binding only when all three views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class DialogMoreFeaturesBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView customNavigate;

  @NonNull
  public final ImageView customToll;

  @NonNull
  public final ImageView customTraffic;

  public DialogMoreFeaturesBinding(@NonNull CardView rootView,
      @NonNull ImageView customNavigate, @NonNull ImageView customToll,
      @NonNull ImageView customTraffic) {
    this.rootView = rootView;
    this.customNavigate = customNavigate;
    this.customToll = customToll;
    this.customTraffic = customTraffic;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attachToRoot false so the returned view is the inflated root; if attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_more_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customNavigate;
      ImageView customNavigate = ViewBindings.findChildViewById(rootView, id);
      if (customNavigate == null) {
        break missingId;
      }

      id = R.id.customToll;
      ImageView customToll = ViewBindings.findChildViewById(rootView, id);
      if (customToll == null) {
        break missingId;
      }

      id = R.id.customTraffic;
      ImageView customTraffic = ViewBindings.findChildViewById(rootView, id);
      if (customTraffic == null) {
        break missingId;
      }

      return new DialogMoreFeaturesBinding((CardView) rootView, customNavigate, customToll,
          customTraffic);
    }
    // Reached only through a break. For example, if customTraffic alone is missing, the first two
    // lookups succeed and the message carries the full resource name of R.id.customTraffic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
