/*
 * Binds the activity_story_detail layout: two FrameLayout ad containers, a nested toolbar binding
 * and a WebView under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * checks each required child in order, delegates the toolbar to ToolBarBinding.bind, and throws on
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class StoryDetailBinding {
    public final ConstraintLayout root;

    public final FrameLayout adViewContainer;

    public final FrameLayout adViewContainerCustom;

    public final ToolBarBinding toolBar;

    /**
     * Looked up under the id wvStoryDetail; the field name and the id differ.
     */
    public final WebView storyWebView;

    public StoryDetailBinding(ConstraintLayout rootView, FrameLayout adViewContainer,
            FrameLayout adViewContainerCustom, ToolBarBinding toolBar, WebView storyWebView) {
        this.root = rootView;
        this.adViewContainer = adViewContainer;
        this.adViewContainerCustom = adViewContainerCustom;
        this.toolBar = toolBar;
        this.storyWebView = storyWebView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static StoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params while inflating; attachment is a separate addView.
     * That step throws if parent is null and attachToParent is true.
     */
    public static StoryDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_story_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ad_view_container, ad_view_container_custom, layoutToolBar, wvStoryDetail. When
     * several are absent, the earliest one in that list is the one reported.
     */
    public static StoryDetailBinding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.ad_view_container_custom;
            FrameLayout adViewContainerCustom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainerCustom == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // ToolBarBinding.bind throws with an inner toolbar id if one of its children is
            // missing, so wvStoryDetail is not checked in that case.
            ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

            id = R.id.wvStoryDetail;
            WebView storyWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (storyWebView == null) {
                break missingId;
            }

            // The root is cast here, last, so a root that is not a ConstraintLayout fails only
            // after every child was found.
            return new StoryDetailBinding((ConstraintLayout) rootView, adViewContainer,
                    adViewContainerCustom, toolBar, storyWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
