/*
 * Holds final references to the six id-bearing views of dialog_luck_pan. A subclass finds the
 * views and passes them to the protected constructor, which stores each once.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.game.video.view.LuckPanLayout;
import com.game.video.view.RotatePan;

/** The views of dialog_luck_pan that have ids. */
public abstract class DialogLuckPanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLuckdrawClose;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStartOne;

  @NonNull
  public final LuckPanLayout luckpanLayout;

  @NonNull
  public final RotatePan rotatePan;

  @NonNull
  public final TextView tvCount;

  /**
   * Arguments must follow the field order. Four of the six are TextView, so swapping two of those
   * still compiles but points a field at the wrong view.
   */
  protected DialogLuckPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLuckdrawClose, TextView btnStart, TextView btnStartOne,
      LuckPanLayout luckpanLayout, RotatePan rotatePan, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLuckdrawClose = btnLuckdrawClose;
    this.btnStart = btnStart;
    this.btnStartOne = btnStartOne;
    this.luckpanLayout = luckpanLayout;
    this.rotatePan = rotatePan;
    this.tvCount = tvCount;
  }
}
