/*
 * Wraps the view tree of R.layout.fragment_wonder_place. inflate builds the tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required child by id, stops at
 * the first one that is absent, and otherwise passes every view to the constructor, which only
 * stores them. An instance holds nothing but final view references, so it stays tied to the tree
 * it was bound from. Calling bind again always makes a new instance over the same views.
 */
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

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

/**
 * Holds the views of the wonder place layout under a ConstraintLayout root. There are 34 child
 * views: two ad containers, plus eight places that each have a background, a logo, a view image
 * and a title (2 + 8 × 4 = 34). All are non-null once bind returns. Adding a place means adding
 * four fields, four constructor parameters, four assignments and four bind steps, all kept in the
 * same order.
 */
public final class WonderPlaceFragmentBinding {
  /**
   * The two ad containers are FrameLayouts. Their ids are snake case, unlike the camelCase fields.
   */
  @NonNull
  public final FrameLayout adViewContainerCustomWonderPlaces;

  /**
   * Bound from ad_view_container_wonder_places. bind checks it second, right after the custom
   * container, so its absence is reported only when the custom container exists.
   */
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

  /**
   * Last of the eight backgrounds. bind checks it tenth, so a missing one is reported only when
   * both ad containers and the seven earlier backgrounds were found.
   */
  @NonNull
  public final ConstraintLayout clTheColosseumBg;

  /**
   * Logo and view images come in pairs per place, logo first. The constructor and bind follow that
   * pairing.
   */
  @NonNull
  public final ImageView imgChichenLogo;

  /**
   * Paired with imgChichenLogo just above. bind looks the two up one after the other, as the 11th
   * and 12th of the 34 checks.
   */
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

  /**
   * Last image field. In bind it is the 26th check, after which only the eight titles remain.
   */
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

  /**
   * Last title field and last constructor parameter. bind checks it 34th, last of all.
   */
  @NonNull
  public final TextView tvTheColosseumTitle;

  /**
   * The layout root itself, kept apart from the 34 children. bind casts the very view it was
   * given, so this is the object the caller passed in or the one inflate created.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters are positional and many share a type. Swapping two ImageView or TextView arguments
   * still compiles but stores the wrong view in a field. Keep this order matched to the call at
   * the end of bind.
   */
  public WonderPlaceFragmentBinding(@NonNull ConstraintLayout rootView,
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
    // The order of these assignments does not matter, because each parameter goes to the field of
    // the same name. Only the argument order at the call in bind can misplace a view.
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
    // Returns the stored reference and does no lookup. The result is the same root whatever is
    // later added under it or removed from it.
    return rootView;
  }

  /**
   * Static entry point that both creates the tree and binds it. The returned binding's getRoot is
   * the inflated view whether or not it was attached.
   */
  @NonNull
  public static WonderPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params for the root. parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_wonder_place, parent, false);
    // The view is added by hand instead of passing attachToParent to inflate, so that inflate
    // returns the inflated root. With attachToRoot true, LayoutInflater would return parent, and
    // bind would then search and cast parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root added just above stays inside parent, and the exception still
    // reaches the caller.
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated and performs no inflation of its own. Each call builds a
   * fresh binding object over the views it finds.
   */
  @NonNull
  public static WonderPlaceFragmentBinding bind(@NonNull View rootView) {
    // Declared without a value. Java accepts the read after the block because every break follows
    // an assignment to id. The block label and the later local String can both be named missingId,
    // since labels have their own namespace.
    int id;
    // id is set before each null check, so a break leaves it naming the first missing view in this
    // order. The checks run through the ad containers, then backgrounds, then logo and view
    // images, then titles. If a layout lacks both a background and a title, the background is
    // reported.
    missingId: {
      // Resource ids here are snake case, while the field is camelCase. The error message shows
      // the resource's own name.
      id = R.id.ad_view_container_custom_wonder_places;
      // findChildViewById searches the descendants of rootView, never rootView itself. It returns
      // null when rootView is not a ViewGroup, so for such a root this first check fails and the
      // custom ad container's id is reported.
      FrameLayout adViewContainerCustomWonderPlaces = ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_container_custom_wonder_places));
      if (adViewContainerCustomWonderPlaces == null) {
        break missingId;
      }

      id = R.id.ad_view_container_wonder_places;
      // If a view with this id exists but is of the wrong class, the cast throws
      // ClassCastException before the null check. The missing-view message therefore covers only
      // ids that are absent.
      FrameLayout adViewContainerWonderPlaces = ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_container_wonder_places));
      if (adViewContainerWonderPlaces == null) {
        break missingId;
      }

      id = R.id.clChichenBg;
      // Direct children are searched one at a time, each depth-first. If two views in the tree
      // share an id, the match under the earliest direct child is the one bound.
      ConstraintLayout clChichenBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clChichenBg));
      if (clChichenBg == null) {
        break missingId;
      }

      id = R.id.clChristTheRedeemerBg;
      ConstraintLayout clChristTheRedeemerBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clChristTheRedeemerBg));
      if (clChristTheRedeemerBg == null) {
        break missingId;
      }

      id = R.id.clGreatPyramidBg;
      ConstraintLayout clGreatPyramidBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clGreatPyramidBg));
      if (clGreatPyramidBg == null) {
        break missingId;
      }

      id = R.id.clGreatWallOfChinaBg;
      ConstraintLayout clGreatWallOfChinaBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clGreatWallOfChinaBg));
      if (clGreatWallOfChinaBg == null) {
        break missingId;
      }

      id = R.id.clMachuPicchuBg;
      ConstraintLayout clMachuPicchuBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clMachuPicchuBg));
      if (clMachuPicchuBg == null) {
        break missingId;
      }

      id = R.id.clPetraJordenBg;
      ConstraintLayout clPetraJordenBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clPetraJordenBg));
      if (clPetraJordenBg == null) {
        break missingId;
      }

      id = R.id.clTajMahalBg;
      ConstraintLayout clTajMahalBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTajMahalBg));
      if (clTajMahalBg == null) {
        break missingId;
      }

      id = R.id.clTheColosseumBg;
      ConstraintLayout clTheColosseumBg = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTheColosseumBg));
      if (clTheColosseumBg == null) {
        break missingId;
      }

      // From here the logo and view for each place are checked back to back, matching the
      // constructor's pairing.
      id = R.id.imgChichenLogo;
      // Any ImageView subclass, such as ImageButton, passes this cast. A view of another kind with
      // this id throws ClassCastException instead.
      ImageView imgChichenLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChichenLogo));
      if (imgChichenLogo == null) {
        break missingId;
      }

      id = R.id.imgChichenView;
      ImageView imgChichenView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChichenView));
      if (imgChichenView == null) {
        break missingId;
      }

      id = R.id.imgChristTheRedeemerLogo;
      ImageView imgChristTheRedeemerLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChristTheRedeemerLogo));
      if (imgChristTheRedeemerLogo == null) {
        break missingId;
      }

      id = R.id.imgChristTheRedeemerView;
      ImageView imgChristTheRedeemerView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgChristTheRedeemerView));
      if (imgChristTheRedeemerView == null) {
        break missingId;
      }

      id = R.id.imgGreatPyramidLogo;
      ImageView imgGreatPyramidLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGreatPyramidLogo));
      if (imgGreatPyramidLogo == null) {
        break missingId;
      }

      id = R.id.imgGreatPyramidView;
      ImageView imgGreatPyramidView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGreatPyramidView));
      if (imgGreatPyramidView == null) {
        break missingId;
      }

      id = R.id.imgGreatWallOfChinaLogo;
      ImageView imgGreatWallOfChinaLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGreatWallOfChinaLogo));
      if (imgGreatWallOfChinaLogo == null) {
        break missingId;
      }

      id = R.id.imgGreatWallOfChinaView;
      ImageView imgGreatWallOfChinaView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGreatWallOfChinaView));
      if (imgGreatWallOfChinaView == null) {
        break missingId;
      }

      id = R.id.imgMachuPicchuLogo;
      ImageView imgMachuPicchuLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMachuPicchuLogo));
      if (imgMachuPicchuLogo == null) {
        break missingId;
      }

      id = R.id.imgMachuPicchuView;
      ImageView imgMachuPicchuView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMachuPicchuView));
      if (imgMachuPicchuView == null) {
        break missingId;
      }

      id = R.id.imgPetraJordenLogo;
      ImageView imgPetraJordenLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPetraJordenLogo));
      if (imgPetraJordenLogo == null) {
        break missingId;
      }

      id = R.id.imgPetraJordenView;
      ImageView imgPetraJordenView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPetraJordenView));
      if (imgPetraJordenView == null) {
        break missingId;
      }

      id = R.id.imgTajMahalLogo;
      ImageView imgTajMahalLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTajMahalLogo));
      if (imgTajMahalLogo == null) {
        break missingId;
      }

      // Worked order: with imgTajMahalView and tvChichenTitle both absent, the first 23 checks
      // pass and bind stops here at the 24th. The message names imgTajMahalView, and
      // tvChichenTitle is never looked up.
      id = R.id.imgTajMahalView;
      ImageView imgTajMahalView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTajMahalView));
      if (imgTajMahalView == null) {
        break missingId;
      }

      id = R.id.imgTheColosseumLogo;
      ImageView imgTheColosseumLogo = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTheColosseumLogo));
      if (imgTheColosseumLogo == null) {
        break missingId;
      }

      id = R.id.imgTheColosseumView;
      ImageView imgTheColosseumView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTheColosseumView));
      if (imgTheColosseumView == null) {
        break missingId;
      }

      // Titles come last. A missing title is reported only after all 26 earlier views were found.
      id = R.id.tvChichenTitle;
      // Any TextView subclass, such as Button or EditText, passes this cast and is bound as the
      // title.
      TextView tvChichenTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvChichenTitle));
      if (tvChichenTitle == null) {
        break missingId;
      }

      id = R.id.tvChristTheRedeemerTitle;
      TextView tvChristTheRedeemerTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvChristTheRedeemerTitle));
      if (tvChristTheRedeemerTitle == null) {
        break missingId;
      }

      id = R.id.tvGreatPyramidTitle;
      TextView tvGreatPyramidTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvGreatPyramidTitle));
      if (tvGreatPyramidTitle == null) {
        break missingId;
      }

      id = R.id.tvGreatWallOfChinaTitle;
      TextView tvGreatWallOfChinaTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvGreatWallOfChinaTitle));
      if (tvGreatWallOfChinaTitle == null) {
        break missingId;
      }

      id = R.id.tvMachuPicchuTitle;
      TextView tvMachuPicchuTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvMachuPicchuTitle));
      if (tvMachuPicchuTitle == null) {
        break missingId;
      }

      id = R.id.tvPetraJordenTitle;
      TextView tvPetraJordenTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvPetraJordenTitle));
      if (tvPetraJordenTitle == null) {
        break missingId;
      }

      id = R.id.tvTajMahalTitle;
      TextView tvTajMahalTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTajMahalTitle));
      if (tvTajMahalTitle == null) {
        break missingId;
      }

      // Last of the 34 checks. Getting past it means every id resolved, so only a wrong root type
      // can still fail at the return.
      id = R.id.tvTheColosseumTitle;
      TextView tvTheColosseumTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTheColosseumTitle));
      if (tvTheColosseumTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The 34
      // arguments must follow the constructor's parameter order exactly, since matching types will
      // not catch a swap.
      return new WonderPlaceFragmentBinding((ConstraintLayout) rootView, adViewContainerCustomWonderPlaces,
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
    // NullPointerException is unchecked, so callers of inflate and bind get it without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
