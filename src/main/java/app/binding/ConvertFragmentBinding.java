/*
 * Builds a ConvertFragmentBinding that holds typed references to ten views of the fragment_convert
 * layout, under a LinearLayout root. inflate creates the view tree without attaching it, adds it
 * to the parent only if asked, and then passes the root to bind. bind looks up each view by id in
 * a fixed order. It either returns a fully populated binding or throws at the first id it cannot
 * resolve, so a binding returned by bind holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

/**
 * Every field is final and set once by the constructor; nothing here changes or releases the views
 * afterwards.
 */
public final class ConvertFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cFFlag;

  @NonNull
  public final ImageView cFFlag2;

  @NonNull
  public final ImageView cFSymbol;

  @NonNull
  public final TextView cFText;

  @NonNull
  public final TextView cFText2;

  @NonNull
  public final Button convertButton;

  @NonNull
  public final EditText edit;

  /**
   * Both spinners are MaterialSpinner views, so the layout must declare that class under these ids
   * or the cast in bind fails.
   */
  @NonNull
  public final MaterialSpinner spinner1;

  @NonNull
  public final MaterialSpinner spinner2;

  @NonNull
  public final TextView txtResult;

  public ConvertFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView cFFlag,
      @NonNull ImageView cFFlag2, @NonNull ImageView cFSymbol, @NonNull TextView cFText,
      @NonNull TextView cFText2, @NonNull Button convertButton, @NonNull EditText edit,
      @NonNull MaterialSpinner spinner1, @NonNull MaterialSpinner spinner2,
      @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.cFFlag = cFFlag;
    this.cFFlag2 = cFFlag2;
    this.cFSymbol = cFSymbol;
    this.cFText = cFText;
    this.cFText2 = cFText2;
    this.convertButton = convertButton;
    this.edit = edit;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.txtResult = txtResult;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; the addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to one error path, and id holds the last id tried. For example, if
    // both c_f_flag2 and edit are absent, the message names c_f_flag2, because it is checked
    // first.
    missingId: {
      id = R.id.c_f_flag;
      ImageView cFFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cFFlag == null) {
        break missingId;
      }

      id = R.id.c_f_flag2;
      ImageView cFFlag2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cFFlag2 == null) {
        break missingId;
      }

      id = R.id.c_f_symbol;
      ImageView cFSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cFSymbol == null) {
        break missingId;
      }

      id = R.id.c_f_text;
      TextView cFText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cFText == null) {
        break missingId;
      }

      id = R.id.c_f_text2;
      TextView cFText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cFText2 == null) {
        break missingId;
      }

      id = R.id.convertButton;
      Button convertButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.spinner1;
      MaterialSpinner spinner1 = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      MaterialSpinner spinner2 = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, as
      // does each child cast above for a view of another type.
      return new ConvertFragmentBinding((LinearLayout) rootView, cFFlag, cFFlag2, cFSymbol, cFText,
          cFText2, convertButton, edit, spinner1, spinner2, txtResult);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
