/*
 * Binds an already inflated no-data view: an image, a text and the ConstraintLayout root. There
 * are no inflate methods, so the layout must be created elsewhere and passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gps.maplocator.routeplanner.R;
import androidx.viewbinding.ViewBindings;

public final class NoDataBinding {
    public final ConstraintLayout root;

    public final ImageView ivNoData;

    public final ConstraintLayout rootLayout;

    public final TextView tvNoData;

    public NoDataBinding(ConstraintLayout rootView, ImageView ivNoData,
            ConstraintLayout rootLayout, TextView tvNoData) {
        this.root = rootView;
        this.ivNoData = ivNoData;
        this.rootLayout = rootLayout;
        this.tvNoData = tvNoData;
    }

    public static NoDataBinding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        missingId: {
            id = R.id.ivNoData;
            ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            // The root cast comes after the ivNoData lookup. A wrong root type is therefore
            // reported only once the image was found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tvNoData;
            TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // rootLayout is passed for both root and rootLayout, so the two fields always hold the
            // same view.
            return new NoDataBinding(rootLayout, ivNoData, rootLayout, tvNoData);
        }
        // Reached only through a break, with id holding ivNoData or tvNoData, whichever failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
