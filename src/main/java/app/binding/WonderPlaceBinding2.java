package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import f2.a_2;
import gps.maplocator.routeplanner.R;

/**
 * Holds the views of the wonder place layout under a ConstraintLayout root. There are 34 child
 * views: two ad containers, plus eight places that each have a background, a logo, a view image
 * and a title (2 + 8 × 4 = 34). All are non-null once bind returns. Adding a place means adding
 * four fields, four constructor parameters, four assignments and four bind steps, all kept in the
 * same order.
 */
public final class WonderPlaceBinding2 {
  /**
   * The two ad containers are FrameLayouts. Their ids are snake case, unlike the camelCase fields.
   */
  @NonNull
  public final FrameLayout adViewContainerCustomWonderPlaces;

  @NonNull
  public final FrameLayout adViewContainerWonderPlaces;

  /**
   * One background per place. The order of the eight places here is repeated in the logo, view and
   * title groups and in the constructor.
   */
  @NonNull
  public final ConstraintLayout clChichenBg;

  @NonNull
  public final ConstraintLayout clChristTheRedeemerBg;

  @NonNull
  public final ConstraintLayout clGreatPyramidBg;

  @NonNull
  public final ConstraintLayout clGreatWallOfChinaBg;

  @NonNull
  public final ConstraintLayout clMachuPicchuBg;

  @NonNull
  public final ConstraintLayout clPetraJordenBg;

  @NonNull
  public final ConstraintLayout clTajMahalBg;

  @NonNull
  public final ConstraintLayout clTheColosseumBg;

  /**
   * Logo and view images come in pairs per place, logo first. The constructor and bind follow that
   * pairing.
   */
  @NonNull
  public final ImageView imgChichenLogo;

  @NonNull
  public final ImageView imgChichenView;

  @NonNull
  public final ImageView imgChristTheRedeemerLogo;

  @NonNull
  public final ImageView imgChristTheRedeemerView;

  @NonNull
  public final ImageView imgGreatPyramidLogo;

  @NonNull
  public final ImageView imgGreatPyramidView;

  @NonNull
  public final ImageView imgGreatWallOfChinaLogo;

  @NonNull
  public final ImageView imgGreatWallOfChinaView;

  @NonNull
  public final ImageView imgMachuPicchuLogo;

  @NonNull
  public final ImageView imgMachuPicchuView;

  @NonNull
  public final ImageView imgPetraJordenLogo;

  @NonNull
  public final ImageView imgPetraJordenView;

  @NonNull
  public final ImageView imgTajMahalLogo;

  @NonNull
  public final ImageView imgTajMahalView;

  @NonNull
  public final ImageView imgTheColosseumLogo;

  @NonNull
  public final ImageView imgTheColosseumView;

  /**
   * One title per place, in the same place order as the background group.
   */
  @NonNull
  public final TextView tvChichenTitle;

  @NonNull
  public final TextView tvChristTheRedeemerTitle;

  @NonNull
  public final TextView tvGreatPyramidTitle;

  @NonNull
  public final TextView tvGreatWallOfChinaTitle;

  @NonNull
  public final TextView tvMachuPicchuTitle;

  @NonNull
  public final TextView tvPetraJordenTitle;

  @NonNull
  public final TextView tvTajMahalTitle;

  @NonNull
  public final TextView tvTheColosseumTitle;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters are positional and many share a type. Swapping two ImageView or TextView arguments
   * still compiles but stores the wrong view in a field. Keep this order matched to the call at
   * the end of bind.
   */
  public WonderPlaceBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerCustomWonderPlaces,
      @NonNull FrameLayout adViewContainerWonderPlaces, @NonNull ConstraintLayout clChichenBg,
      @NonNull ConstraintLayout clChristTheRedeemerBg,
      @NonNull ConstraintLayout clGreatPyramidBg,
      @NonNull ConstraintLayout clGreatWallOfChinaBg, @NonNull ConstraintLayout clMachuPicchuBg,
      @NonNull ConstraintLayout clPetraJordenBg, @NonNull ConstraintLayout clTajMahalBg,
      @NonNull ConstraintLayout clTheColosseumBg, @NonNull ImageView imgChichenLogo,
      @NonNull ImageView imgChichenView, @NonNull ImageView imgChristTheRedeemerLogo,
      @NonNull ImageView imgChristTheRedeemerView, @NonNull ImageView imgGreatPyramidLogo,
      @NonNull ImageView imgGreatPyramidView, @NonNull ImageView imgGreatWallOfChinaLogo,
      @NonNull ImageView imgGreatWallOfChinaView, @NonNull ImageView imgMachuPicchuLogo,
      @NonNull ImageView imgMachuPicchuView, @NonNull ImageView imgPetraJordenLogo,
      @NonNull ImageView imgPetraJordenView, @NonNull ImageView imgTajMahalLogo,
      @NonNull ImageView imgTajMahalView, @NonNull ImageView imgTheColosseumLogo,
      @NonNull ImageView imgTheColosseumView, @NonNull TextView tvChichenTitle,
      @NonNull TextView tvChristTheRedeemerTitle, @NonNull TextView tvGreatPyramidTitle,
      @NonNull TextView tvGreatWallOfChinaTitle, @NonNull TextView tvMachuPicchuTitle,
      @NonNull TextView tvPetraJordenTitle, @NonNull TextView tvTajMahalTitle,
      @NonNull TextView tvTheColosseumTitle) {
    // Plain assignments with no checks. Null-safety comes only from bind verifying every view
    // first.
    this.rootView = rootView;
    this.adViewContainerCustomWonderPlaces = adViewContainerCustomWonderPlaces;
    this.adViewContainerWonderPlaces = adViewContainerWonderPlaces;
    this.clChichenBg = clChichenBg;
    this.clChristTheRedeemerBg = clChristTheRedeemerBg;
    this.clGreatPyramidBg = clGreatPyramidBg;
    this.clGreatWallOfChinaBg = clGreatWallOfChinaBg;
    this.clMachuPicchuBg = clMachuPicchuBg;
    this.clPetraJordenBg = clPetraJordenBg;
    this.clTajMahalBg = clTajMahalBg;
    this.clTheColosseumBg = clTheColosseumBg;
    this.imgChichenLogo = imgChichenLogo;
    this.imgChichenView = imgChichenView;
    this.imgChristTheRedeemerLogo = imgChristTheRedeemerLogo;
    this.imgChristTheRedeemerView = imgChristTheRedeemerView;
    this.imgGreatPyramidLogo = imgGreatPyramidLogo;
    this.imgGreatPyramidView = imgGreatPyramidView;
    this.imgGreatWallOfChinaLogo = imgGreatWallOfChinaLogo;
    this.imgGreatWallOfChinaView = imgGreatWallOfChinaView;
    this.imgMachuPicchuLogo = imgMachuPicchuLogo;
    this.imgMachuPicchuView = imgMachuPicchuView;
    this.imgPetraJordenLogo = imgPetraJordenLogo;
    this.imgPetraJordenView = imgPetraJordenView;
    this.imgTajMahalLogo = imgTajMahalLogo;
    this.imgTajMahalView = imgTajMahalView;
    this.imgTheColosseumLogo = imgTheColosseumLogo;
    this.imgTheColosseumView = imgTheColosseumView;
    this.tvChichenTitle = tvChichenTitle;
    this.tvChristTheRedeemerTitle = tvChristTheRedeemerTitle;
    this.tvGreatPyramidTitle = tvGreatPyramidTitle;
    this.tvGreatWallOfChinaTitle = tvGreatWallOfChinaTitle;
    this.tvMachuPicchuTitle = tvMachuPicchuTitle;
    this.tvPetraJordenTitle = tvPetraJordenTitle;
    this.tvTajMahalTitle = tvTajMahalTitle;
    this.tvTheColosseumTitle = tvTheColosseumTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderPlaceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params for the root. parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_wonder_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderPlaceBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each null check, so a break leaves it naming the first missing view in this
    // order. The checks run through the ad containers, then backgrounds, then logo and view
    // images, then titles. If a layout lacks both a background and a title, the background is
    // reported.
    missingId: {
      // Resource ids here are snake case, while the field is camelCase. The error message shows
      // the resource's own name.
      id = R.ViewIds.ad_view_container_custom_wonder_places;
      FrameLayout adViewContainerCustomWonderPlaces = ((FrameLayout) a_2.a(rootView, R.ViewIds.ad_view_container_custom_wonder_places));
      if (adViewContainerCustomWonderPlaces == null) {
        break missingId;
      }

      id = R.ViewIds.ad_view_container_wonder_places;
      FrameLayout adViewContainerWonderPlaces = ((FrameLayout) a_2.a(rootView, R.ViewIds.ad_view_container_wonder_places));
      if (adViewContainerWonderPlaces == null) {
        break missingId;
      }

      id = R.ViewIds.clChichenBg;
      ConstraintLayout clChichenBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clChichenBg));
      if (clChichenBg == null) {
        break missingId;
      }

      id = R.ViewIds.clChristTheRedeemerBg;
      ConstraintLayout clChristTheRedeemerBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clChristTheRedeemerBg));
      if (clChristTheRedeemerBg == null) {
        break missingId;
      }

      id = R.ViewIds.clGreatPyramidBg;
      ConstraintLayout clGreatPyramidBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clGreatPyramidBg));
      if (clGreatPyramidBg == null) {
        break missingId;
      }

      id = R.ViewIds.clGreatWallOfChinaBg;
      ConstraintLayout clGreatWallOfChinaBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clGreatWallOfChinaBg));
      if (clGreatWallOfChinaBg == null) {
        break missingId;
      }

      id = R.ViewIds.clMachuPicchuBg;
      ConstraintLayout clMachuPicchuBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clMachuPicchuBg));
      if (clMachuPicchuBg == null) {
        break missingId;
      }

      id = R.ViewIds.clPetraJordenBg;
      ConstraintLayout clPetraJordenBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clPetraJordenBg));
      if (clPetraJordenBg == null) {
        break missingId;
      }

      id = R.ViewIds.clTajMahalBg;
      ConstraintLayout clTajMahalBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clTajMahalBg));
      if (clTajMahalBg == null) {
        break missingId;
      }

      id = R.ViewIds.clTheColosseumBg;
      ConstraintLayout clTheColosseumBg = ((ConstraintLayout) a_2.a(rootView, R.ViewIds.clTheColosseumBg));
      if (clTheColosseumBg == null) {
        break missingId;
      }

      // From here the logo and view for each place are checked back to back, matching the
      // constructor's pairing.
      id = R.ViewIds.imgChichenLogo;
      ImageView imgChichenLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgChichenLogo));
      if (imgChichenLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgChichenView;
      ImageView imgChichenView = ((ImageView) a_2.a(rootView, R.ViewIds.imgChichenView));
      if (imgChichenView == null) {
        break missingId;
      }

      id = R.ViewIds.imgChristTheRedeemerLogo;
      ImageView imgChristTheRedeemerLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgChristTheRedeemerLogo));
      if (imgChristTheRedeemerLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgChristTheRedeemerView;
      ImageView imgChristTheRedeemerView = ((ImageView) a_2.a(rootView, R.ViewIds.imgChristTheRedeemerView));
      if (imgChristTheRedeemerView == null) {
        break missingId;
      }

      id = R.ViewIds.imgGreatPyramidLogo;
      ImageView imgGreatPyramidLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgGreatPyramidLogo));
      if (imgGreatPyramidLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgGreatPyramidView;
      ImageView imgGreatPyramidView = ((ImageView) a_2.a(rootView, R.ViewIds.imgGreatPyramidView));
      if (imgGreatPyramidView == null) {
        break missingId;
      }

      id = R.ViewIds.imgGreatWallOfChinaLogo;
      ImageView imgGreatWallOfChinaLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgGreatWallOfChinaLogo));
      if (imgGreatWallOfChinaLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgGreatWallOfChinaView;
      ImageView imgGreatWallOfChinaView = ((ImageView) a_2.a(rootView, R.ViewIds.imgGreatWallOfChinaView));
      if (imgGreatWallOfChinaView == null) {
        break missingId;
      }

      id = R.ViewIds.imgMachuPicchuLogo;
      ImageView imgMachuPicchuLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgMachuPicchuLogo));
      if (imgMachuPicchuLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgMachuPicchuView;
      ImageView imgMachuPicchuView = ((ImageView) a_2.a(rootView, R.ViewIds.imgMachuPicchuView));
      if (imgMachuPicchuView == null) {
        break missingId;
      }

      id = R.ViewIds.imgPetraJordenLogo;
      ImageView imgPetraJordenLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgPetraJordenLogo));
      if (imgPetraJordenLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgPetraJordenView;
      ImageView imgPetraJordenView = ((ImageView) a_2.a(rootView, R.ViewIds.imgPetraJordenView));
      if (imgPetraJordenView == null) {
        break missingId;
      }

      id = R.ViewIds.imgTajMahalLogo;
      ImageView imgTajMahalLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgTajMahalLogo));
      if (imgTajMahalLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgTajMahalView;
      ImageView imgTajMahalView = ((ImageView) a_2.a(rootView, R.ViewIds.imgTajMahalView));
      if (imgTajMahalView == null) {
        break missingId;
      }

      id = R.ViewIds.imgTheColosseumLogo;
      ImageView imgTheColosseumLogo = ((ImageView) a_2.a(rootView, R.ViewIds.imgTheColosseumLogo));
      if (imgTheColosseumLogo == null) {
        break missingId;
      }

      id = R.ViewIds.imgTheColosseumView;
      ImageView imgTheColosseumView = ((ImageView) a_2.a(rootView, R.ViewIds.imgTheColosseumView));
      if (imgTheColosseumView == null) {
        break missingId;
      }

      // Titles come last. A missing title is reported only after all 26 earlier views were found.
      id = R.ViewIds.tvChichenTitle;
      TextView tvChichenTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvChichenTitle));
      if (tvChichenTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvChristTheRedeemerTitle;
      TextView tvChristTheRedeemerTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvChristTheRedeemerTitle));
      if (tvChristTheRedeemerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvGreatPyramidTitle;
      TextView tvGreatPyramidTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvGreatPyramidTitle));
      if (tvGreatPyramidTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvGreatWallOfChinaTitle;
      TextView tvGreatWallOfChinaTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvGreatWallOfChinaTitle));
      if (tvGreatWallOfChinaTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvMachuPicchuTitle;
      TextView tvMachuPicchuTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvMachuPicchuTitle));
      if (tvMachuPicchuTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvPetraJordenTitle;
      TextView tvPetraJordenTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvPetraJordenTitle));
      if (tvPetraJordenTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvTajMahalTitle;
      TextView tvTajMahalTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvTajMahalTitle));
      if (tvTajMahalTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvTheColosseumTitle;
      TextView tvTheColosseumTitle = ((TextView) a_2.a(rootView, R.ViewIds.tvTheColosseumTitle));
      if (tvTheColosseumTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The 34
      // arguments must follow the constructor's parameter order exactly, since matching types will
      // not catch a swap.
      return new WonderPlaceBinding2((ConstraintLayout) rootView, adViewContainerCustomWonderPlaces,
          adViewContainerWonderPlaces, clChichenBg, clChristTheRedeemerBg, clGreatPyramidBg,
          clGreatWallOfChinaBg, clMachuPicchuBg, clPetraJordenBg, clTajMahalBg, clTheColosseumBg,
          imgChichenLogo, imgChichenView, imgChristTheRedeemerLogo, imgChristTheRedeemerView,
          imgGreatPyramidLogo, imgGreatPyramidView, imgGreatWallOfChinaLogo, imgGreatWallOfChinaView,
          imgMachuPicchuLogo, imgMachuPicchuView, imgPetraJordenLogo, imgPetraJordenView,
          imgTajMahalLogo, imgTajMahalView, imgTheColosseumLogo, imgTheColosseumView,
          tvChichenTitle, tvChristTheRedeemerTitle, tvGreatPyramidTitle, tvGreatWallOfChinaTitle,
          tvMachuPicchuTitle, tvPetraJordenTitle, tvTajMahalTitle, tvTheColosseumTitle);
    }
    // Reached only through a break. The message holds the full package:type/entry resource name of
    // the first missing view, and the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
