/*
 * Turns the inflated create/edit route plan layout into one object with a typed field for each
 * required view, so callers reach views through fields instead of repeated id lookups. Each
 * inflate overload inflates the layout detached, attaches it to the parent if asked, then passes
 * the root to bind. bind can also be called on a root inflated elsewhere. bind looks up every id
 * in a fixed order and builds the object only when all of them are found; the first missing one
 * aborts with a NullPointerException that names it. The toolbar sub-tree becomes a nested
 * ToolBarBinding, and the root LinearLayout is stored in two fields.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class CreateEditRoutePlanBinding {
    /**
     * Bound from id tvAddMore. The lookup is typed Button, so the layout must put a Button, or a
     * subclass of it, at that id.
     */
    public final Button addMoreButton;
    public final Button addStopButton;
    /**
     * Bound from id adContainerBanner, the first id bind checks, so when it is absent the error
     * names it no matter what else is missing.
     */
    public final RelativeLayout adContainerBanner;
    public final TextView clearAllText;
    /**
     * Bound from id tvDoneRoute and typed Button, like addMoreButton.
     */
    public final Button doneRouteButton;
    public final TextView endLocationAddressText;
    public final ConstraintLayout endLocationLayout;
    public final TextView endLocationTitleText;
    public final ImageView editEndLocationIcon;
    public final ImageView editRouteNameIcon;
    public final ImageView endLocationIcon;
    /**
     * Same LinearLayout object as rootView, because bind passes the cast root into both
     * constructor slots; anything done through either field affects the one view.
     */
    public final LinearLayout rootLayout;
    /**
     * Bound from id rvStops. Only the view is captured here; no adapter or layout manager is set
     * on it.
     */
    public final RecyclerView stopsRecyclerView;
    /**
     * Built by ToolBarBinding.bind from the view found at id layoutToolBar, not from the layout
     * root.
     */
    public final ToolBarBinding toolbar;
    public final TextView noStopsDescText;
    public final TextView noStopsTitleText;
    /**
     * Bound from id clNoStopsAdded.
     */
    public final ConstraintLayout noStopsLayout;
    public final TextView routeNameText;
    public final TextView routeNameTitleText;
    public final ImageView routeNameIcon;
    public final ConstraintLayout startLocationLayout;
    public final TextView startEndLocationTitleText;
    /**
     * Bound from id ivStartEndLocation; its title text comes from tvStartEndLocationTitle.
     */
    public final ImageView startEndLocationIcon;
    public final TextView startLocationAddressText;
    public final TextView startLocationTitleText;
    public final ImageView startLocationIcon;
    /**
     * Bound from id clStops and typed LinearLayout.
     */
    public final LinearLayout stopsLayout;
    public final TextView stopsTitleText;
    /**
     * The root view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;

    /**
     * Takes the views in a fixed positional order that differs from the order the fields are
     * declared in. The call at the end of bind must list its arguments in the same order, because
     * many parameters share a type and a swap would compile but wire the wrong view. For example,
     * the 7th argument, a LinearLayout, lands in stopsLayout, and the 15th lands in rootLayout.
     */
    public CreateEditRoutePlanBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ToolBarBinding toolBarBinding,
			LinearLayout linearLayout3, RecyclerView recyclerView, Button button2, TextView textView, Button button3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        this.rootView = linearLayout;
        this.adContainerBanner = relativeLayout;
        this.addStopButton = button;
        this.endLocationLayout = constraintLayout;
        this.noStopsLayout = constraintLayout2;
        this.startLocationLayout = constraintLayout3;
        this.stopsLayout = linearLayout2;
        this.editEndLocationIcon = imageView;
        this.editRouteNameIcon = imageView2;
        this.endLocationIcon = imageView3;
        this.routeNameIcon = imageView4;
        this.startEndLocationIcon = imageView5;
        this.startLocationIcon = imageView6;
        this.toolbar = toolBarBinding;
        this.rootLayout = linearLayout3;
        this.stopsRecyclerView = recyclerView;
        this.addMoreButton = button2;
        this.clearAllText = textView;
        this.doneRouteButton = button3;
        this.endLocationAddressText = textView2;
        this.endLocationTitleText = textView3;
        this.noStopsDescText = textView4;
        this.noStopsTitleText = textView5;
        this.routeNameText = textView6;
        this.routeNameTitleText = textView7;
        this.startEndLocationTitleText = textView8;
        this.startLocationAddressText = textView9;
        this.startLocationTitleText = textView10;
        this.stopsTitleText = textView11;
    }

    /**
     * Passes a null parent, so the root element's layout_ attributes are not turned into layout
     * params, and the view is returned unattached.
     */
    public static CreateEditRoutePlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself when attachToParent is true. Passing
     * the parent still lets the inflater build matching layout params. With attachToParent true, viewGroup
     * must be non-null or addView throws a NullPointerException.
     */
    public static CreateEditRoutePlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return viewGroup, and bind
        // would then search and cast the parent instead of the layout's own root.
        View inflate = layoutInflater.inflate(R.layout.activity_create_edit_route_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Stores each id in i4 before looking it up, and nests every check inside the previous one.
     * The constructor is reached only when all 27 child lookups return non-null. Any failed lookup
     * falls through to the throw with i4 still holding the id that failed.
     */
    public static CreateEditRoutePlanBinding bind(View view) {
        int i4 = R.id.adContainerBanner;
        // findChildViewById is generic, so each assignment carries an implicit cast. A view of the
        // wrong class at an id throws ClassCastException at that assignment rather than taking the
        // missing-view path.
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i4);
        if (relativeLayout != null) {
            i4 = R.id.btnAddStop;
            Button button = ViewBindings.findChildViewById(view, i4);
            if (button != null) {
                i4 = R.id.clEndLocation;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i4);
                if (constraintLayout != null) {
                    i4 = R.id.clNoStopsAdded;
                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i4);
                    if (constraintLayout2 != null) {
                        i4 = R.id.clStartLocation;
                        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, i4);
                        if (constraintLayout3 != null) {
                            i4 = R.id.clStops;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i4);
                            if (linearLayout != null) {
                                i4 = R.id.ivEditEndLocation;
                                ImageView imageView = ViewBindings.findChildViewById(view, i4);
                                if (imageView != null) {
                                    i4 = R.id.ivEditRouteName;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, i4);
                                    if (imageView2 != null) {
                                        i4 = R.id.ivEndLocation;
                                        ImageView imageView3 = ViewBindings.findChildViewById(view, i4);
                                        if (imageView3 != null) {
                                            i4 = R.id.ivRouteName;
                                            ImageView imageView4 = ViewBindings.findChildViewById(view, i4);
                                            if (imageView4 != null) {
                                                i4 = R.id.ivStartEndLocation;
                                                ImageView imageView5 = ViewBindings.findChildViewById(view, i4);
                                                if (imageView5 != null) {
                                                    i4 = R.id.ivStartLocation;
                                                    ImageView imageView6 = ViewBindings.findChildViewById(view, i4);
                                                    if (imageView6 != null) {
                                                        i4 = R.id.layoutToolBar;
                                                        View findViewById = ViewBindings.findChildViewById(view, i4);
                                                        if (findViewById != null) {
                                                            // The toolbar is found as a plain View and wrapped
                                                            // whole by ToolBarBinding.bind.
                                                            ToolBarBinding bind = ToolBarBinding.bind(findViewById);
                                                            // The root is cast here, midway through the lookups.
                                                            // A root that is not a LinearLayout fails with
                                                            // ClassCastException only after the first 13 ids
                                                            // were found, and before rvStops is checked.
                                                            LinearLayout linearLayout2 = (LinearLayout) view;
                                                            i4 = R.id.rvStops;
                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i4);
                                                            if (recyclerView != null) {
                                                                i4 = R.id.tvAddMore;
                                                                Button button2 = ViewBindings.findChildViewById(view, i4);
                                                                if (button2 != null) {
                                                                    i4 = R.id.tvClearAll;
                                                                    TextView textView = ViewBindings.findChildViewById(view, i4);
                                                                    if (textView != null) {
                                                                        i4 = R.id.tvDoneRoute;
                                                                        Button button3 = ViewBindings.findChildViewById(view, i4);
                                                                        if (button3 != null) {
                                                                            i4 = R.id.tvEndLocationAddress;
                                                                            TextView textView2 = ViewBindings.findChildViewById(view, i4);
                                                                            if (textView2 != null) {
                                                                                i4 = R.id.tvEndLocationTitle;
                                                                                TextView textView3 = ViewBindings.findChildViewById(view, i4);
                                                                                if (textView3 != null) {
                                                                                    i4 = R.id.tvNoStopsAddedDesc;
                                                                                    TextView textView4 = ViewBindings.findChildViewById(view, i4);
                                                                                    if (textView4 != null) {
                                                                                        i4 = R.id.tvNoStopsAddedTitle;
                                                                                        TextView textView5 = ViewBindings.findChildViewById(view, i4);
                                                                                        if (textView5 != null) {
                                                                                            i4 = R.id.tvRouteName;
                                                                                            TextView textView6 = ViewBindings.findChildViewById(view, i4);
                                                                                            if (textView6 != null) {
                                                                                                i4 = R.id.tvRouteNameTitle;
                                                                                                TextView textView7 = ViewBindings.findChildViewById(view, i4);
                                                                                                if (textView7 != null) {
                                                                                                    i4 = R.id.tvStartEndLocationTitle;
                                                                                                    TextView textView8 = ViewBindings.findChildViewById(view, i4);
                                                                                                    if (textView8 != null) {
                                                                                                        i4 = R.id.tvStartLocationAddress;
                                                                                                        TextView textView9 = ViewBindings.findChildViewById(view, i4);
                                                                                                        if (textView9 != null) {
                                                                                                            i4 = R.id.tvStartLocationTitle;
                                                                                                            TextView textView10 = ViewBindings.findChildViewById(view, i4);
                                                                                                            if (textView10 != null) {
                                                                                                                i4 = R.id.tvStopsTitle;
                                                                                                                TextView textView11 = ViewBindings.findChildViewById(view, i4);
                                                                                                                if (textView11 != null) {
                                                                                                                    // Argument order must match the constructor.
                                                                                                                    // linearLayout2 appears in both the 1st and 15th
                                                                                                                    // slots, which fills rootView and rootLayout with
                                                                                                                    // the same root.
                                                                                                                    return new CreateEditRoutePlanBinding(linearLayout2, relativeLayout, button, constraintLayout, constraintLayout2, constraintLayout3, linearLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, bind, linearLayout2, recyclerView, button2, textView, button3, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through tvDoneRoute succeeds but tvEndLocationAddress is
        // absent, i4 still holds R.id.tvEndLocationAddress. getResourceName then expands it to the
        // full package:id/tvEndLocationAddress form for the message.
        String resourceName = view.getResources().getResourceName(i4);
        // Thrown as an unchecked exception, so neither bind nor inflate declares it. Whenever bind
        // does return, every looked-up field in the result is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns rootView, the same object that rootLayout holds.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
