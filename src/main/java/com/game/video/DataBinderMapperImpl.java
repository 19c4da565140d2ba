/*
 * Resolves data binding classes for this module's layouts and translates between layout resource
 * ids, root view tags and binding variable ids. getDataBinder turns an R.layout id into a dense
 * local id through INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null root tag. It then hands the
 * local id to one of two switch helpers, which compare the tag with the expected "layout/<name>_0"
 * string before constructing the matching BindingImpl. getLayoutId runs the reverse path, from a
 * tag string to an R.layout id, through a HashMap held in a nested class, and convertBrIdToString
 * looks variable names up in a small SparseArray. collectDependencies supplies three more mappers
 * for layouts that are absent from these tables.
 */
package com.game.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.video.databinding.ActivityAboutUsBindingImpl;
import com.game.video.databinding.ActivityAccountCancellationBindingImpl;
import com.game.video.databinding.ActivityCashingRecordBindingImpl;
import com.game.video.databinding.ActivityCustomerBindingImpl;
import com.game.video.databinding.ActivityFeedbackBindingImpl;
import com.game.video.databinding.ActivityFragmentCompoundBindingImpl;
import com.game.video.databinding.ActivityHomeBindingImpl;
import com.game.video.databinding.ActivityIntegralWithdrawalBindingImpl;
import com.game.video.databinding.ActivityInviteWithdrawBindingImpl;
import com.game.video.databinding.ActivityLuncherBindingImpl;
import com.game.video.databinding.ActivityMyInviteFriendsListBindingImpl;
import com.game.video.databinding.ActivityPersonalizedBindingImpl;
import com.game.video.databinding.ActivitySetting1BindingImpl;
import com.game.video.databinding.ActivitySettingBindingImpl;
import com.game.video.databinding.ActivitySplashBindingImpl;
import com.game.video.databinding.ActivityTaskBindingImpl;
import com.game.video.databinding.ActivityTestBindingImpl;
import com.game.video.databinding.ActivityTuijianBindingImpl;
import com.game.video.databinding.ActivityWebViewBindingImpl;
import com.game.video.databinding.ActivityWithdrawBindingImpl;
import com.game.video.databinding.DailyPunchListItemBindingImpl;
import com.game.video.databinding.DialogAlipayAuth1BindingImpl;
import com.game.video.databinding.DialogAlipayAuthBindingImpl;
import com.game.video.databinding.DialogAnswerErrorBindingImpl;
import com.game.video.databinding.DialogAnswerRightBindingImpl;
import com.game.video.databinding.DialogAutoWithdrawBindingImpl;
import com.game.video.databinding.DialogCustomerBindingImpl;
import com.game.video.databinding.DialogDailyPunchBindingImpl;
import com.game.video.databinding.DialogDailyPunchEndBindingImpl;
import com.game.video.databinding.DialogDownloadUpdateBindingImpl;
import com.game.video.databinding.DialogFragmentCompoundBindingImpl;
import com.game.video.databinding.DialogFragmentTipsBindingImpl;
import com.game.video.databinding.DialogIntegralBindingImpl;
import com.game.video.databinding.DialogIntegralNewuserBindingImpl;
import com.game.video.databinding.DialogInviteHistoryBindingImpl;
import com.game.video.databinding.DialogInviteRuleBindingImpl;
import com.game.video.databinding.DialogInviteWithdrawBindingImpl;
import com.game.video.databinding.DialogLogoutBindingImpl;
import com.game.video.databinding.DialogLuckDrawTipBindingImpl;
import com.game.video.databinding.DialogLuckPanBindingImpl;
import com.game.video.databinding.DialogLuckPanEndBindingImpl;
import com.game.video.databinding.DialogLuckWinBindingImpl;
import com.game.video.databinding.DialogNewUserFragmentBindingImpl;
import com.game.video.databinding.DialogNewUserRedBindingImpl;
import com.game.video.databinding.DialogNewUserRedTipBindingImpl;
import com.game.video.databinding.DialogNewUserWithdrawBindingImpl;
import com.game.video.databinding.DialogOpenInfoProtectedBindingImpl;
import com.game.video.databinding.DialogPhoneLoginBindingImpl;
import com.game.video.databinding.DialogPunchRulesBindingImpl;
import com.game.video.databinding.DialogRankingListBindingImpl;
import com.game.video.databinding.DialogRankingRulesBindingImpl;
import com.game.video.databinding.DialogRefundSuccessBindingImpl;
import com.game.video.databinding.DialogTaskGetmoneyBindingImpl;
import com.game.video.databinding.DialogVipBindingImpl;
import com.game.video.databinding.DialogWithdrawEverydayBindingImpl;
import com.game.video.databinding.DialogWithdrawFailBindingImpl;
import com.game.video.databinding.DialogWithdrawSuccessBindingImpl;
import com.game.video.databinding.DialogWithdrawalSuccessBindingImpl;
import com.game.video.databinding.DialogYesterdayRankingBindingImpl;
import com.game.video.databinding.FragmentInviteFriendsBindingImpl;
import com.game.video.databinding.FragmentMeBindingImpl;
import com.game.video.databinding.FragmentPlayer1BindingImpl;
import com.game.video.databinding.FragmentTaskBindingImpl;
import com.game.video.databinding.ItemCashingBindingImpl;
import com.game.video.databinding.ItemDayTaskBindingImpl;
import com.game.video.databinding.ItemFragmentBindingImpl;
import com.game.video.databinding.ItemFragmentChildBindingImpl;
import com.game.video.databinding.ItemFriendsDetailsBindingImpl;
import com.game.video.databinding.ItemInviteHistoryBindingImpl;
import com.game.video.databinding.ItemJfBindingImpl;
import com.game.video.databinding.ItemMyfriendsBindingImpl;
import com.game.video.databinding.ItemMyinvitesBindingImpl;
import com.game.video.databinding.ItemWithdrawRecordBindingImpl;
import com.game.video.databinding.ItemYuanbaoBindingImpl;
import com.game.video.databinding.LoadingDialogBindingImpl;
import com.game.video.databinding.WxLoginCheckDialogBindingImpl;
import com.game.video.databinding.WxLoginDialogBindingImpl;
import com.game.video.databinding.WxLoginDialogTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module. Every table is static and
 * filled during class initialisation, and the class has no instance fields, so any number of
 * instances answer identically and the methods need no setup call first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 78 without gaps, in alphabetical order of layout file name, and none
   * is 0. SparseIntArray.get returns 0 for an absent key, so getDataBinder reads 0 as "layout not
   * handled here". Any renumbering must keep every value above 0 and keep each case label inside
   * the helper that (id - 1) / 50 selects for it.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYCASHINGRECORD = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFRAGMENTCOMPOUND = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYINTEGRALWITHDRAWAL = 8;

  private static final int LAYOUT_ACTIVITYINVITEWITHDRAW = 9;

  private static final int LAYOUT_ACTIVITYLUNCHER = 10;

  private static final int LAYOUT_ACTIVITYMYINVITEFRIENDSLIST = 11;

  private static final int LAYOUT_ACTIVITYPERSONALIZED = 12;

  /**
   * activity_setting sorts before activity_setting1, so it takes 13 and the "1" variant takes 14.
   * The two have separate tags and separate binding classes and are never interchangeable.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYSETTING1 = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYTASK = 16;

  private static final int LAYOUT_ACTIVITYTEST = 17;

  private static final int LAYOUT_ACTIVITYTUIJIAN = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 20;

  /**
   * 21 begins the run of non-activity layouts. The numbering follows the file names, not the kind
   * of screen, so dialogs, fragments and list items share one sequence with the activities.
   */
  private static final int LAYOUT_DAILYPUNCHLISTITEM = 21;

  private static final int LAYOUT_DIALOGALIPAYAUTH = 22;

  private static final int LAYOUT_DIALOGALIPAYAUTH1 = 23;

  private static final int LAYOUT_DIALOGANSWERERROR = 24;

  private static final int LAYOUT_DIALOGANSWERRIGHT = 25;

  private static final int LAYOUT_DIALOGAUTOWITHDRAW = 26;

  private static final int LAYOUT_DIALOGCUSTOMER = 27;

  private static final int LAYOUT_DIALOGDAILYPUNCH = 28;

  private static final int LAYOUT_DIALOGDAILYPUNCHEND = 29;

  private static final int LAYOUT_DIALOGDOWNLOADUPDATE = 30;

  private static final int LAYOUT_DIALOGFRAGMENTCOMPOUND = 31;

  private static final int LAYOUT_DIALOGFRAGMENTTIPS = 32;

  private static final int LAYOUT_DIALOGINTEGRAL = 33;

  private static final int LAYOUT_DIALOGINTEGRALNEWUSER = 34;

  private static final int LAYOUT_DIALOGINVITEHISTORY = 35;

  private static final int LAYOUT_DIALOGINVITERULE = 36;

  private static final int LAYOUT_DIALOGINVITEWITHDRAW = 37;

  private static final int LAYOUT_DIALOGLOGOUT = 38;

  private static final int LAYOUT_DIALOGLUCKDRAWTIP = 39;

  private static final int LAYOUT_DIALOGLUCKPAN = 40;

  private static final int LAYOUT_DIALOGLUCKPANEND = 41;

  private static final int LAYOUT_DIALOGLUCKWIN = 42;

  private static final int LAYOUT_DIALOGNEWUSERFRAGMENT = 43;

  private static final int LAYOUT_DIALOGNEWUSERRED = 44;

  private static final int LAYOUT_DIALOGNEWUSERREDTIP = 45;

  private static final int LAYOUT_DIALOGNEWUSERWITHDRAW = 46;

  private static final int LAYOUT_DIALOGOPENINFOPROTECTED = 47;

  private static final int LAYOUT_DIALOGPHONELOGIN = 48;

  private static final int LAYOUT_DIALOGPUNCHRULES = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGRANKINGLIST = 50;

  /**
   * 51 opens the second chunk: (51 - 1) / 50 = 1, so dialog_ranking_rules is dispatched to
   * internalGetViewDataBinding1 even though it sits next to dialog_ranking_list in name order.
   */
  private static final int LAYOUT_DIALOGRANKINGRULES = 51;

  private static final int LAYOUT_DIALOGREFUNDSUCCESS = 52;

  private static final int LAYOUT_DIALOGTASKGETMONEY = 53;

  private static final int LAYOUT_DIALOGVIP = 54;

  private static final int LAYOUT_DIALOGWITHDRAWEVERYDAY = 55;

  private static final int LAYOUT_DIALOGWITHDRAWFAIL = 56;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 57;

  /**
   * Ids 57 and 58 belong to two layouts whose names differ only by "al"; each keeps its own tag
   * and binding class.
   */
  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESS = 58;

  private static final int LAYOUT_DIALOGYESTERDAYRANKING = 59;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 60;

  private static final int LAYOUT_FRAGMENTME = 61;

  private static final int LAYOUT_FRAGMENTPLAYER1 = 62;

  private static final int LAYOUT_FRAGMENTTASK = 63;

  private static final int LAYOUT_ITEMCASHING = 64;

  private static final int LAYOUT_ITEMDAYTASK = 65;

  private static final int LAYOUT_ITEMFRAGMENT = 66;

  private static final int LAYOUT_ITEMFRAGMENTCHILD = 67;

  private static final int LAYOUT_ITEMFRIENDSDETAILS = 68;

  private static final int LAYOUT_ITEMINVITEHISTORY = 69;

  private static final int LAYOUT_ITEMJF = 70;

  private static final int LAYOUT_ITEMMYFRIENDS = 71;

  private static final int LAYOUT_ITEMMYINVITES = 72;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 73;

  private static final int LAYOUT_ITEMYUANBAO = 74;

  private static final int LAYOUT_LOADINGDIALOG = 75;

  private static final int LAYOUT_WXLOGINCHECKDIALOG = 76;

  private static final int LAYOUT_WXLOGINDIALOG = 77;

  /**
   * 78 is the highest local id and equals the number of layouts in each table here: the
   * SparseIntArray, the HashMap and the two switches together. Since (78 - 1) / 50 = 1, it stays
   * within the last helper. An id of 101 or more would give methodIndex 2, which matches no case,
   * so getDataBinder would return null for it.
   */
  private static final int LAYOUT_WXLOGINDIALOGTWO = 78;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 78
   * lets every put in the static block fit without the backing arrays growing. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so lookups take O(log n) time and never
   * box an int.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each pair must agree with the case label that tests the same layout's tag.
    // Mapping a resource to the wrong constant would make the helper compare the tag against
    // another layout's string and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashing_record, LAYOUT_ACTIVITYCASHINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_compound, LAYOUT_ACTIVITYFRAGMENTCOMPOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_withdrawal, LAYOUT_ACTIVITYINTEGRALWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_withdraw, LAYOUT_ACTIVITYINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luncher, LAYOUT_ACTIVITYLUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite_friends_list, LAYOUT_ACTIVITYMYINVITEFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized, LAYOUT_ACTIVITYPERSONALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting1, LAYOUT_ACTIVITYSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuijian, LAYOUT_ACTIVITYTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // Entries follow the same alphabetical order as the constants, so the local id on each line
    // rises by exactly one from the line before.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_punch_list_item, LAYOUT_DAILYPUNCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth, LAYOUT_DIALOGALIPAYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth1, LAYOUT_DIALOGALIPAYAUTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_error, LAYOUT_DIALOGANSWERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_right, LAYOUT_DIALOGANSWERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_withdraw, LAYOUT_DIALOGAUTOWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer, LAYOUT_DIALOGCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_punch, LAYOUT_DIALOGDAILYPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_punch_end, LAYOUT_DIALOGDAILYPUNCHEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_update, LAYOUT_DIALOGDOWNLOADUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_compound, LAYOUT_DIALOGFRAGMENTCOMPOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tips, LAYOUT_DIALOGFRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral, LAYOUT_DIALOGINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_newuser, LAYOUT_DIALOGINTEGRALNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_history, LAYOUT_DIALOGINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_rule, LAYOUT_DIALOGINVITERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_withdraw, LAYOUT_DIALOGINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw_tip, LAYOUT_DIALOGLUCKDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_pan, LAYOUT_DIALOGLUCKPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_pan_end, LAYOUT_DIALOGLUCKPANEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_win, LAYOUT_DIALOGLUCKWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_fragment, LAYOUT_DIALOGNEWUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red, LAYOUT_DIALOGNEWUSERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_tip, LAYOUT_DIALOGNEWUSERREDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_withdraw, LAYOUT_DIALOGNEWUSERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_info_protected, LAYOUT_DIALOGOPENINFOPROTECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_login, LAYOUT_DIALOGPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_punch_rules, LAYOUT_DIALOGPUNCHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking_list, LAYOUT_DIALOGRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking_rules, LAYOUT_DIALOGRANKINGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_success, LAYOUT_DIALOGREFUNDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_getmoney, LAYOUT_DIALOGTASKGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_everyday, LAYOUT_DIALOGWITHDRAWEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_fail, LAYOUT_DIALOGWITHDRAWFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_success, LAYOUT_DIALOGWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yesterday_ranking, LAYOUT_DIALOGYESTERDAYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player1, LAYOUT_FRAGMENTPLAYER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashing, LAYOUT_ITEMCASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task, LAYOUT_ITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment, LAYOUT_ITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_child, LAYOUT_ITEMFRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_details, LAYOUT_ITEMFRIENDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_history, LAYOUT_ITEMINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jf, LAYOUT_ITEMJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myfriends, LAYOUT_ITEMMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myinvites, LAYOUT_ITEMMYINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuanbao, LAYOUT_ITEMYUANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_check_dialog, LAYOUT_WXLOGINCHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_dialog, LAYOUT_WXLOGINDIALOG);
    // Last of the 78 puts. A layout that should bind through this mapper needs an entry here, a
    // constant, a case in the helper its id selects and a line in InnerLayoutIdLookup; without the
    // entry here, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_dialog_two, LAYOUT_WXLOGINDIALOGTWO);
  }

  /**
   * Returns a new binding for a single-root layout of this module, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Nothing is cached, so each successful call constructs a fresh
   * BindingImpl from the view and the component it was given.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown id, yields the SparseIntArray default of 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one. A null tag on a recognised layout throws RuntimeException
      // rather than returning null, which keeps this failure distinct from an unrecognised layout
      // id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in chunks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_home has local id 7, and (7 - 1) / 50 = 0, so helper 0 runs. fragment_me
      // has id 61, and (61 - 1) / 50 = 1, so helper 1 runs. Subtracting 1 first keeps id 50 in
      // chunk 0 and id 51 in chunk 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a methodIndex with no case. Past the null check, a
    // wrong tag is not detected here; it surfaces inside the helper as IllegalArgumentException.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array returns
   * null before any table lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same filtering as the single-view overload: a lookup result of 0 skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no case follows that could use it, a recognised layout whose first view has
        // no tag still fails here with RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a recognised id passes the tag check, the method falls
      // through to null. Every layout in this table therefore resolves to a binding only through
      // the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw: an empty array, an unknown id or a recognised
    // id.
    return null;
  }

  /**
   * Maps a root view tag such as "layout/fragment_me_0" back to R.layout.fragment_me, the kind of
   * key getDataBinder accepts. A null tag, or a tag absent from InnerLayoutIdLookup, gives 0, the
   * same "not found" value the SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so it never triggers that table's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class. The 78-entry
    // HashMap is therefore built on the first getLayoutId call that gets a non-null tag, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. The method returns int, so returning a missing
    // Integer entry directly would unbox null and throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric BR id: for example, 2 gives "item" and 0 gives
   * "_all". Any id outside 0 to 9 gets the SparseArray default of null, which is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, reading InnerBrLookup.sKeys here is what first initialises the nested
    // class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other packages so that their layouts, which are absent from
   * INTERNAL_LAYOUT_ID_LOOKUP and get null here, can still be resolved. Each call builds a new
   * ArrayList holding new mapper instances; the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper is added first, followed by the mappers from the
    // com.chatlibrary and com.drake.brv packages, and the list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chatlibrary.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts the tag only if it equals that
   * layout's single string literal, then constructs the layout's BindingImpl from component and
   * view. Any other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is a local id, not an R.layout id. A resource id passed here would be far above
    // 50, match no case and end at the null return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Calling equals on the literal means that a tag which is not a String, or which is a
        // different string, simply fails the test instead of throwing ClassCastException.
        // getDataBinder has already ensured the tag is not null.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message embeds the received tag. For example, if layoutId was
        // R.layout.activity_about_us but the view is tagged "layout/activity_home_0", this line
        // throws with that string in the message.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          return new ActivityAccountCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHINGRECORD: {
        if ("layout/activity_cashing_record_0".equals(tag)) {
          return new ActivityCashingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashing_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCOMPOUND: {
        if ("layout/activity_fragment_compound_0".equals(tag)) {
          return new ActivityFragmentCompoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_compound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALWITHDRAWAL: {
        if ("layout/activity_integral_withdrawal_0".equals(tag)) {
          return new ActivityIntegralWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEWITHDRAW: {
        if ("layout/activity_invite_withdraw_0".equals(tag)) {
          return new ActivityInviteWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUNCHER: {
        if ("layout/activity_luncher_0".equals(tag)) {
          return new ActivityLuncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_luncher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITEFRIENDSLIST: {
        if ("layout/activity_my_invite_friends_list_0".equals(tag)) {
          return new ActivityMyInviteFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite_friends_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIZED: {
        if ("layout/activity_personalized_0".equals(tag)) {
          return new ActivityPersonalizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_setting and activity_setting1 have separate cases and separate tags. Although
      // their tags share a prefix, a root tagged for one never passes the exact equals test of the
      // other.
      case  LAYOUT_ACTIVITYSETTING1: {
        if ("layout/activity_setting1_0".equals(tag)) {
          return new ActivitySetting1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUIJIAN: {
        if ("layout/activity_tuijian_0".equals(tag)) {
          return new ActivityTuijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuijian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYPUNCHLISTITEM: {
        if ("layout/daily_punch_list_item_0".equals(tag)) {
          return new DailyPunchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_punch_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALIPAYAUTH: {
        if ("layout/dialog_alipay_auth_0".equals(tag)) {
          return new DialogAlipayAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_auth is invalid. Received: " + tag);
      }
      // The same exact-match rule as for id 22 applies here; the "1" is part of the tag string, so
      // the two alipay_auth layouts never accept each other's roots.
      case  LAYOUT_DIALOGALIPAYAUTH1: {
        if ("layout/dialog_alipay_auth1_0".equals(tag)) {
          return new DialogAlipayAuth1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_auth1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANSWERERROR: {
        if ("layout/dialog_answer_error_0".equals(tag)) {
          return new DialogAnswerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANSWERRIGHT: {
        if ("layout/dialog_answer_right_0".equals(tag)) {
          return new DialogAnswerRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_right is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOWITHDRAW: {
        if ("layout/dialog_auto_withdraw_0".equals(tag)) {
          return new DialogAutoWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMER: {
        if ("layout/dialog_customer_0".equals(tag)) {
          return new DialogCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYPUNCH: {
        if ("layout/dialog_daily_punch_0".equals(tag)) {
          return new DialogDailyPunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYPUNCHEND: {
        if ("layout/dialog_daily_punch_end_0".equals(tag)) {
          return new DialogDailyPunchEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_punch_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADUPDATE: {
        if ("layout/dialog_download_update_0".equals(tag)) {
          return new DialogDownloadUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_update is invalid. Received: " + tag);
      }
      // dialog_fragment_compound (31) and activity_fragment_compound (6) are different layouts
      // with different tags and binding classes, even though their names end alike.
      case  LAYOUT_DIALOGFRAGMENTCOMPOUND: {
        if ("layout/dialog_fragment_compound_0".equals(tag)) {
          return new DialogFragmentCompoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_compound is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIPS: {
        if ("layout/dialog_fragment_tips_0".equals(tag)) {
          return new DialogFragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTEGRAL: {
        if ("layout/dialog_integral_0".equals(tag)) {
          return new DialogIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTEGRALNEWUSER: {
        if ("layout/dialog_integral_newuser_0".equals(tag)) {
          return new DialogIntegralNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral_newuser is invalid. Received: " + tag);
      }
      // dialog_invite_history (35) is handled here, while item_invite_history (69) falls into the
      // second helper; the two share a name suffix but not a tag.
      case  LAYOUT_DIALOGINVITEHISTORY: {
        if ("layout/dialog_invite_history_0".equals(tag)) {
          return new DialogInviteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITERULE: {
        if ("layout/dialog_invite_rule_0".equals(tag)) {
          return new DialogInviteRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEWITHDRAW: {
        if ("layout/dialog_invite_withdraw_0".equals(tag)) {
          return new DialogInviteWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKDRAWTIP: {
        if ("layout/dialog_luck_draw_tip_0".equals(tag)) {
          return new DialogLuckDrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_draw_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKPAN: {
        if ("layout/dialog_luck_pan_0".equals(tag)) {
          return new DialogLuckPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_pan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKPANEND: {
        if ("layout/dialog_luck_pan_end_0".equals(tag)) {
          return new DialogLuckPanEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_pan_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKWIN: {
        if ("layout/dialog_luck_win_0".equals(tag)) {
          return new DialogLuckWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_win is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERFRAGMENT: {
        if ("layout/dialog_new_user_fragment_0".equals(tag)) {
          return new DialogNewUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERRED: {
        if ("layout/dialog_new_user_red_0".equals(tag)) {
          return new DialogNewUserRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERREDTIP: {
        if ("layout/dialog_new_user_red_tip_0".equals(tag)) {
          return new DialogNewUserRedTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERWITHDRAW: {
        if ("layout/dialog_new_user_withdraw_0".equals(tag)) {
          return new DialogNewUserWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENINFOPROTECTED: {
        if ("layout/dialog_open_info_protected_0".equals(tag)) {
          return new DialogOpenInfoProtectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_info_protected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONELOGIN: {
        if ("layout/dialog_phone_login_0".equals(tag)) {
          return new DialogPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUNCHRULES: {
        if ("layout/dialog_punch_rules_0".equals(tag)) {
          return new DialogPunchRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_punch_rules is invalid. Received: " + tag);
      }
      // Last case of this helper; ids 51 and above reach internalGetViewDataBinding1 instead.
      case  LAYOUT_DIALOGRANKINGLIST: {
        if ("layout/dialog_ranking_list_0".equals(tag)) {
          return new DialogRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ranking_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case, that is, outside 1 to 50. getDataBinder routes
    // only ids 1 to 50 here, and each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, applied to local ids 51 to 78.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1 brought dialog_ranking_rules here; it is the first id of this chunk.
      case  LAYOUT_DIALOGRANKINGRULES: {
        if ("layout/dialog_ranking_rules_0".equals(tag)) {
          return new DialogRankingRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ranking_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDSUCCESS: {
        if ("layout/dialog_refund_success_0".equals(tag)) {
          return new DialogRefundSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKGETMONEY: {
        if ("layout/dialog_task_getmoney_0".equals(tag)) {
          return new DialogTaskGetmoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_getmoney is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWEVERYDAY: {
        if ("layout/dialog_withdraw_everyday_0".equals(tag)) {
          return new DialogWithdrawEverydayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_everyday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWFAIL: {
        if ("layout/dialog_withdraw_fail_0".equals(tag)) {
          return new DialogWithdrawFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWSUCCESS: {
        if ("layout/dialog_withdraw_success_0".equals(tag)) {
          return new DialogWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
      }
      // Ids 57 and 58 have tags that differ only by "al". The exact equals check keeps a root of
      // one layout from being bound as the other.
      case  LAYOUT_DIALOGWITHDRAWALSUCCESS: {
        if ("layout/dialog_withdrawal_success_0".equals(tag)) {
          return new DialogWithdrawalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYESTERDAYRANKING: {
        if ("layout/dialog_yesterday_ranking_0".equals(tag)) {
          return new DialogYesterdayRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yesterday_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new FragmentInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      // fragment_me, local id 61, is the example traced in getDataBinder: (61 - 1) / 50 = 1 lands
      // it in this helper.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER1: {
        if ("layout/fragment_player1_0".equals(tag)) {
          return new FragmentPlayer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHING: {
        if ("layout/item_cashing_0".equals(tag)) {
          return new ItemCashingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYTASK: {
        if ("layout/item_day_task_0".equals(tag)) {
          return new ItemDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENT: {
        if ("layout/item_fragment_0".equals(tag)) {
          return new ItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCHILD: {
        if ("layout/item_fragment_child_0".equals(tag)) {
          return new ItemFragmentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSDETAILS: {
        if ("layout/item_friends_details_0".equals(tag)) {
          return new ItemFriendsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEHISTORY: {
        if ("layout/item_invite_history_0".equals(tag)) {
          return new ItemInviteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJF: {
        if ("layout/item_jf_0".equals(tag)) {
          return new ItemJfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFRIENDS: {
        if ("layout/item_myfriends_0".equals(tag)) {
          return new ItemMyfriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myfriends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYINVITES: {
        if ("layout/item_myinvites_0".equals(tag)) {
          return new ItemMyinvitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myinvites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYUANBAO: {
        if ("layout/item_yuanbao_0".equals(tag)) {
          return new ItemYuanbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuanbao is invalid. Received: " + tag);
      }
      // loading_dialog follows the same tag rule as the other layouts; its tag must be
      // "layout/loading_dialog_0" exactly.
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WXLOGINCHECKDIALOG: {
        if ("layout/wx_login_check_dialog_0".equals(tag)) {
          return new WxLoginCheckDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_login_check_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WXLOGINDIALOG: {
        if ("layout/wx_login_dialog_0".equals(tag)) {
          return new WxLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_login_dialog is invalid. Received: " + tag);
      }
      // Highest local id, 78. (78 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_WXLOGINDIALOGTWO: {
        if ("layout/wx_login_dialog_two_0".equals(tag)) {
          return new WxLoginDialogTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_login_dialog_two is invalid. Received: " + tag);
      }
    }
    // As in the first helper, reached only for ids outside this helper's range of 51 to 78. The
    // lookup table holds no value above 78, so getDataBinder never sends such an id here.
    return null;
  }

  /**
   * Holder for the variable-name table. Java initialises a nested class only when it is first
   * used, so sKeys is filled on the first convertBrIdToString call. The 10 entries cover ids 0 to
   * 9, assigned in alphabetical order of the names.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 10 equals the number of puts below, so the backing arrays never
     * grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all", which sorts first because an underscore orders before lowercase letters;
      // the other names take ids 1 to 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "is_check");
      sKeys.put(2, "item");
      sKeys.put(3, "m");
      sKeys.put(4, "msg");
      sKeys.put(5, "position");
      sKeys.put(6, "presenter");
      sKeys.put(7, "provalue");
      sKeys.put(8, "v");
      sKeys.put(9, "view");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Like InnerBrLookup, it is built on
   * first use. Its keys are exactly the strings the helper switches compare against, so the two
   * must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 78 is rounded up to a table of 128 slots. At the default load factor
     * of 0.75, the resize threshold is 96, so the 78 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is the tag carried by a root view of that layout, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. The chain
      // "layout/activity_about_us_0" to R.layout.activity_about_us to local id 1 to helper 0
      // therefore closes the loop back to getDataBinder.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_cashing_record_0", R.layout.activity_cashing_record);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fragment_compound_0", R.layout.activity_fragment_compound);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_integral_withdrawal_0", R.layout.activity_integral_withdrawal);
      sKeys.put("layout/activity_invite_withdraw_0", R.layout.activity_invite_withdraw);
      sKeys.put("layout/activity_luncher_0", R.layout.activity_luncher);
      sKeys.put("layout/activity_my_invite_friends_list_0", R.layout.activity_my_invite_friends_list);
      sKeys.put("layout/activity_personalized_0", R.layout.activity_personalized);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting1_0", R.layout.activity_setting1);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_tuijian_0", R.layout.activity_tuijian);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/daily_punch_list_item_0", R.layout.daily_punch_list_item);
      sKeys.put("layout/dialog_alipay_auth_0", R.layout.dialog_alipay_auth);
      sKeys.put("layout/dialog_alipay_auth1_0", R.layout.dialog_alipay_auth1);
      sKeys.put("layout/dialog_answer_error_0", R.layout.dialog_answer_error);
      sKeys.put("layout/dialog_answer_right_0", R.layout.dialog_answer_right);
      sKeys.put("layout/dialog_auto_withdraw_0", R.layout.dialog_auto_withdraw);
      sKeys.put("layout/dialog_customer_0", R.layout.dialog_customer);
      sKeys.put("layout/dialog_daily_punch_0", R.layout.dialog_daily_punch);
      sKeys.put("layout/dialog_daily_punch_end_0", R.layout.dialog_daily_punch_end);
      sKeys.put("layout/dialog_download_update_0", R.layout.dialog_download_update);
      sKeys.put("layout/dialog_fragment_compound_0", R.layout.dialog_fragment_compound);
      sKeys.put("layout/dialog_fragment_tips_0", R.layout.dialog_fragment_tips);
      sKeys.put("layout/dialog_integral_0", R.layout.dialog_integral);
      sKeys.put("layout/dialog_integral_newuser_0", R.layout.dialog_integral_newuser);
      sKeys.put("layout/dialog_invite_history_0", R.layout.dialog_invite_history);
      sKeys.put("layout/dialog_invite_rule_0", R.layout.dialog_invite_rule);
      sKeys.put("layout/dialog_invite_withdraw_0", R.layout.dialog_invite_withdraw);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_luck_draw_tip_0", R.layout.dialog_luck_draw_tip);
      sKeys.put("layout/dialog_luck_pan_0", R.layout.dialog_luck_pan);
      sKeys.put("layout/dialog_luck_pan_end_0", R.layout.dialog_luck_pan_end);
      sKeys.put("layout/dialog_luck_win_0", R.layout.dialog_luck_win);
      sKeys.put("layout/dialog_new_user_fragment_0", R.layout.dialog_new_user_fragment);
      sKeys.put("layout/dialog_new_user_red_0", R.layout.dialog_new_user_red);
      sKeys.put("layout/dialog_new_user_red_tip_0", R.layout.dialog_new_user_red_tip);
      sKeys.put("layout/dialog_new_user_withdraw_0", R.layout.dialog_new_user_withdraw);
      sKeys.put("layout/dialog_open_info_protected_0", R.layout.dialog_open_info_protected);
      sKeys.put("layout/dialog_phone_login_0", R.layout.dialog_phone_login);
      sKeys.put("layout/dialog_punch_rules_0", R.layout.dialog_punch_rules);
      sKeys.put("layout/dialog_ranking_list_0", R.layout.dialog_ranking_list);
      sKeys.put("layout/dialog_ranking_rules_0", R.layout.dialog_ranking_rules);
      sKeys.put("layout/dialog_refund_success_0", R.layout.dialog_refund_success);
      sKeys.put("layout/dialog_task_getmoney_0", R.layout.dialog_task_getmoney);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_withdraw_everyday_0", R.layout.dialog_withdraw_everyday);
      sKeys.put("layout/dialog_withdraw_fail_0", R.layout.dialog_withdraw_fail);
      sKeys.put("layout/dialog_withdraw_success_0", R.layout.dialog_withdraw_success);
      sKeys.put("layout/dialog_withdrawal_success_0", R.layout.dialog_withdrawal_success);
      sKeys.put("layout/dialog_yesterday_ranking_0", R.layout.dialog_yesterday_ranking);
      sKeys.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_player1_0", R.layout.fragment_player1);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/item_cashing_0", R.layout.item_cashing);
      sKeys.put("layout/item_day_task_0", R.layout.item_day_task);
      sKeys.put("layout/item_fragment_0", R.layout.item_fragment);
      sKeys.put("layout/item_fragment_child_0", R.layout.item_fragment_child);
      sKeys.put("layout/item_friends_details_0", R.layout.item_friends_details);
      sKeys.put("layout/item_invite_history_0", R.layout.item_invite_history);
      sKeys.put("layout/item_jf_0", R.layout.item_jf);
      sKeys.put("layout/item_myfriends_0", R.layout.item_myfriends);
      sKeys.put("layout/item_myinvites_0", R.layout.item_myinvites);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      sKeys.put("layout/item_yuanbao_0", R.layout.item_yuanbao);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/wx_login_check_dialog_0", R.layout.wx_login_check_dialog);
      sKeys.put("layout/wx_login_dialog_0", R.layout.wx_login_dialog);
      // Last of the 78 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. Any tag not
      // present here makes getLayoutId return 0.
      sKeys.put("layout/wx_login_dialog_two_0", R.layout.wx_login_dialog_two);
    }
  }
}
