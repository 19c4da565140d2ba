package com.game.video.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/** A wheel of slots, the first starting at the top pointer and going clockwise, each with its name and picture. */
open class RotatePan @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var names: List<String> = emptyList()
    private var imgs: List<Bitmap> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    fun setDatas(names: MutableList<String>, imgs: MutableList<Bitmap>) {
        this.names = names
        this.imgs = imgs
        invalidate()
    }

    /** Turns five times and on until [slot] sits under the pointer, then runs [end]. */
    fun spinTo(slot: Int, duration: Long, end: () -> Unit) {
        val sweep = 360f / names.size
        val target = rotation - rotation % 360 + 360 * 6 - (slot + 0.5f) * sweep
        animate().rotation(target).setDuration(duration).setInterpolator(DecelerateInterpolator()).withEndAction(end).start()
    }

    /** A spin whose wheel is gone runs no end action. */
    override fun onDetachedFromWindow() {
        animate().cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (names.isEmpty()) return
        val sweep = 360f / names.size
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy)
        val img = r / 3
        names.forEachIndexed { i, name ->
            paint.color = if (i % 2 == 0) 0xFFFFF4E6.toInt() else 0xFFFFCDD2.toInt()
            canvas.drawArc(RectF(cx - r, cy - r, cx + r, cy + r), -90 + i * sweep, sweep, true, paint)
            canvas.save()
            canvas.rotate((i + 0.5f) * sweep, cx, cy)
            paint.color = 0xFFB3261E.toInt()
            canvas.drawText(name, cx, cy - r * 0.75f, paint)
            imgs.getOrNull(i)?.let { canvas.drawBitmap(it, null, RectF(cx - img / 2, cy - r * 0.65f, cx + img / 2, cy - r * 0.65f + img), null) }
            canvas.restore()
        }
    }
}
