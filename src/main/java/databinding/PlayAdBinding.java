/*
 * Wraps the small card layout with the same inflate and bind path as the other promo cards,
 * finding each child once; a field is null when its id is absent. AdViewHelper's PLAY shape fills
 * the banner, logo, title, description and both buttons, and sends taps on the card and its
 * buttons to the store.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import gps.maplocator.routeplanner.R;

/** View binding of lib_qurea_small_native, the small bundled promo card. */
public final class PlayAdBinding {
    public final CardView root;
    public final Button playButton;
    public final Button secondaryButton;
    public final ImageView bannerImage;
    public final ImageView logoImage;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ratingText;
    public final TextView descriptionText;

    private PlayAdBinding(CardView root) {
        this.root = root;
        this.playButton = root.findViewById(R.id.playButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.bannerImage = root.findViewById(R.id.bannerImage);
        this.logoImage = root.findViewById(R.id.logoImage);
        // cardView and root are the same CardView.
        this.cardView = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.subtitleText = root.findViewById(R.id.subtitleText);
        this.ratingText = root.findViewById(R.id.ratingText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
    }

    public static PlayAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_qurea_small_native, parent, false);
        // Runs only after an unattached inflate; a null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PlayAdBinding bind(View root) {
        // Throws ClassCastException for a root that is not a CardView.
        return new PlayAdBinding((CardView) root);
    }
}
