/*
 * Holds ten views of the task screen, each in a final field assigned once by the constructor so
 * callers can use them directly: four TextViews, two ImageViews, a LinearLayout, two
 * RelativeLayouts and a RecyclerView. The protected mV carries the click listener; the subclass's
 * setV writes it and getV reads it back.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_task that have ids, and its click listener v. */
public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ImageView ivCashIcon2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout redFlyRl;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvToastCash2;

  @NonNull
  public final TextView tvWithBtn;

  /**
   * Null until setV runs. In the subclass only btnBack and tvWithBtn receive it; the other views
   * are exposed for direct use.
   */
  protected View.OnClickListener mV;

  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView cashImg, ImageView ivCashIcon2, LinearLayout llTop,
      RelativeLayout redFlyRl, RelativeLayout rewardCashToast, RecyclerView rv, TextView tvCash,
      TextView tvToastCash2, TextView tvWithBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cashImg = cashImg;
    this.ivCashIcon2 = ivCashIcon2;
    this.llTop = llTop;
    this.redFlyRl = redFlyRl;
    this.rewardCashToast = rewardCashToast;
    this.rv = rv;
    this.tvCash = tvCash;
    this.tvToastCash2 = tvToastCash2;
    this.tvWithBtn = tvWithBtn;
  }

  /**
   * Abstract so that the subclass can flag the listener dirty and schedule a rebind whenever it
   * changes.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
