/*
 * Holds only the placeholder's root; inflate builds it, optionally attaching it, and bind wraps an
 * existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import gps.maplocator.routeplanner.R;

/** View binding of lib_ad_placeholder, shown while an ad loads. */
public final class BannerBinding {
    public final FrameLayout root;

    private BannerBinding(FrameLayout root) {
        this.root = root;
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_ad_placeholder, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BannerBinding bind(View root) {
        // bind throws ClassCastException when the root is not a FrameLayout.
        return new BannerBinding((FrameLayout) root);
    }
}
