package com.game.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The wheel's frame: spins the RotatePan it holds and reports when the spin stops. */
class LuckPanLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var endListener: () -> Unit = {}

    fun setAnimationEndListener(listener: () -> Unit) {
        endListener = listener
    }

    /** Stops on slot pos + 1 (callers pass the hit slot's index - 1); speed 100 spins for three seconds. */
    fun rotate(pos: Int, speed: Int) {
        (getChildAt(0) as RotatePan).spinTo(pos + 1, 300_000L / speed) { endListener() }
    }
}
