/*
 * Builds a PermissionActivityBinding for the activity_permission layout, rooted at a
 * ConstraintLayout. It holds eleven child views: two RelativeLayouts, two MaterialTextViews, three
 * ConstraintLayouts, two ImageViews and two SwitchMaterial views. Both inflate forms create the
 * tree without attaching it, add it to the parent only when attachToParent is true, and pass it to
 * bind. bind resolves each id in sequence and returns a binding only when all eleven are found;
 * otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class PermissionActivityBinding {
  /**
   * The root is a ConstraintLayout, so getRoot and the cast in bind use that type; bind fails with
   * ClassCastException if given a root of another class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names need not match the layout ids: this field is filled from adsBanner_65, and
   * adsNativeContainer from ads_native_200.
   */
  @NonNull
  public final RelativeLayout adsBanner;

  @NonNull
  public final RelativeLayout adsNativeContainer;

  /**
   * Declared as MaterialTextView, so the view under btn_granted_permission must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialTextView btnGrantedPermission;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintOverlay;

  @NonNull
  public final ConstraintLayout constraintStorage;

  @NonNull
  public final ImageView imgeStorage;

  @NonNull
  public final ImageView imgeStorage1;

  @NonNull
  public final SwitchMaterial switchStorage;

  @NonNull
  public final SwitchMaterial switchStorage1;

  @NonNull
  public final MaterialTextView textContent;

  /**
   * Stores each argument unchanged. Arguments of the same type, such as the two switches or the
   * two ImageViews, could be swapped without a compile error, so their order must match the
   * parameter list.
   */
  public PermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsBanner, @NonNull RelativeLayout adsNativeContainer,
      @NonNull MaterialTextView btnGrantedPermission, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintOverlay, @NonNull ConstraintLayout constraintStorage,
      @NonNull ImageView imgeStorage, @NonNull ImageView imgeStorage1,
      @NonNull SwitchMaterial switchStorage, @NonNull SwitchMaterial switchStorage1,
      @NonNull MaterialTextView textContent) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.adsNativeContainer = adsNativeContainer;
    this.btnGrantedPermission = btnGrantedPermission;
    this.constraint = constraint;
    this.constraintOverlay = constraintOverlay;
    this.constraintStorage = constraintStorage;
    this.imgeStorage = imgeStorage;
    this.imgeStorage1 = imgeStorage1;
    this.switchStorage = switchStorage;
    this.switchStorage1 = switchStorage1;
    this.textContent = textContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root itself; the addView below is the only place
    // attachment happens.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the shared throw, so the first id in this order that cannot be
    // found is the one reported.
    missingId: {
      id = R.id.adsBanner_65;
      RelativeLayout adsBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      // PrivacyActivityBinding.bind also requires a view under this same ads_native_200 id,
      // mapping it to its adsNative field.
      id = R.id.ads_native_200;
      RelativeLayout adsNativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.btn_granted_permission;
      MaterialTextView btnGrantedPermission = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGrantedPermission == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_overlay;
      ConstraintLayout constraintOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintOverlay == null) {
        break missingId;
      }

      id = R.id.constraint_storage;
      ConstraintLayout constraintStorage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintStorage == null) {
        break missingId;
      }

      id = R.id.imge_storage;
      ImageView imgeStorage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgeStorage == null) {
        break missingId;
      }

      id = R.id.imge_storage1;
      ImageView imgeStorage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgeStorage1 == null) {
        break missingId;
      }

      id = R.id.switch_storage;
      SwitchMaterial switchStorage = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchStorage == null) {
        break missingId;
      }

      id = R.id.switch_storage1;
      SwitchMaterial switchStorage1 = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchStorage1 == null) {
        break missingId;
      }

      id = R.id.text_content;
      MaterialTextView textContent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new PermissionActivityBinding((ConstraintLayout) rootView, adsBanner,
          adsNativeContainer, btnGrantedPermission, constraint, constraintOverlay,
          constraintStorage, imgeStorage, imgeStorage1, switchStorage, switchStorage1, textContent);
    }
    // Reached only through a break; id holds the failed lookup's id, which getResourceName turns
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
