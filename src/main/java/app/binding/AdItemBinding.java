/*
 * Gives typed access to the item_ad layout: its root RelativeLayout and the adContainer child.
 * Callers either inflate through the inflate overloads, which finish in bind, or pass an already
 * inflated view to bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class AdItemBinding {
    public final RelativeLayout root;

    public final RelativeLayout adContainer;

    public AdItemBinding(RelativeLayout rootView, RelativeLayout adContainer) {
        this.root = rootView;
        this.adContainer = adContainer;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params; attaching is done here
     * afterwards. So attachToParent true with a null parent throws at addView.
     */
    public static AdItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdItemBinding bind(View rootView) {
        RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
        // A missing adContainer is reported by its resource name, not its int value, so the
        // message stays readable.
        if (adContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.adContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdItemBinding((RelativeLayout) rootView, adContainer);
    }
}
