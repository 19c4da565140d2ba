/*
 * Exposes the customer screen's back, call and online TextViews as final fields, each set once in
 * the constructor, so callers can reach them without a lookup. The protected mV holds the click
 * listener: the subclass's setV writes it and getV returns it.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views of activity_customer that have ids, and its click listener v. */
public abstract class ActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView itemCall;

  @NonNull
  public final TextView itemOnline;

  /**
   * Stays null until setV runs, so getV returns null before the first call.
   */
  protected View.OnClickListener mV;

  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView itemCall, TextView itemOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.itemCall = itemCall;
    this.itemOnline = itemOnline;
  }

  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
