/*
 * Binds the activity_setting layout: an ad container, a banner image, a nested toolbar and five
 * text items. inflate creates the tree and hands it to bind. bind finds each required child in a
 * fixed order, builds the toolbar binding from layoutToolBar, and throws on the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding {
    public final LinearLayout root;

    public final RelativeLayout adContainer;

    public final ImageView ivProBanner;

    /**
     * Built by ToolBarBinding.bind from the layoutToolBar child; its inner views are checked by
     * that call, not here.
     */
    public final ToolBarBinding toolBar;

    public final MaterialTextView textFeedBack;

    public final MaterialTextView textLanguage;

    public final MaterialTextView textPrivacy;

    public final MaterialTextView textShare;

    public final MaterialTextView textSpeedAlert;

    public SettingBinding(LinearLayout rootView, RelativeLayout adContainer,
            ImageView ivProBanner, ToolBarBinding toolBar, MaterialTextView textFeedBack,
            MaterialTextView textLanguage, MaterialTextView textPrivacy, MaterialTextView textShare,
            MaterialTextView textSpeedAlert) {
        this.root = rootView;
        this.adContainer = adContainer;
        this.ivProBanner = ivProBanner;
        this.toolBar = toolBar;
        this.textFeedBack = textFeedBack;
        this.textLanguage = textLanguage;
        this.textPrivacy = textPrivacy;
        this.textShare = textShare;
        this.textSpeedAlert = textSpeedAlert;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attaching is done afterwards by
     * addView. A null parent with attachToParent true throws there.
     */
    public static SettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is adContainer, ivProBanner, layoutToolBar, then the five texts. If ivProBanner
     * and textShare are both absent, the message names ivProBanner, because id still holds it when
     * the first break fires.
     */
    public static SettingBinding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.adContainer;
            RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ivProBanner;
            ImageView ivProBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProBanner == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // A missing toolbar child throws from inside this call with that child's id. The
            // lookups for the five text views that follow are then never reached.
            ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

            id = R.id.textFeedBack;
            MaterialTextView textFeedBack = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFeedBack == null) {
                break missingId;
            }

            id = R.id.textLanguage;
            MaterialTextView textLanguage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textLanguage == null) {
                break missingId;
            }

            id = R.id.textPrivacy;
            MaterialTextView textPrivacy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.textShare;
            MaterialTextView textShare = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textShare == null) {
                break missingId;
            }

            id = R.id.textSpeedAlert;
            MaterialTextView textSpeedAlert = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (textSpeedAlert == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout surfaces as
            // ClassCastException only after all nine lookups passed.
            return new SettingBinding((LinearLayout) rootView, adContainer, ivProBanner, toolBar,
                    textFeedBack, textLanguage, textPrivacy, textShare, textSpeedAlert);
        }
        // getResourceName turns the failing int id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
