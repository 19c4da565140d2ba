/*
 * Gives typed access to the views of the permission_apply_dialog layout. inflate builds the view
 * tree and then calls bind. bind looks up eight child views by id in a fixed order, and the first
 * one missing aborts the whole binding with an exception. The root and all eight children are held
 * in final fields once bind succeeds.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;

public final class PermissionApplyDialogBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView icRom;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlRom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRomName;

  private PermissionApplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView icCamera,
      @NonNull ImageView icRom, @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlRom,
      @NonNull TextView tvName, @NonNull TextView tvRomName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.icCamera = icCamera;
    this.icRom = icRom;
    this.rlCamera = rlCamera;
    this.rlRom = rlRom;
    this.tvName = tvName;
    this.tvRomName = tvRomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add the
    // returned root to a window or view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes sure bind receives the layout's own root;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.permission_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionApplyDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails the value left behind identifies exactly
    // that view.
    int id;
    missingId: {
      // The two buttons use ids from com.tag.happy.fw.R and the rest use the app's R; all are
      // searched under rootView.
      id = com.tag.happy.fw.R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.tag.happy.fw.R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      ImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.ic_rom;
      ImageView icRom = ViewBindings.findChildViewById(rootView, id);
      if (icRom == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_rom;
      RelativeLayout rlRom = ViewBindings.findChildViewById(rootView, id);
      if (rlRom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rom_name;
      TextView tvRomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRomName == null) {
        break missingId;
      }

      // Only runs after all eight views were found, so no field of the binding is ever null.
      return new PermissionApplyDialogBinding((LinearLayout) rootView, btnCancel, btnOk, icCamera,
          icRom, rlCamera, rlRom, tvName, tvRomName);
    }
    // The failing id is converted to its resource name for the message; if the resources do not
    // know that id, getResourceName throws its own exception first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
