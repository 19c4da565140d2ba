/*
 * Abstract binding of activity_about_us. The constructor stores three TextViews as final fields,
 * and the generated Impl finds them in its mapped view array and implements setV. mV holds the
 * last listener set, and getV returns it.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views of activity_about_us that have ids, and its click listener v. */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPersonalSettingsBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Protected so the Impl's setV can write it; null until setV is first called.
   */
  protected View.OnClickListener mV;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPersonalSettingsBack, TextView tvAppName, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
