package com.game.video.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.game.video.App
import com.game.video.base.withArguments

/** Starts screens from the top activity, with the extras put just before. */
object ActivityUtils {
    private var extras: Bundle? = null

    /** Held for the next startActivity only. */
    fun putExtra(bundle: Bundle) {
        extras = bundle
    }

    fun startActivity(cls: Class<*>, vararg params: Pair<String, Any>) {
        val top: Context = App.mActivityStack?.activitiesList?.lastOrNull() ?: App.instance
        val intent = Intent(top, cls).withArguments(*params)
        extras?.let { intent.putExtras(it) }
        extras = null
        if (top !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        top.startActivity(intent)
    }
}
