/*
 * Binds the driving HUD layout, whose root is a LinearLayout, into one object holding 22 required
 * child views. One of those views, the toolbar, is wrapped as a nested ToolBarBinding. inflate
 * inflates the tree detached, attaches it on request and hands the root to bind. bind finds each
 * id in a fixed order and builds the object only when every lookup succeeds. The guidelines and
 * the MirroredTextView fields are found the same way as every other view, so each one is required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.view.MirroredTextView;

public final class DrivingHudBinding {
    /**
     * Bound from id btn.
     */
    public final Button button;
    /**
     * Bound from id cl_top. The constructor takes it third among its ConstraintLayout parameters,
     * after clMaxSpeed and clSpeed.
     */
    public final ConstraintLayout cLTop;
    public final ConstraintLayout clMaxSpeed;
    public final ConstraintLayout clSpeed;
    /**
     * The four Guideline fields are bound like visible views, so removing a guideline from the
     * layout makes bind throw even though guidelines only position other views.
     */
    public final Guideline glBottom1;
    public final Guideline glBottom2;
    public final Guideline glTop1;
    public final Guideline glTop2;
    public final ImageView ivBack;
    public final ImageView ivCameraWarning;
    public final ImageView ivMaxSpeedBg;
    public final ImageView ivMirror;
    public final ImageView ivSpeedBg;
    public final ImageView ivSpeedWarning;
    /**
     * Holds the ToolBarBinding built from the view at id layoutToolBar, not the View itself.
     */
    public final ToolBarBinding layoutToolBar;
    /**
     * The six MirroredTextView fields need that class, or a subclass, at their ids; a plain
     * TextView there makes bind throw ClassCastException.
     */
    public final MirroredTextView tvCurrentSpeed;
    public final MirroredTextView tvMaxSpeed;
    public final MirroredTextView tvMaxSpeedUnit;
    public final MirroredTextView tvSpeed;
    public final MirroredTextView tvSpeedLimit;
    public final MirroredTextView tvSpeedUnit;
    /**
     * Bound from id adContainer, the first id bind checks.
     */
    public final RelativeLayout adContainer;

    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    public final LinearLayout rootView;
    /**
     * Parameters follow bind's lookup order, with the root first. The six ImageView and six
     * MirroredTextView parameters look alike to the compiler, so reordering the call in bind would
     * compile but swap views. For example, the 17th argument is the toolbar binding and lands in
     * layoutToolBar.
     */
    public DrivingHudBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ToolBarBinding toolBarBinding, MirroredTextView mirroredTextView, MirroredTextView mirroredTextView2, MirroredTextView mirroredTextView3, MirroredTextView mirroredTextView4, MirroredTextView mirroredTextView5, MirroredTextView mirroredTextView6) {
        this.rootView = linearLayout;
        this.adContainer = relativeLayout;
        this.button = button;
        this.clMaxSpeed = constraintLayout;
        this.clSpeed = constraintLayout2;
        this.cLTop = constraintLayout3;
        this.glBottom1 = guideline;
        this.glBottom2 = guideline2;
        this.glTop1 = guideline3;
        this.glTop2 = guideline4;
        this.ivBack = imageView;
        this.ivCameraWarning = imageView2;
        this.ivMaxSpeedBg = imageView3;
        this.ivMirror = imageView4;
        this.ivSpeedBg = imageView5;
        this.ivSpeedWarning = imageView6;
        this.layoutToolBar = toolBarBinding;
        this.tvCurrentSpeed = mirroredTextView;
        this.tvMaxSpeed = mirroredTextView2;
        this.tvMaxSpeedUnit = mirroredTextView3;
        this.tvSpeed = mirroredTextView4;
        this.tvSpeedLimit = mirroredTextView5;
        this.tvSpeedUnit = mirroredTextView6;
    }

    /**
     * A null parent means the root's layout_ attributes are not applied and nothing is attached.
     */
    public static DrivingHudBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null or addView throws. The parent is passed even when
     * not attaching, so the inflater can build layout params for the root.
     */
    public static DrivingHudBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Kept detached because inflating with attachToRoot true would return the parent, and bind
        // would then cast and search the wrong view.
        View inflate = layoutInflater.inflate(R.layout.activity_driving_hud, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step stores the id in the local id and also passes the same id directly to the lookup. The two
     * must change together; otherwise the exception names a view other than the one missing.
     */
    public static DrivingHudBinding bind(View view) {
        int id = R.id.adContainer;
        // The order of these checks decides which id the error names. If both adContainer and btn
        // are missing, only adContainer is reported.
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.adContainer);
        if (relativeLayout != null) {
            id = R.id.btn;
            Button button = ViewBindings.findChildViewById(view, R.id.btn);
            if (button != null) {
                id = R.id.cl_max_speed;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cl_max_speed);
                if (constraintLayout != null) {
                    id = R.id.cl_speed;
                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, R.id.cl_speed);
                    if (constraintLayout2 != null) {
                        id = R.id.cl_top;
                        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, R.id.cl_top);
                        if (constraintLayout3 != null) {
                            id = R.id.gl_bottom_1;
                            // Each guideline must carry its id in the layout, or the lookup
                            // returns null and bind throws naming it.
                            Guideline guideline = ViewBindings.findChildViewById(view, R.id.gl_bottom_1);
                            if (guideline != null) {
                                id = R.id.gl_bottom_2;
                                Guideline guideline2 = ViewBindings.findChildViewById(view, R.id.gl_bottom_2);
                                if (guideline2 != null) {
                                    id = R.id.gl_top_1;
                                    Guideline guideline3 = ViewBindings.findChildViewById(view, R.id.gl_top_1);
                                    if (guideline3 != null) {
                                        id = R.id.gl_top_2;
                                        Guideline guideline4 = ViewBindings.findChildViewById(view, R.id.gl_top_2);
                                        if (guideline4 != null) {
                                            id = R.id.iv_back;
                                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_back);
                                            if (imageView != null) {
                                                id = R.id.iv_camera_warning;
                                                ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_camera_warning);
                                                if (imageView2 != null) {
                                                    id = R.id.iv_max_speed_bg;
                                                    ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_max_speed_bg);
                                                    if (imageView3 != null) {
                                                        id = R.id.iv_mirror;
                                                        ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.iv_mirror);
                                                        if (imageView4 != null) {
                                                            id = R.id.iv_speed_bg;
                                                            ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.iv_speed_bg);
                                                            if (imageView5 != null) {
                                                                id = R.id.iv_speed_warning;
                                                                ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.iv_speed_warning);
                                                                if (imageView6 != null) {
                                                                    id = R.id.layoutToolBar;
                                                                    // The toolbar is found as an untyped View and handed
                                                                    // whole to ToolBarBinding.bind.
                                                                    View findViewById = ViewBindings.findChildViewById(view, R.id.layoutToolBar);
                                                                    if (findViewById != null) {
                                                                        ToolBarBinding bind = ToolBarBinding.bind(findViewById);
                                                                        id = R.id.tv_current_speed;
                                                                        // Assigning to MirroredTextView adds a cast on the
                                                                        // generic result, so a wrong view class fails right
                                                                        // here with ClassCastException, not through the
                                                                        // missing-view path.
                                                                        MirroredTextView mirroredTextView = ViewBindings.findChildViewById(view, R.id.tv_current_speed);
                                                                        if (mirroredTextView != null) {
                                                                            id = R.id.tv_max_speed;
                                                                            MirroredTextView mirroredTextView2 = ViewBindings.findChildViewById(view, R.id.tv_max_speed);
                                                                            if (mirroredTextView2 != null) {
                                                                                id = R.id.tv_max_speed_unit;
                                                                                MirroredTextView mirroredTextView3 = ViewBindings.findChildViewById(view, R.id.tv_max_speed_unit);
                                                                                if (mirroredTextView3 != null) {
                                                                                    id = R.id.tv_speed;
                                                                                    MirroredTextView mirroredTextView4 = ViewBindings.findChildViewById(view, R.id.tv_speed);
                                                                                    if (mirroredTextView4 != null) {
                                                                                        id = R.id.tv_speed_limit;
                                                                                        MirroredTextView mirroredTextView5 = ViewBindings.findChildViewById(view, R.id.tv_speed_limit);
                                                                                        if (mirroredTextView5 != null) {
                                                                                            id = R.id.tv_speed_unit;
                                                                                            MirroredTextView mirroredTextView6 = ViewBindings.findChildViewById(view, R.id.tv_speed_unit);
                                                                                            if (mirroredTextView6 != null) {
                                                                                                // The root is cast last, after all 22 lookups. The
                                                                                                // argument order mirrors the constructor, with bind
                                                                                                // in the 17th slot.
                                                                                                return new DrivingHudBinding((LinearLayout) view, relativeLayout, button, constraintLayout, constraintLayout2, constraintLayout3, guideline, guideline2, guideline3, guideline4, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, bind, mirroredTextView, mirroredTextView2, mirroredTextView3, mirroredTextView4, mirroredTextView5, mirroredTextView6);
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
        // Reached only when a lookup returned null. id then holds the missing id, and getResourceName
        // expands it into the full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Unchecked, so neither bind nor inflate declares it. With only tv_speed_unit missing, the
        // message ends in id/tv_speed_unit.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns rootView, the view bind received.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
