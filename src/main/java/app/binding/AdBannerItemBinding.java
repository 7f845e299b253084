/*
 * Gives typed access to the item_ad_65 layout: its root RelativeLayout and the adContainerBanner
 * child inside it. Both inflate methods end in bind. A view that was already inflated can go
 * straight to bind, which looks up the child and builds the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class AdBannerItemBinding {
    public final RelativeLayout root;

    public final RelativeLayout adContainerBanner;

    public AdBannerItemBinding(RelativeLayout rootView, RelativeLayout adContainerBanner) {
        this.root = rootView;
        this.adContainerBanner = adContainerBanner;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AdBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, and then adds the
     * view by hand when attachToParent is true. A null parent together with attachToParent true
     * fails at addView.
     */
    public static AdBannerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ad_65, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdBannerItemBinding bind(View rootView) {
        RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainerBanner);
        // If the child is absent, the NullPointerException message ends with the id's resource
        // name. If the child is found but the root is not a RelativeLayout, the cast below throws
        // ClassCastException instead.
        if (adContainerBanner == null) {
            String missingId = rootView.getResources().getResourceName(R.id.adContainerBanner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdBannerItemBinding((RelativeLayout) rootView, adContainerBanner);
    }
}
