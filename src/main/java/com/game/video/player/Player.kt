package com.game.video.player

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.video.bean.Video
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderViewFactory

/** The feed's question videos. */
class PlayerAdapter {
    private var videos: MutableList<Video> = arrayListOf()

    /** A new list of [list] whose right answers carry the reward-video flag. */
    fun initData(list: List<Video>, isRewardVideo: Boolean): MutableList<Video> =
        list.onEach { v -> v.answerItem.forEach { if (it.wrong_status == 0) it.isRewardVideo = isRewardVideo } }.toMutableList()

    fun setData(data: MutableList<Video>) {
        videos = data
    }

    fun setVideoData(data: MutableList<Video>) = setData(data)
}

/** The question video's controller: no controls of its own, so it plays on mobile data without asking. */
class PlayerController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId() = 0

    override fun showNetWarning() = false
}

class PlayerLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false)

object PlayerRenderViewFactory {
    fun create(): RenderViewFactory = TextureRenderViewFactory.create()
}
