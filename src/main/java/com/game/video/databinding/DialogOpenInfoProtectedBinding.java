/*
 * Keeps final references to the four id-bearing views of dialog_open_info_protected, set once by
 * the protected constructor from a subclass.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_open_info_protected that have ids. */
public abstract class DialogOpenInfoProtectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * All four view parameters are TextView, so only argument order decides which view lands in
   * which field; a swap compiles without error.
   */
  protected DialogOpenInfoProtectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancel, TextView dialogOk, TextView tvDescription,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }
}
