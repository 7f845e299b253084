/*
 * Binds the screen_fuel layout to typed fields: two spinners, data and progress sections, a list,
 * a progress bar, an ad container and a nested toolbar binding. inflate creates the view tree and
 * hands it to bind. bind finds each required child in a fixed order and fails fast on the first
 * one missing. The toolbar part is delegated to ToolBarBinding.bind, so the toolbar's own children
 * are checked there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import gps.maplocator.routeplanner.R;
import gps.maplocator.routeplanner.view.FilledBoxSpinner;
import androidx.viewbinding.ViewBindings;

public final class FuelScreenBinding {
    public final LinearLayout root;

    public final RelativeLayout adContainerBanner;

    public final Spinner countryCode;

    public final FilledBoxSpinner filledBoxSpinner;

    public final LinearLayout layoutData;

    public final LinearLayout layoutProgress;

    /**
     * A nested binding built by ToolBarBinding.bind from the child with id layoutToolBar; its
     * views belong to that included layout.
     */
    public final ToolBarBinding toolBar;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public FuelScreenBinding(LinearLayout rootView, RelativeLayout adContainerBanner,
            Spinner countryCode, FilledBoxSpinner filledBoxSpinner, LinearLayout layoutData,
            LinearLayout layoutProgress, ToolBarBinding toolBar, RecyclerView recyclerView,
            ProgressBar progressBar) {
        this.root = rootView;
        this.adContainerBanner = adContainerBanner;
        this.countryCode = countryCode;
        this.filledBoxSpinner = filledBoxSpinner;
        this.layoutData = layoutData;
        this.layoutProgress = layoutProgress;
        this.toolBar = toolBar;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FuelScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent only for layout params during inflation and attaches the result afterwards
     * when asked. A null parent is fine unless attachToParent is true.
     */
    public static FuelScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_fuel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported when several are absent. For example, if both
     * country_code and recyclerView are missing, id still holds country_code when the first break
     * runs, so only country_code is named.
     */
    public static FuelScreenBinding bind(View rootView) {
        // On a missing view, id holds the first id that was not found.
        int id;
        // The block returns on success, so breaking out of it is the only way to reach the throw
        // below; id at that point is the last value assigned.
        missingId: {
            id = R.id.adContainerBanner;
            RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adContainerBanner == null) {
                break missingId;
            }

            id = R.id.country_code;
            Spinner countryCode = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.filled_box_spinner;
            FilledBoxSpinner filledBoxSpinner = (FilledBoxSpinner) ViewBindings.findChildViewById(rootView, id);
            if (filledBoxSpinner == null) {
                break missingId;
            }

            id = R.id.layoutData;
            LinearLayout layoutData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            LinearLayout layoutProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // If layoutToolBar exists but one of its own children is missing, ToolBarBinding.bind
            // throws with that inner id. The error then never names layoutToolBar or any later id
            // here.
            ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.simpleProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. So a root that is not a
            // LinearLayout shows up as ClassCastException, not as a missing-id error.
            return new FuelScreenBinding((LinearLayout) rootView, adContainerBanner, countryCode,
                    filledBoxSpinner, layoutData, layoutProgress, toolBar, recyclerView,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
