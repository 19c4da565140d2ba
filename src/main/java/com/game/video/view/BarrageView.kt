package com.game.video.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.game.video.base.dip2px
import kotlin.random.Random

/** Bullet messages with their avatars drifting right to left in three lanes, over and over while running. */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Msg(val text: String, val lane: Int, val start: Float) {
        var avatar: Bitmap? = null
    }

    private val msgs = mutableListOf<Msg>()
    private val gap = dip2px(140f)
    private val avatarSize = dip2px(20f)
    private var scroll = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 13 * resources.displayMetrics.scaledDensity
        setShadowLayer(2f, 0f, 0f, Color.BLACK)
    }
    /** Moves the messages on every 20 ms, half a gap a second. */
    private val tick = object : Runnable {
        override fun run() {
            scroll += gap / 100f
            invalidate()
            postDelayed(this, 20)
        }
    }

    /** Whether the barrage may run; start() starts it when set. */
    var canRun = false

    fun start() {
        removeCallbacks(tick)
        if (canRun) post(tick)
    }

    /** Stops and hides the barrage and drops its messages. */
    fun stop() {
        canRun = false
        removeCallbacks(tick)
        msgs.clear()
        scroll = 0f
        visibility = GONE
    }

    /** Adds message [index] to a random lane, entering after the ones before it, and caches its avatar. */
    fun randMsgAndCache(index: Int, text: String, avatar: String) {
        val msg = Msg(text, Random.nextInt(3), index * gap.toFloat())
        msgs += msg
        Glide.with(this).asBitmap().load(avatar).circleCrop().into(object : CustomTarget<Bitmap>(avatarSize, avatarSize) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                msg.avatar = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                msg.avatar = null
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        val span = width + msgs.size * gap
        val lane = height / 3f
        for (m in msgs) {
            val d = scroll - m.start
            if (d < 0) continue
            val x = width - d % span
            val y = m.lane * lane
            m.avatar?.let { canvas.drawBitmap(it, x, y + (lane - avatarSize) / 2, null) }
            canvas.drawText(m.text, x + avatarSize + 8, y + (lane + paint.textSize) / 2, paint)
        }
    }
}
