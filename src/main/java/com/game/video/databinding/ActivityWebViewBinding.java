/*
 * Exposes the web view screen's back and title TextViews and its WebView as final fields, each set
 * once in the constructor. mV holds the click listener that the subclass's setV writes and getV
 * returns.
 */
package com.game.video.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The views of activity_web_view that have ids, and its click listener v. */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPersonalSettingsBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setV is called; in the subclass it reaches only btnPersonalSettingsBack.
   */
  protected View.OnClickListener mV;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPersonalSettingsBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPersonalSettingsBack = btnPersonalSettingsBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
