package com.game.video.utils

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StandInsTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eventsReachLiveReceiversOfTheirTypeAndTag() {
        val owner = Owner()
        val got = mutableListOf<Any?>()
        owner.receiveEvent<String> { got += it }
        owner.receiveEvent<Int>("show_tab") { got += it }
        owner.receiveTag("refresh") { got += it }
        sendEvent("a")
        sendEvent(1)
        sendEvent(2, "show_tab")
        sendTag("other")
        sendTag("refresh")
        assertEquals(emptyList<Any>(), got)
        idle()
        assertEquals(listOf("a", 2, "refresh"), got)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        sendEvent("b")
        idle()
        assertEquals(3, got.size)
    }

    @Test
    fun rowsUseTheRegisteredLayoutAndGetTheirModel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(rv, FrameLayout.LayoutParams(480, 800))
        var clicked: String? = null
        rv.setup {
            addType<String>(android.R.layout.simple_list_item_1)
            onBind { findView<TextView>(android.R.id.text1).text = getModel<String>() }
            onClick(android.R.id.text1) { clicked = getModel<String>() + modelPosition }
        }.models = listOf("a", "b")
        rv.measure(480, 800)
        rv.layout(0, 0, 480, 800)
        val second = rv.getChildAt(1) as TextView
        assertEquals("b", second.text.toString())
        second.performClick()
        assertEquals("b1", clicked)
    }

    @Test
    fun redFlyMovesTheIconsToTheTargetThenCallsBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fly = FrameLayout(activity)
        val toast = TextView(activity).apply { visibility = android.view.View.GONE }
        val target = TextView(activity)
        repeat(3) { fly.addView(TextView(activity)) }
        var ended = 0
        AnimUtils.setRedFlyViewAnim(activity, fly, target, toast, target) { ended++ }
        assertEquals(android.view.View.VISIBLE, toast.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, ended)
        assertEquals(0, fly.childCount)
        assertEquals(android.view.View.GONE, toast.visibility)
    }

    @Test
    fun activityUtilsStartsFromTheTopActivityWithThePendingExtrasOnce() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityUtils.putExtra(Bundle().apply { putInt(AdUtils.TASK_ID, 7) })
        ActivityUtils.startActivity(Activity::class.java, Pair("ad_position", "trr"))
        val first = shadowOf(top).nextStartedActivity
        assertEquals(7, first.getIntExtra(AdUtils.TASK_ID, 0))
        assertEquals("trr", first.getStringExtra("ad_position"))
        ActivityUtils.startActivity(Activity::class.java)
        assertFalse(shadowOf(top).nextStartedActivity.hasExtra(AdUtils.TASK_ID))
    }
}
