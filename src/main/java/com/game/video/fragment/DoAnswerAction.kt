/*
 * Applies a GameData response after an answer. It stores the data on PlayerFragment1, refreshes
 * config and UI, and then picks the next screen from flags set earlier by CheckIsShowAction. A
 * wrong answer shows the reward-video tip. A right answer either advances to the next question or
 * offers the double reward.
 */
package com.game.video.fragment

import com.game.video.bean.GameData
import com.game.video.dialog.NewUserWithdrawDialog
import com.game.video.http.AnswerType

internal class DoAnswerAction(
    private val needSelect: Int,
    private val playerFragment: PlayerFragment1
) : (GameData) -> Unit {

    override fun invoke(it: GameData) {
        // A needSelect of 0 marks the current video as selected; any other value leaves it
        // untouched.
        if (needSelect == 0) {
            playerFragment.mCurVideo.isSelect = true
        }
        playerFragment.mGameData = it
        if (it.showNewUserRewardFrame == "1") {
            //展示新手有礼弹窗
            NewUserWithdrawDialog.newInstance(it)
                .show(playerFragment.childFragmentManager)
        }
        playerFragment.mCurRightAnswer = it.rightAnswerCount.toInt()
        playerFragment.analysisConfig(it)
        playerFragment.setUiData(it)
        if (playerFragment.answerRight == 0) {
            //答错了
            playerFragment.setPairdView(0)
            playerFragment.showRewardVideoTipView(false, it)
        } else {
            // Example: after the double_ branch set answerType to video and resurrectAnswer to 0,
            // this is true. answerType is then cleared so the next answer is not treated as a
            // follow-up, and the next question loads.
            if ((playerFragment.resurrectAnswer == 0 && playerFragment.answerType == AnswerType.video.name) || playerFragment.answerType == AnswerType.both.name
            ) {
                playerFragment.answerType = ""
                playerFragment.setQuestionData()
            } else {
                //展示双倍奖励dialog
                playerFragment.showRewardVideoTipView(true, it, it.doubleRedpacketReward)
            }
            playerFragment.setPairdView(it.userConcAnswerRightCount.toInt())
        }
        // Both resurrect flags are reset after every response, whichever path ran.
        playerFragment.resurrectAnswer = 0
        playerFragment.resurrectAnswerEnd = 0
    }
}
