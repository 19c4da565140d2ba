/*
 * Exposes final, typed references to every id-bearing view of fragment_player1. These range from
 * plain TextView and ImageView to custom views such as BarrageView, AnswerItemView and
 * StrokeTextView, and to library views for Lottie animation and SmartRefreshLayout. A subclass
 * locates the views and passes them all, in one fixed order, to the protected constructor, which
 * copies each into its field. The layout also has one variable, a click listener held in mV.
 * Storing it is left to the subclass through setV, while getV reads it back.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.game.video.view.AnswerItemView;
import com.game.video.view.BarrageView;
import com.game.video.view.StrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The views of fragment_player1 that have ids, and its click listener v. */
public abstract class FragmentPlayer1Binding extends ViewDataBinding {
  /**
   * Every view field here is final and assigned only in the constructor, so a binding keeps the
   * same view objects for its whole life. Showing a different view tree means creating a new
   * binding.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final ImageView btnDoubleOpen;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final LinearLayout clFragment;

  @NonNull
  public final ConstraintLayout clQuestionDiv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView dayDrawDesc;

  @NonNull
  public final ImageView imgFragent;

  @NonNull
  public final ImageView ivAnswerBg;

  @NonNull
  public final ImageView ivAnswerBg2;

  @NonNull
  public final ImageView ivCashIcon2;

  @NonNull
  public final ImageView ivCashIcon2Fragment;

  @NonNull
  public final ImageView ivCashIcon2Yuanbao;

  @NonNull
  public final ImageView ivDayDrawIcon;

  @NonNull
  public final ImageView ivDoubleRed;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivPunch;

  @NonNull
  public final ImageView ivQuestionTop;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final ImageView lianduiImg;

  @NonNull
  public final TextView lianduiNum;

  @NonNull
  public final LinearLayout llDoubleTip;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMoney1;

  @NonNull
  public final LinearLayout llMoney2;

  @NonNull
  public final LinearLayout llTop;

  /**
   * LottieAnimationView comes from the Lottie library, not the Android framework, so its API is
   * that library's.
   */
  @NonNull
  public final LottieAnimationView lottieDayAnswer;

  @NonNull
  public final ProgressBar progressAnswer;

  @NonNull
  public final ProgressBar progressDayDrawAnswer;

  @NonNull
  public final RelativeLayout redFlyRl;

  @NonNull
  public final RelativeLayout redFlyRl1;

  /**
   * refresh is a SmartRefreshLayout from the scwang library; its refresh behaviour and API belong
   * to that dependency.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rewardCashToastFragment;

  @NonNull
  public final RelativeLayout rewardCashToastYuanbao;

  @NonNull
  public final RelativeLayout rlAnswerVideo;

  @NonNull
  public final RelativeLayout rlDayDraw;

  @NonNull
  public final RelativeLayout rlLuckPan;

  @NonNull
  public final LinearLayout rlPaird;

  /**
   * tvAnswer1 and tvAnswer2 share the AnswerItemView type, so nothing but argument order in the
   * constructor tells them apart.
   */
  @NonNull
  public final AnswerItemView tvAnswer1;

  @NonNull
  public final AnswerItemView tvAnswer2;

  @NonNull
  public final TextView tvAnswerDesc;

  /**
   * A StrokeTextView rather than a plain TextView, so the subclass must find a view of that type
   * at this id.
   */
  @NonNull
  public final StrokeTextView tvAnswerNum;

  @NonNull
  public final TextView tvAnswerPro;

  @NonNull
  public final TextView tvAnswerReward;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvCanWithdraw2;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDayAnswerPro;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvToastCash2;

  @NonNull
  public final TextView tvToastCash2Fragment;

  @NonNull
  public final TextView tvTotalGameCount;

  @NonNull
  public final TextView tvWinGameCount;

  @NonNull
  public final TextView tvWithBtn;

  /**
   * Null until a subclass stores a listener. It is protected so the subclass's setV can write it,
   * while other code reads it only through getV.
   */
  protected View.OnClickListener mV;

  /**
   * The 62 view arguments follow the field order exactly. Long runs of neighbours share a type,
   * such as the ImageView and TextView groups, so a misplaced argument still compiles and silently
   * binds the wrong view.
   */
  protected FragmentPlayer1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, ImageView btnDoubleOpen, ImageView cashImg, ImageView checkboxIcon,
      LinearLayout clFragment, ConstraintLayout clQuestionDiv, ConstraintLayout clTop,
      TextView dayDrawDesc, ImageView imgFragent, ImageView ivAnswerBg, ImageView ivAnswerBg2,
      ImageView ivCashIcon2, ImageView ivCashIcon2Fragment, ImageView ivCashIcon2Yuanbao,
      ImageView ivDayDrawIcon, ImageView ivDoubleRed, ImageView ivIntegral, ImageView ivPunch,
      ImageView ivQuestionTop, ImageView ivRanking, ImageView ivTask, ImageView ivTurntable,
      ImageView lianduiImg, TextView lianduiNum, LinearLayout llDoubleTip, LinearLayout llIntegral,
      LinearLayout llMoney1, LinearLayout llMoney2, LinearLayout llTop,
      LottieAnimationView lottieDayAnswer, ProgressBar progressAnswer,
      ProgressBar progressDayDrawAnswer, RelativeLayout redFlyRl, RelativeLayout redFlyRl1,
      SmartRefreshLayout refresh, RelativeLayout rewardCashToast,
      RelativeLayout rewardCashToastFragment, RelativeLayout rewardCashToastYuanbao,
      RelativeLayout rlAnswerVideo, RelativeLayout rlDayDraw, RelativeLayout rlLuckPan,
      LinearLayout rlPaird, AnswerItemView tvAnswer1, AnswerItemView tvAnswer2,
      TextView tvAnswerDesc, StrokeTextView tvAnswerNum, TextView tvAnswerPro,
      TextView tvAnswerReward, TextView tvAnswerTime, TextView tvCanWithdraw2, TextView tvCash,
      TextView tvCustomer, TextView tvDayAnswerPro, TextView tvIntegral, TextView tvMoney1,
      TextView tvMoney2, TextView tvQuestionContent, TextView tvToastCash2,
      TextView tvToastCash2Fragment, TextView tvTotalGameCount, TextView tvWinGameCount,
      TextView tvWithBtn) {
    // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields
    // the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list. Adding a view means adding a field, a parameter and
    // an assignment here, plus the matching argument where the subclass calls this constructor.
    this.barrageView = barrageView;
    this.btnDoubleOpen = btnDoubleOpen;
    this.cashImg = cashImg;
    this.checkboxIcon = checkboxIcon;
    this.clFragment = clFragment;
    this.clQuestionDiv = clQuestionDiv;
    this.clTop = clTop;
    this.dayDrawDesc = dayDrawDesc;
    this.imgFragent = imgFragent;
    this.ivAnswerBg = ivAnswerBg;
    this.ivAnswerBg2 = ivAnswerBg2;
    this.ivCashIcon2 = ivCashIcon2;
    this.ivCashIcon2Fragment = ivCashIcon2Fragment;
    this.ivCashIcon2Yuanbao = ivCashIcon2Yuanbao;
    this.ivDayDrawIcon = ivDayDrawIcon;
    this.ivDoubleRed = ivDoubleRed;
    this.ivIntegral = ivIntegral;
    this.ivPunch = ivPunch;
    this.ivQuestionTop = ivQuestionTop;
    this.ivRanking = ivRanking;
    this.ivTask = ivTask;
    this.ivTurntable = ivTurntable;
    this.lianduiImg = lianduiImg;
    this.lianduiNum = lianduiNum;
    this.llDoubleTip = llDoubleTip;
    this.llIntegral = llIntegral;
    this.llMoney1 = llMoney1;
    this.llMoney2 = llMoney2;
    this.llTop = llTop;
    this.lottieDayAnswer = lottieDayAnswer;
    this.progressAnswer = progressAnswer;
    this.progressDayDrawAnswer = progressDayDrawAnswer;
    this.redFlyRl = redFlyRl;
    this.redFlyRl1 = redFlyRl1;
    this.refresh = refresh;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToastFragment = rewardCashToastFragment;
    this.rewardCashToastYuanbao = rewardCashToastYuanbao;
    this.rlAnswerVideo = rlAnswerVideo;
    this.rlDayDraw = rlDayDraw;
    this.rlLuckPan = rlLuckPan;
    this.rlPaird = rlPaird;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswerDesc = tvAnswerDesc;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAnswerPro = tvAnswerPro;
    this.tvAnswerReward = tvAnswerReward;
    this.tvAnswerTime = tvAnswerTime;
    this.tvCanWithdraw2 = tvCanWithdraw2;
    this.tvCash = tvCash;
    this.tvCustomer = tvCustomer;
    this.tvDayAnswerPro = tvDayAnswerPro;
    this.tvIntegral = tvIntegral;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvQuestionContent = tvQuestionContent;
    this.tvToastCash2 = tvToastCash2;
    this.tvToastCash2Fragment = tvToastCash2Fragment;
    this.tvTotalGameCount = tvTotalGameCount;
    this.tvWinGameCount = tvWinGameCount;
    this.tvWithBtn = tvWithBtn;
  }

  /**
   * Abstract, so how the listener is stored in mV and applied to the layout's views is decided by
   * the subclass.
   */
  public abstract void setV(@Nullable View.OnClickListener v);

  /**
   * Returns mV as last stored, or null when no listener has been set, so callers must handle null.
   */
  @Nullable
  public View.OnClickListener getV() {
    return mV;
  }
}
