package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

/**
 * Views of activity_add_clock: the city search, its result list, progress and error text.
 */
public final class ActivityAddClockBinding {
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final ToolBarBinding toolBar;
    public final SearchView searchClock;
    public final RecyclerView clockList;
    public final ProgressBar progress;
    public final TextView errorText;

    public ActivityAddClockBinding(LinearLayout root, ToolBarBinding toolBar, SearchView searchClock,
            RecyclerView clockList, ProgressBar progress, TextView errorText) {
        this.root = root;
        this.rootLayout = root;
        this.toolBar = toolBar;
        this.searchClock = searchClock;
        this.clockList = clockList;
        this.progress = progress;
        this.errorText = errorText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAddClockBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_clock, null, false);
        return new ActivityAddClockBinding((LinearLayout) root,
                ToolBarBinding.bind(find(root, R.id.layoutToolBar)), find(root, R.id.searchClock),
                find(root, R.id.clockList), find(root, R.id.progress), find(root, R.id.errorText));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
