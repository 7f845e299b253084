/*
 * Binds the toolbar layout, whose root the screen bindings find under id layoutToolBar and pass to
 * bind. There are no inflate methods, so the view must come from a layout that was already
 * inflated. bind casts the root, then looks up five required children in order and throws naming
 * the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class ToolBarBinding {
    public final FrameLayout root;

    /**
     * Holds the same FrameLayout as root; bind passes one reference for both.
     */
    public final FrameLayout rootFrame;

    public final ImageView ivPro;

    public final LinearLayout mainTitle;

    public final ImageView shortcut;

    public final ImageView toolBarIcon;

    public final MaterialTextView txtTitle;

    public ToolBarBinding(FrameLayout rootView, FrameLayout rootFrame, ImageView ivPro,
            LinearLayout mainTitle, ImageView shortcut, ImageView toolBarIcon,
            MaterialTextView txtTitle) {
        this.root = rootView;
        this.rootFrame = rootFrame;
        this.ivPro = ivPro;
        this.mainTitle = mainTitle;
        this.shortcut = shortcut;
        this.toolBarIcon = toolBarIcon;
        this.txtTitle = txtTitle;
    }

    /**
     * Called by the screen bindings with their layoutToolBar child, so any exception thrown here
     * passes straight out of their bind and names a toolbar child.
     */
    public static ToolBarBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before a missing child can be reported.
        FrameLayout rootFrame = (FrameLayout) rootView;

        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.ivPro;
            ImageView ivPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.mainTitle;
            LinearLayout mainTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.shortcut;
            ImageView shortcut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shortcut == null) {
                break missingId;
            }

            // The id toolBar is bound to the ImageView field toolBarIcon, not to the root frame.
            id = R.id.toolBar;
            ImageView toolBarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolBarIcon == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ToolBarBinding(rootFrame, rootFrame, ivPro, mainTitle, shortcut,
                    toolBarIcon, txtTitle);
        }
        // Reached only by break; id holds whichever of ivPro, mainTitle, shortcut, toolBar or
        // txtTitle failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
