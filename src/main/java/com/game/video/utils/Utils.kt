/*
 * Detaches a view from the ViewGroup holding it; a view without a parent is left alone.
 */
package com.game.video.utils

import android.view.View
import android.view.ViewGroup

object Utils {
    fun removeViewFormParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
