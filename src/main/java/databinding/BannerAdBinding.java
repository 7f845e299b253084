/*
 * Inflates or wraps the banner layout and holds its one image view, which stays null if the layout
 * lacks that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import gps.maplocator.routeplanner.R;

/** View binding of lib_qurea_tiny_banner, the bundled promo banner. */
public final class BannerAdBinding {
    public final FrameLayout root;
    public final ImageView adImage;

    private BannerAdBinding(FrameLayout root) {
        this.root = root;
        this.adImage = root.findViewById(R.id.adImage);
    }

    public static BannerAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root itself, so the returned binding is the same
        // either way; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.lib_qurea_tiny_banner, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BannerAdBinding bind(View root) {
        return new BannerAdBinding((FrameLayout) root);
    }
}
