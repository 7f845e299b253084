/*
 * Builds a RadarMapActivityBinding for activity_radar_map, rooted at a CircularRevealLinearLayout.
 * It holds a RelativeLayout, a nested ToolBarBinding, a ProgressBar and a WebView. inflate creates
 * the tree and optionally attaches it, then bind resolves the four ids in order and throws naming
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class RadarMapActivityBinding {
  @NonNull
  public final CircularRevealLinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainerBanner;

  /**
   * A binding produced by ToolBarBinding.bind, not a View; OtherActivityBinding binds the same
   * layoutToolBar id the same way.
   */
  @NonNull
  public final ToolBarBinding layoutToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public RadarMapActivityBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull RelativeLayout adContainerBanner, @NonNull ToolBarBinding layoutToolBar,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.layoutToolBar = layoutToolBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root, because attachment is deferred to the
    // addView call.
    View root = inflater.inflate(R.layout.activity_radar_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarMapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Looked up as a plain View, because its type is handled by ToolBarBinding.bind.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Bound before progressBar and webView are checked, so a failure inside the nested bind
      // surfaces first.
      ToolBarBinding binding_layoutToolBar = ToolBarBinding.bind(layoutToolBar);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a CircularRevealLinearLayout, or this cast throws ClassCastException.
      return new RadarMapActivityBinding((CircularRevealLinearLayout) rootView, adContainerBanner,
          binding_layoutToolBar, progressBar, webView);
    }
    // id names the lookup that failed; getResourceName converts it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
