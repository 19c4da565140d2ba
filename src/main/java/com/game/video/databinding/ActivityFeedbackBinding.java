/*
 * Exposes the feedback screen's views: the back and commit TextViews, the content and phone
 * EditTexts and a RecyclerView. Each is held in a final field that the constructor sets once. The
 * protected mV holds the click listener that the subclass's setV fills and getV returns.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_feedback that have ids, and its click listener v. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackFirend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView imgCommit;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Null until setV runs, so getV returns null before the first set.
   */
  protected View.OnClickListener mV;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackFirend, EditText etContent, EditText etPhone, TextView imgCommit,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFirend = btnBackFirend;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.imgCommit = imgCommit;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Abstract so that the subclass can flag the new listener dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
