/*
 * Holds typed references to the views of the address-finder layout, so callers never look up ids
 * themselves. The inflate methods load the layout and pass its root to bind; bind can also be
 * called on a view that is already inflated. bind searches for each required child in a fixed
 * order and wraps the toolbar view in its own ToolBarBinding. It then either returns a fully
 * filled instance or throws a NullPointerException that names the first id it could not find.
 * Every field is final, so an instance never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class ActivityAddressFinderBinding {
  /**
   * Root of the inflated layout, which bind casts to LinearLayout, so the layout's top element has
   * to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id adContainerBanner, not an id named after this field.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button btnCopyAddress;

  @NonNull
  public final FrameLayout cardDetails;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout imageBlink;

  @NonNull
  public final LinearLayout imageMapType;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutState;

  /**
   * Nested binding built from the view found under layoutToolBar; callers reach the toolbar's
   * children through this object, not through fields of this class.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final MaterialTextView searchPlace;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textLongitude;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textState;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores each argument as given, with no null or type checks; bind is the only path shown that
   * guarantees every argument was found.
   */
  public ActivityAddressFinderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull Button btnCopyAddress,
      @NonNull FrameLayout cardDetails, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout imageBlink, @NonNull LinearLayout imageMapType,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutState,
      @NonNull ToolBarBinding toolbar, @NonNull LinearLayout layoutTop,
      @NonNull MaterialTextView searchPlace, @NonNull TextView textAddress,
      @NonNull TextView textCity, @NonNull TextView textCountry, @NonNull TextView textLatitude,
      @NonNull TextView textLongitude, @NonNull TextView textPostalCode,
      @NonNull TextView textState, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCopyAddress = btnCopyAddress;
    this.cardDetails = cardDetails;
    this.frameLayout = frameLayout;
    this.imageBlink = imageBlink;
    this.imageMapType = imageMapType;
    this.layoutCity = layoutCity;
    this.layoutCode = layoutCode;
    this.layoutCountry = layoutCountry;
    this.layoutState = layoutState;
    this.toolbar = toolbar;
    this.layoutTop = layoutTop;
    this.searchPlace = searchPlace;
    this.textAddress = textAddress;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textLatitude = textLatitude;
    this.textLongitude = textLongitude;
    this.textPostalCode = textPostalCode;
    this.textState = textState;
    this.imageView = imageView;
  }

  /**
   * Returns the exact view that was passed to bind, which is the view callers attach to the
   * screen.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout parameters from, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view instead
    // of the parent. A non-null parent still supplies layout parameters, and the view is attached
    // by hand below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_address_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressFinderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id holds exactly the id that
    // failed. For example, if btnCopyAddress is absent, id equals R.id.btnCopyAddress and none of
    // the later lookups run.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnCopyAddress;
      Button btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      FrameLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageBlink;
      LinearLayout imageBlink = ViewBindings.findChildViewById(rootView, id);
      if (imageBlink == null) {
        break missingId;
      }

      id = R.id.imageMapType;
      LinearLayout imageMapType = ViewBindings.findChildViewById(rootView, id);
      if (imageMapType == null) {
        break missingId;
      }

      id = R.id.layoutCity;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutState;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Kept as a plain View because only ToolBarBinding needs it; the next step converts it into
      // the nested binding stored in toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      MaterialTextView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textLatitude;
      TextView textLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.textLongitude;
      TextView textLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textLongitude == null) {
        break missingId;
      }

      // The ids textpostalCode and textstate differ in case from their field names, and the id
      // must match the layout exactly for the lookup to succeed.
      id = R.id.textpostalCode;
      TextView textPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.textstate;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // The imageView field is filled from the id tvt.
      id = R.id.tvt;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The root is cast here, so a layout
      // whose top element is not a LinearLayout fails with a ClassCastException instead of the
      // missing-id message.
      return new ActivityAddressFinderBinding((LinearLayout) rootView, adContainer, btnCopyAddress,
          cardDetails, frameLayout, imageBlink, imageMapType, layoutCity, layoutCode,
          layoutCountry, layoutState, binding_toolbar, layoutTop, searchPlace, textAddress,
          textCity, textCountry, textLatitude, textLongitude, textPostalCode, textState,
          imageView);
    }
    // getResourceName turns the integer id into its full resource name, in package:id/name form,
    // so the message names the id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
