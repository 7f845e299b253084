/*
 * Binds the activity_street_view layout: an ad banner container, an image used as fab and a nested
 * toolbar binding under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind looks up each required child in order and reports the first one missing by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class StreetViewBinding {
    public final ConstraintLayout root;

    public final RelativeLayout adsBanner65;

    public final ImageView fab;

    public final ToolBarBinding toolBar;

    public StreetViewBinding(ConstraintLayout rootView, RelativeLayout adsBanner65, ImageView fab,
            ToolBarBinding toolBar) {
        this.root = rootView;
        this.adsBanner65 = adsBanner65;
        this.fab = fab;
        this.toolBar = toolBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static StreetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; the view is attached afterwards by
     * addView when attachToParent is true. That step fails if parent is null.
     */
    public static StreetViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_street_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ads_banner_65, then fab, then layoutToolBar. If fab and layoutToolBar are both
     * absent, only fab is named.
     */
    public static StreetViewBinding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.ads_banner_65;
            RelativeLayout adsBanner65 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adsBanner65 == null) {
                break missingId;
            }

            id = R.id.fab;
            ImageView fab = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // If the toolbar root exists but lacks one of its children, the exception comes from
            // ToolBarBinding.bind and names that child instead.
            ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

            // The cast to ConstraintLayout comes after all lookups, so a wrong root type throws
            // ClassCastException only when every child was found.
            return new StreetViewBinding((ConstraintLayout) rootView, adsBanner65, fab, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
