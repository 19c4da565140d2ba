/*
 * Runs the app's guide and tap effects as View animations, and a flight of icons as property
 * animators. Every scale effect goes through pulse, so each one scales about the view's centre and
 * plays back in reverse. The infinite pulses and the bob run until a clear method is called on the
 * same view. setRedFlyViewAnim puts one animator set per icon inside a parent set, and only the
 * parent's end restores the toast, empties the layout and calls back.
 */
package com.game.video.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.annotation.AnimRes

object AnimUtils {
    fun showAnim(context: Context, view: View, @AnimRes anim: Int) {
        view.startAnimation(AnimationUtils.loadAnimation(context, anim))
    }

    /** The withdraw button pulses to guide the hand. */
    fun showHandGuide1(view: View) = view.startAnimation(pulse(1.1f, 600, Animation.INFINITE))

    /**
     * Each clear method stops whatever view animation the view runs, so any of them ends a pulse
     * or the bob.
     */
    fun clearAnim1(view: View) = view.clearAnimation()

    /** The fragment entry bobs up and down. */
    fun showHandGuide3(view: View) {
        // Moves 12 raw pixels up and back, not scaled by density, taking half a second each way.
        view.startAnimation(TranslateAnimation(0f, 0f, 0f, -12f).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        })
    }

    fun clearAnim3(view: View) = view.clearAnimation()

    fun clearAnim(view: View) = view.clearAnimation()

    /** A tapped answer shrinks and springs back once. */
    fun showClickAnim(view: View) = view.startAnimation(pulse(0.9f, 100, 1))

    /** The ad-video answer background keeps breathing. */
    fun showAdVideoAnim(view: View) = view.startAnimation(pulse(1.05f, 800, Animation.INFINITE))

    /**
     * With REVERSE, a repeat count of 1 plays out and back once, so showClickAnim takes 100 ms to
     * shrink to 0.9 and 100 ms to return.
     */
    private fun pulse(scale: Float, time: Long, repeat: Int) =
        ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = time
            repeatCount = repeat
            repeatMode = Animation.REVERSE
        }

    /**
     * Flies the icons the caller put into [flyLayout] one after another onto [target], shows
     * [toast] meanwhile, bumps [top] (the bar holding the target) when they land, then removes
     * the icons and calls [onEnd].
     */
    fun setRedFlyViewAnim(context: Context?, flyLayout: ViewGroup, top: View, toast: View, target: View, onEnd: () -> Unit) {
        // Icons go to the offset between the two screen positions. A layout at (0, 400) and a
        // target at (300, 100) send each icon to X 300 and Y -300 inside the layout.
        val origin = IntArray(2).also { flyLayout.getLocationOnScreen(it) }
        val end = IntArray(2).also { target.getLocationOnScreen(it) }
        val flights = (0 until flyLayout.childCount).map { i ->
            val icon = flyLayout.getChildAt(i)
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(icon, View.X, (end[0] - origin[0]).toFloat()),
                    ObjectAnimator.ofFloat(icon, View.Y, (end[1] - origin[1]).toFloat()),
                    ObjectAnimator.ofFloat(icon, View.SCALE_X, 0.5f),
                    ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0.5f)
                )
                // Icon i waits i × 50 ms, so with four icons the last one lands at 650 ms.
                startDelay = i * 50L
                duration = 500
            }
        }
        // Saved so the toast returns to its own visibility once every icon has landed.
        val toastVisibility = toast.visibility
        toast.visibility = View.VISIBLE
        AnimatorSet().apply {
            playTogether(flights)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    flyLayout.removeAllViews()
                    toast.visibility = toastVisibility
                    top.startAnimation(pulse(1.1f, 150, 1))
                    onEnd()
                }
            })
            start()
        }
    }
}
