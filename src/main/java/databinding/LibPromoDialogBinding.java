/*
 * Wraps the promo dialog's LinearLayout root and resolves its nine child views once with
 * findViewById, so each field is fixed after construction and null when the layout lacks its id.
 * inflate builds the view, optionally adding it to a parent, and bind wraps one that already
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import gps.maplocator.routeplanner.R;

/** View binding of lib_promo_dialog, the full-screen promo dialog. */
public final class LibPromoDialogBinding {
    public final LinearLayout root;
    public final Button actionButton;
    public final ImageView appIconView;
    public final TextView appNameView;
    public final ImageView iconView;
    public final ImageView bannerView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final Button closeButton;
    public final Button moreButton;

    private LibPromoDialogBinding(LinearLayout root) {
        this.root = root;
        this.actionButton = root.findViewById(R.id.actionButton);
        this.appIconView = root.findViewById(R.id.appIconView);
        this.appNameView = root.findViewById(R.id.appNameView);
        this.iconView = root.findViewById(R.id.iconView);
        this.bannerView = root.findViewById(R.id.bannerView);
        this.titleView = root.findViewById(R.id.titleView);
        this.descriptionView = root.findViewById(R.id.descriptionView);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.moreButton = root.findViewById(R.id.moreButton);
    }

    public static LibPromoDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static LibPromoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true; the next line does
        // the attaching.
        View root = inflater.inflate(R.layout.lib_promo_dialog, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LibPromoDialogBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new LibPromoDialogBinding((LinearLayout) root);
    }
}
