/*
 * Holds typed references to the views of the story fragment layout: a search bar, the story list,
 * a progress bar, and views for the error and no-data states. inflate creates the layout and
 * passes its root to bind. bind finds each view under that root and throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class StoryFragmentBinding {
  @NonNull
  public final ConstraintLayout clNoDataFound;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final EditText searchBarStories;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public StoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataFound, @NonNull LinearLayout error,
      @NonNull ImageView imgSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvStories, @NonNull EditText searchBarStories,
      @NonNull ConstraintLayout searchContainer) {
    this.rootView = rootView;
    this.clNoDataFound = clNoDataFound;
    this.error = error;
    this.imgSearch = imgSearch;
    this.progressBar = progressBar;
    this.rvStories = rvStories;
    this.searchBarStories = searchBarStories;
    this.searchContainer = searchContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so a caller must pass a parent, or pass null with
   * attachToParent false.
   */
  @NonNull
  public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is then added with addView.
    // Otherwise parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id set just before each lookup survives the break, so the exception below names the
    // first missing view in this order. Views after it go unchecked.
    missingId: {
      id = R.id.clNoDataFound;
      ConstraintLayout clNoDataFound = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clNoDataFound));
      if (clNoDataFound == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.error));
      if (error == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_search));
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar));
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvStories;
      RecyclerView rvStories = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvStories));
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.searchBarStories;
      EditText searchBarStories = ((EditText) ViewBindings.findChildViewById(rootView, R.id.searchBarStories));
      if (searchBarStories == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer));
      if (searchContainer == null) {
        break missingId;
      }

      return new StoryFragmentBinding((ConstraintLayout) rootView, clNoDataFound, error, imgSearch,
          progressBar, rvStories, searchBarStories, searchContainer);
    }
    // Runs only after a break. getResourceName gives the package:type/entry name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
