/*
 * Inflates or wraps the dialog_premium layout and holds its title text and two image buttons in
 * final fields. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it casts the root to
 * LinearLayout for rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class DialogPremiumBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView btnWatchAd;

  @NonNull
  public final TextView textTitle;

  public DialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPremium,
      @NonNull ImageView btnWatchAd, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnWatchAd = btnWatchAd;
    this.textTitle = textTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break here skips the return and reaches the throw, with id holding the lookup that came
    // back null.
    missingId: {
      id = R.id.btnPremium;
      ImageView btnPremium = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnPremium);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      ImageView btnWatchAd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnWatchAd);
      if (btnWatchAd == null) {
        break missingId;
      }

      // For example, if btnWatchAd is missing, btnPremium has already been found, but the error
      // names btnWatchAd and textTitle is never searched.
      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout has another root
      // type.
      return new DialogPremiumBinding((LinearLayout) rootView, btnPremium, btnWatchAd, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
