/*
 * Binds a dialog layout whose CardView root holds two text views and a VideoView, all required.
 * inflate creates the tree from R.layout.dialog_guide and bind resolves the three ids in order.
 * bind returns the binding, or throws a NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class DialogGuideBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGotIt;

  @NonNull
  public final VideoView videoView;

  public DialogGuideBinding(@NonNull CardView rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtGotIt, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtGotIt = txtGotIt;
    this.videoView = videoView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the CardView root rather than the
    // parent; attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this block early. For example, if txtGotIt is missing,
    // videoView is never searched and id is R.id.txtGotIt below.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtGotIt;
      TextView txtGotIt = ViewBindings.findChildViewById(rootView, id);
      if (txtGotIt == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is of another
      // type.
      return new DialogGuideBinding((CardView) rootView, txtCancel, txtGotIt, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
