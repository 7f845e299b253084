/*
 * Gives typed access to the required child views of the language screen layout, so callers use
 * final fields instead of looking up each view. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by id, wraps the toolbar in its own binding and
 * hands everything to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class ActivityLanguageBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adcontainer;

  @NonNull
  public final RelativeLayout adsNative200;

  @NonNull
  public final Button btnAddLanguage;

  /**
   * A nested binding, not a raw view: bind builds it from the view found under the layoutToolBar
   * id.
   */
  @NonNull
  public final ToolBarBinding layoutToolBar;

  @NonNull
  public final RecyclerView recyclerViewLang;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adcontainer, @NonNull RelativeLayout adsNative200,
      @NonNull Button btnAddLanguage, @NonNull ToolBarBinding layoutToolBar,
      @NonNull RecyclerView recyclerViewLang) {
    this.rootView = rootView;
    this.adcontainer = adcontainer;
    this.adsNative200 = adsNative200;
    this.btnAddLanguage = btnAddLanguage;
    this.layoutToolBar = layoutToolBar;
    this.recyclerViewLang = recyclerViewLang;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that fit that container,
    // while false leaves attaching to the step below. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adcontainer;
      RelativeLayout adcontainer = ViewBindings.findChildViewById(rootView, id);
      if (adcontainer == null) {
        break missingId;
      }

      id = R.id.ads_native_200;
      RelativeLayout adsNative200 = ViewBindings.findChildViewById(rootView, id);
      if (adsNative200 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. If btnAddLanguage is absent, id
      // still holds R.id.btnAddLanguage, the exception names it, and recyclerViewLang is never
      // searched.
      id = R.id.btnAddLanguage;
      Button btnAddLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLanguage == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_layoutToolBar = ToolBarBinding.bind(layoutToolBar);

      id = R.id.recyclerViewLang;
      RecyclerView recyclerViewLang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLang == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLanguageBinding((LinearLayout) rootView, adcontainer, adsNative200,
          btnAddLanguage, binding_layoutToolBar, recyclerViewLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
