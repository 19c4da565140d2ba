/*
 * Gives typed access to the views of the luck_view layout. inflate builds the view tree, and bind
 * looks up seven child views by id, throwing as soon as one is absent. The root and all seven
 * children are fixed when bind succeeds, and each field is final.
 */
package com.game.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.video.R;
import com.game.video.view.LuckTurntableView;

public final class LuckViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so passing a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivLotteryBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LuckTurntableView luckTurntableView;

  private LuckViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuide,
      @NonNull ImageView ivClose, @NonNull ImageView ivLottery, @NonNull ImageView ivLotteryBg,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout lay,
      @NonNull LuckTurntableView luckTurntableView) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.ivClose = ivClose;
    this.ivLottery = ivLottery;
    this.ivLotteryBg = ivLotteryBg;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.luckTurntableView = luckTurntableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no parent to be resolved against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand, so the returned view is the layout
    // root, not the parent; attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Some ids come from com.tag.happy.fw.R and others from the app's R, but every lookup
      // searches the same rootView.
      id = com.tag.happy.fw.R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = com.tag.happy.fw.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.tag.happy.fw.R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_lottery_bg;
      ImageView ivLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = com.tag.happy.fw.R.id.luck_turntable_view;
      LuckTurntableView luckTurntableView = ViewBindings.findChildViewById(rootView, id);
      if (luckTurntableView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new LuckViewBinding((RelativeLayout) rootView, imgGuide, ivClose, ivLottery,
          ivLotteryBg, ivTitle, lay, luckTurntableView);
    }
    // getResourceName turns the failing id into its full resource name for the message; an id
    // unknown to the resources would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
