/*
 * Loads a VideoList into the player: it saves the marks, rebuilds the adapter data and then sets
 * up the current question.
 */
package com.game.video.fragment

import com.game.video.bean.VideoList
import com.game.video.utils.MmkvUtils

internal class InitVideoViewAction(private val playerFragment: PlayerFragment1) : (VideoList) -> Unit {

    override fun invoke(it: VideoList) {
        // The marks are stored comma-joined under "video.mark", so [3, 7] becomes "3,7".
        MmkvUtils.put("video.mark", it.mark.joinToString(","))
        playerFragment.mData = playerFragment.mAdapter.initData(it.list, playerFragment.isShowRewardVideoFlag)
        playerFragment.mAdapter.setVideoData(playerFragment.mData)
        // setQuestionData runs last, after mData and the adapter already hold the new list.
        playerFragment.setQuestionData()
    }
}
