/*
 * Binds a layout with a FrameLayout root to its seven required ImageView children. Each inflate
 * overload builds the tree from R.layout.dialog_map_style and hands its root to bind. bind looks
 * up each ImageView by id in declaration order, then either builds the binding with all seven or
 * throws naming the first one missing. The binding holds only these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gps.maplocator.routeplanner.R;

public final class DialogMapStyleBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivProH;

  @NonNull
  public final ImageView ivProT;

  @NonNull
  public final ImageView mapCustom;

  @NonNull
  public final ImageView mapDefault;

  @NonNull
  public final ImageView mapHybrid;

  @NonNull
  public final ImageView mapSatellite;

  @NonNull
  public final ImageView mapTerrain;

  /**
   * Stores the references as given; bind, not this constructor, ensures none of them is null.
   */
  public DialogMapStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProH,
      @NonNull ImageView ivProT, @NonNull ImageView mapCustom, @NonNull ImageView mapDefault,
      @NonNull ImageView mapHybrid, @NonNull ImageView mapSatellite,
      @NonNull ImageView mapTerrain) {
    this.rootView = rootView;
    this.ivProH = ivProH;
    this.ivProT = ivProT;
    this.mapCustom = mapCustom;
    this.mapDefault = mapDefault;
    this.mapHybrid = mapHybrid;
    this.mapSatellite = mapSatellite;
    this.mapTerrain = mapTerrain;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, inflate returns the FrameLayout root itself. With
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one exit: any null breaks to the error code with id at that view. So
    // a missing mapHybrid reports R.id.mapHybrid and leaves mapSatellite and mapTerrain unchecked.
    missingId: {
      id = R.id.ivProH;
      ImageView ivProH = ViewBindings.findChildViewById(rootView, id);
      if (ivProH == null) {
        break missingId;
      }

      id = R.id.ivProT;
      ImageView ivProT = ViewBindings.findChildViewById(rootView, id);
      if (ivProT == null) {
        break missingId;
      }

      id = R.id.mapCustom;
      ImageView mapCustom = ViewBindings.findChildViewById(rootView, id);
      if (mapCustom == null) {
        break missingId;
      }

      id = R.id.mapDefault;
      ImageView mapDefault = ViewBindings.findChildViewById(rootView, id);
      if (mapDefault == null) {
        break missingId;
      }

      id = R.id.mapHybrid;
      ImageView mapHybrid = ViewBindings.findChildViewById(rootView, id);
      if (mapHybrid == null) {
        break missingId;
      }

      id = R.id.mapSatellite;
      ImageView mapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (mapSatellite == null) {
        break missingId;
      }

      id = R.id.mapTerrain;
      ImageView mapTerrain = ViewBindings.findChildViewById(rootView, id);
      if (mapTerrain == null) {
        break missingId;
      }

      return new DialogMapStyleBinding((FrameLayout) rootView, ivProH, ivProT, mapCustom,
          mapDefault, mapHybrid, mapSatellite, mapTerrain);
    }
    // Runs only after a break; the NullPointerException carries the full resource name of the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
