package com.game.video.ext

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import com.drake.channel.sendEvent

fun View.VISIBLE() {
    visibility = View.VISIBLE
}

fun View.GONE() {
    visibility = View.GONE
}

fun View.INVISIBLE() {
    visibility = View.INVISIBLE
}

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** Plays a raw sound once and frees the player when it ends; no player when the sound cannot load. */
fun Context.playMp3(@RawRes id: Int) {
    MediaPlayer.create(this, id)?.apply {
        setOnCompletionListener { it.release() }
        start()
    }
}

@JvmName("playMp3Of")
fun playMp3(context: Context, @RawRes id: Int) = context.playMp3(id)

/** Tag of the event [showTab] sends; HomeActivity receives the tab index with it. */
const val SHOW_TAB = "show_tab"

/** Asks the home screen to switch to tab [index]. */
fun Context.showTab(activity: Activity, index: Int) {
    sendEvent(index, SHOW_TAB)
}
