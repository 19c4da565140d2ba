/*
 * Small helpers for fragments and views: short toasts, rounding a dp value to pixels, and starting
 * an activity with extras given as key-value pairs.
 */
package com.game.video.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.Serializable

fun toast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: String) = toast(requireContext(), msg)

/**
 * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
 * gives 27.5 + 0.5, which truncates to 28.
 */
fun View.dip2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), T::class.java).withArguments(*params))

/** Puts each pair as an extra; values are Parcelable or Serializable (String, numbers, Boolean, ...). */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    for ((key, value) in params) {
        // A value that is neither Parcelable nor Serializable fails the cast. A null value takes
        // the Serializable overload and is stored as a null extra.
        if (value is Parcelable) putExtra(key, value) else putExtra(key, value as Serializable?)
    }
    return this
}
