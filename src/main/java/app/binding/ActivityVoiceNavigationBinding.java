/*
 * Gives typed access to the voice-navigation screen: its banner container, buttons, place and time
 * text views, images and a nested toolbar binding. inflate loads the layout and passes its root to
 * bind. bind resolves each required child in a fixed order and exposes the root a second time as
 * container. It then either returns an immutable instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class ActivityVoiceNavigationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final LinearLayout btnVoiceNavigation;

  /**
   * Here cardDetails is a LinearLayout, while the address-finder binding declares a FrameLayout
   * field of the same name, so each layout defines its own type for that id.
   */
  @NonNull
  public final LinearLayout cardDetails;

  @NonNull
  public final MaterialTextView destinationPlace;

  @NonNull
  public final LinearLayout imageBlink;

  @NonNull
  public final LinearLayout imageMapType;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The same object as rootView: bind assigns the cast root here rather than a looked-up child, so
   * this field can never be reported as missing.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found under the id proMode; like the other ImageView fields, the layout must declare an
   * ImageView at that id.
   */
  @NonNull
  public final ImageView proMode;

  @NonNull
  public final MaterialTextView searchPlace;

  /**
   * The two text fields come from the ids tvDistanceTime and tvDuration, whose names differ from
   * the field names.
   */
  @NonNull
  public final TextView distanceTimeText;

  @NonNull
  public final TextView durationText;

  /**
   * Filled from the id tvt.
   */
  @NonNull
  public final ImageView imageView;

  public ActivityVoiceNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull Button btnNavigate,
      @NonNull LinearLayout btnVoiceNavigation, @NonNull LinearLayout cardDetails,
      @NonNull MaterialTextView destinationPlace, @NonNull LinearLayout imageBlink,
      @NonNull LinearLayout imageMapType, @NonNull ToolBarBinding toolbar,
      @NonNull LinearLayout container, @NonNull ImageView proMode,
      @NonNull MaterialTextView searchPlace, @NonNull TextView distanceTimeText,
      @NonNull TextView durationText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNavigate = btnNavigate;
    this.btnVoiceNavigation = btnVoiceNavigation;
    this.cardDetails = cardDetails;
    this.destinationPlace = destinationPlace;
    this.imageBlink = imageBlink;
    this.imageMapType = imageMapType;
    this.toolbar = toolbar;
    this.container = container;
    this.proMode = proMode;
    this.searchPlace = searchPlace;
    this.distanceTimeText = distanceTimeText;
    this.durationText = durationText;
    this.imageView = imageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's top view, which bind then
    // casts; attaching happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break carries the failing id out of the block. For example,
    // a layout missing tvDuration leaves id equal to R.id.tvDuration, and the tvt lookup never
    // runs.
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnVoiceNavigation;
      LinearLayout btnVoiceNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceNavigation == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.destinationPlace;
      MaterialTextView destinationPlace = ViewBindings.findChildViewById(rootView, id);
      if (destinationPlace == null) {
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

      id = R.id.layoutToolBar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converts the found toolbar view into the nested binding stored in the toolbar field.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // This step has no lookup and no null check, so it can never break out of the block; id
      // still holds layoutToolBar at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.proMode;
      ImageView proMode = ViewBindings.findChildViewById(rootView, id);
      if (proMode == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      MaterialTextView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView distanceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (distanceTimeText == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvt;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as container.
      return new ActivityVoiceNavigationBinding((LinearLayout) rootView, adContainer, btnNavigate,
          btnVoiceNavigation, cardDetails, destinationPlace, imageBlink, imageMapType,
          binding_toolbar, container, proMode, searchPlace, distanceTimeText, durationText,
          imageView);
    }
    // Runs only after a break; getResourceName gives the id in package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
