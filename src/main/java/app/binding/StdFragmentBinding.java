/*
 * Builds a StdFragmentBinding over the fragment_by_std layout. Its fields, lookup order and nested
 * NoDataBinding match IsdFragmentBinding; only the layout inflated differs. inflate creates the
 * tree unattached, adds it to parent when attachToParent is true, and passes the root to bind.
 * bind returns a binding only when all eight ids resolve; otherwise it throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class StdFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView listview;

  /**
   * Wraps the included subtree as a NoDataBinding, so its inner views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final NoDataBinding llNoDataFound;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout rlDataContainer;

  @NonNull
  public final EditText searchBar;

  /**
   * Assigns each argument as given with no checks, so direct callers must supply non-null views
   * themselves.
   */
  public StdFragmentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout error, @NonNull ImageView imgSearch, @NonNull RecyclerView listview,
      @NonNull NoDataBinding llNoDataFound, @NonNull LinearLayout nativeAdContainer,
      @NonNull RelativeLayout rlDataContainer, @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.container = container;
    this.error = error;
    this.imgSearch = imgSearch;
    this.listview = listview;
    this.llNoDataFound = llNoDataFound;
    this.nativeAdContainer = nativeAdContainer;
    this.rlDataContainer = rlDataContainer;
    this.searchBar = searchBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's root rather than the parent, and
    // that root is the view bind searches.
    View root = inflater.inflate(R.layout.fragment_by_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled so that any lookup can break to the error path; id is updated before each lookup so
    // the reported name matches the failure.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.llNoDataFound;
      // Found as an uncast View; NoDataBinding.bind decides how to type it.
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception from the nested bind is thrown ahead
      // of a missing native_ad_container, rlDataContainer or search_bar.
      NoDataBinding binding_llNoDataFound = NoDataBinding.bind(llNoDataFound);

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rlDataContainer;
      RelativeLayout rlDataContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDataContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new StdFragmentBinding((LinearLayout) rootView, container, error, imgSearch, listview,
          binding_llNoDataFound, nativeAdContainer, rlDataContainer, searchBar);
    }
    // Reached only via a break; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
