/*
 * Reacts to an InitDeduction result for one of three action types: answer step, double reward or
 * resurrect. For each type, a show value of "1" opens the fragment's VIP dialog with a tip, and
 * any other value sets flags on PlayerFragment1, shows a toast and calls showAds. DoAnswerAction
 * reads those flags (answerType, resurrectAnswer, answerRight) when the next GameData arrives. A
 * type matching none of the three branches does nothing.
 */
package com.game.video.fragment

import com.game.video.bean.AnswerItem
import com.game.video.bean.InitDeduction
import com.game.video.bean.Video
import com.game.video.http.ActionType
import com.game.video.http.AnswerType
import com.game.video.view.AnswerItemView

internal class CheckIsShowAction(
    private val type: String,
    private val playerFragment: PlayerFragment1,
    private val view: AnswerItemView?,
    private val video: Video?,
    private val answerItem: AnswerItem?
) : (InitDeduction) -> Unit {
    override fun invoke(it: InitDeduction) {
        when (type) {
            ActionType.answer_step.name -> {
                if (it.show == "1") {
                    playerFragment.mVipDialog.setTips("双倍奖励")
                    playerFragment.mVipDialog.show(playerFragment.childFragmentManager)
                } else {
                    playerFragment.answerType = AnswerType.both.name
                    playerFragment.mInitDataBean?.run {
                        // earnAgainTip must return at least two entries: index 1 fills the "earn
                        // again" amount and index 0 the "withdraw" amount. When mInitDataBean is
                        // null this toast is skipped, but showAds still runs.
                        val list = playerFragment.earnAgainTip(this, playerFragment.mGameData?.redpacketOriginBalance)
                        playerFragment.showToastView("再<font color='#FFDA50'>赚${list[1]}元</font><br>可<font color='#FFDA50'>提现${list[0]}元</font>",true)
                    }
                    playerFragment.showAds()
                    playerFragment.isShowRewardVideoFlag = false
                }
                // resetView runs in both branches and gets the raw show value; only the
                // answer_step type calls it.
                playerFragment.resetView(it.show, view, video, answerItem)
            }
            ActionType.double_.name -> {
                if (it.show == "1") {
                    playerFragment.mVipDialog.setTips("双倍奖励")
                    playerFragment.mVipDialog.show(playerFragment.childFragmentManager)
                } else {
                    // resurrectAnswer 0 together with answerType video makes DoAnswerAction move
                    // straight to the next question. answerRight 1 sends it down the
                    // correct-answer path.
                    playerFragment.resurrectAnswer = 0
                    playerFragment.showToastView("看完视频<br><font color=#FFDA50>最高再得${playerFragment.mGameData?.doubleRedpacketReward}元",true)
                    playerFragment.answerType = AnswerType.video.name
                    playerFragment.answerRight = 1
                    playerFragment.isShowRewardVideoFlag = false
                    playerFragment.showAds()
                }
            }
            ActionType.resurrect.name -> {
                if (it.show == "1") {
                    playerFragment.mVipDialog.setTips("进行复活")
                    playerFragment.mVipDialog.show(playerFragment.childFragmentManager)
                } else {
                    // Both resurrect flags are set to 1 here. With answerType not both,
                    // DoAnswerAction then shows the double-reward tip and clears these flags
                    // afterwards. This toast passes false where the other two branches pass true.
                    playerFragment.resurrectAnswer = 1
                    playerFragment.resurrectAnswerEnd = 1
                    playerFragment.showToastView("看完视频<font color=#FFDA50><br>即可复活</font>", false)
                    playerFragment.showAds()
                }
            }
        }
    }
}
