/*
 * Wraps the filled_box_spinner_view layout: a ConstraintLayout root holding a TextInputLayout and
 * an AutoCompleteTextView, kept in final fields. Only the three-argument inflate and bind are
 * offered, with no getRoot. Callers therefore pass the parent and the attach choice explicitly and
 * read rootView directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class FilledBoxSpinnerViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  public FilledBoxSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static FilledBoxSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.filled_box_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilledBoxSpinnerViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // auto_complete_text_view is checked before text_input_layout, so if both are absent only the
    // first is named in the exception.
    missingId: {
      id = R.id.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.auto_complete_text_view);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.text_input_layout);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new FilledBoxSpinnerViewBinding((ConstraintLayout) rootView, autoCompleteTextView,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
