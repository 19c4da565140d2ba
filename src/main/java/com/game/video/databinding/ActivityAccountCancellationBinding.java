/*
 * Abstract binding of activity_account_cancellation. It holds nine views: the Impl puts mV's
 * listener on btnBackFirend, imgJxsy, ll1 to ll3 and tvOk, while img1 to img3 are only referenced.
 * mV keeps the last listener set, and getV returns it.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views of activity_account_cancellation that have ids, and its click listener v. */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackFirend;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView imgJxsy;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvOk;

  /**
   * Protected so the Impl's setV can store the listener; null until setV is first called.
   */
  protected View.OnClickListener mV;

  /**
   * The parameter order is the field order, not the array order. The Impl casts each slot to the
   * type declared here, so a layout change that alters a view's type breaks that cast.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBackFirend, ImageView img1, ImageView img2, ImageView img3,
      TextView imgJxsy, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFirend = btnBackFirend;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgJxsy = imgJxsy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvOk = tvOk;
  }

  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
