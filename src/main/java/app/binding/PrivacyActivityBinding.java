/*
 * Builds a PrivacyActivityBinding over activity_privacy: a LinearLayout root with seven required
 * children, among them a ScrollView, a MaterialButton and a ConstraintLayout. The inflate
 * overloads create the tree, optionally attach it, and pass it to bind. bind resolves the ids in
 * turn and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class PrivacyActivityBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the ads_native_200 id, the same id that PermissionActivityBinding maps to its
   * adsNativeContainer field.
   */
  @NonNull
  public final RelativeLayout adsNative;

  @NonNull
  public final TextView adsPref;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final ScrollView scroll;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, not from any check here.
   */
  public PrivacyActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adsNative,
      @NonNull TextView adsPref, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout constraint, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout liner, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.adsPref = adsPref;
    this.btnNext = btnNext;
    this.constraint = constraint;
    this.layoutAd = layoutAd;
    this.liner = liner;
    this.scroll = scroll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits the block early; the statements after it build the exception
    // for the id that failed.
    missingId: {
      id = R.id.ads_native_200;
      RelativeLayout adsNative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.ads_pref;
      TextView adsPref = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsPref == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // R.id.constraint is also looked up by PermissionActivityBinding; each lookup searches only
      // the rootView it is given.
      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      LinearLayout layoutAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is given a view of
      // another class.
      return new PrivacyActivityBinding((LinearLayout) rootView, adsNative, adsPref, btnNext,
          constraint, layoutAd, liner, scroll);
    }
    // Only reached via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
