/*
 * Keeps final references to the four id-bearing views of dialog_new_user_red. They are set once by
 * the protected constructor from a subclass that locates them.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_new_user_red that have ids. */
public abstract class DialogNewUserRedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final LinearLayout dialogRed;

  @NonNull
  public final TextView newRedTitle;

  /**
   * Three arguments are TextView, so they must arrive as btnClose, btnGet, newRedTitle; a swap
   * compiles but wires the wrong view.
   */
  protected DialogNewUserRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnGet, LinearLayout dialogRed, TextView newRedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGet = btnGet;
    this.dialogRed = dialogRed;
    this.newRedTitle = newRedTitle;
  }
}
