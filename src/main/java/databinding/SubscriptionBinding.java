/*
 * Inflates the paywall layout with no parent and looks up its fourteen views once; unlike the
 * promo bindings it offers no parent or bind variant, and a missing id leaves its field null
 * rather than failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gps.maplocator.routeplanner.R;

/** Typed references to the views of the paywall layout (activity_subscription). */
public final class SubscriptionBinding {
    public final LinearLayout root;
    /**
     * Typed ImageView though named a button; casting it to Button fails.
     */
    public final ImageView closeButton;
    public final TextView scrollText;
    public final LinearLayout planOne;
    public final LinearLayout planTwo;
    public final LinearLayout planThree;
    public final TextView planOneTitle;
    public final TextView planTwoTitle;
    public final TextView monthlyPrice;
    public final TextView weeklyMonthlyPrice;
    public final TextView yearlyPrice;
    public final TextView yearlyOldPrice;
    public final TextView weeklyYearlyPrice;
    public final TextView lifetimePrice;
    public final Button continueButton;

    /**
     * Every lookup runs once here; a view swapped into the layout later is not reflected in these
     * final fields.
     */
    private SubscriptionBinding(LinearLayout root) {
        this.root = root;
        closeButton = root.findViewById(R.id.closeButton);
        scrollText = root.findViewById(R.id.scrollText);
        planOne = root.findViewById(R.id.planOne);
        planTwo = root.findViewById(R.id.planTwo);
        planThree = root.findViewById(R.id.planThree);
        planOneTitle = root.findViewById(R.id.planOneTitle);
        planTwoTitle = root.findViewById(R.id.planTwoTitle);
        monthlyPrice = root.findViewById(R.id.monthlyPrice);
        weeklyMonthlyPrice = root.findViewById(R.id.weeklyMonthlyPrice);
        yearlyPrice = root.findViewById(R.id.yearlyPrice);
        yearlyOldPrice = root.findViewById(R.id.yearlyOldPrice);
        weeklyYearlyPrice = root.findViewById(R.id.weeklyYearlyPrice);
        lifetimePrice = root.findViewById(R.id.lifetimePrice);
        continueButton = root.findViewById(R.id.continueButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's XML layout params unapplied until it is attached, as by
        // setContentView.
        View view = inflater.inflate(R.layout.activity_subscription, null, false);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new SubscriptionBinding((LinearLayout) view);
    }
}
