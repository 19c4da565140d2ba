/*
 * Tests LuckPanDialog, LuckDialog and BarrageView under Robolectric. drawn() renders a view onto a
 * 400 by 400 bitmap canvas and returns that canvas's shadow; texts() lists every string the draw
 * call produced, so the tests read wheel labels without reaching into the views. The LuckPanDialog
 * tests use a local game server: spins sets the remaining tries, and a turntable entry in
 * deductionShow puts an AuthTask sign-in before the spin. AuthTask.resultStatus is static and is
 * set back to 9000 after each test.
 */
package com.game.video.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.AuthTask
import com.game.video.R
import com.game.video.bean.LotteryBean
import com.game.video.idleUntil
import com.game.video.startGameServer
import com.game.video.view.BarrageView
import com.game.video.view.LuckDialog
import com.game.video.view.LuckTurntableView
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

fun drawn(v: View) = shadowOf(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)).also { v.draw(it) })

fun texts(v: View) = drawn(v).run { (0 until textHistoryCount).map { getDrawnTextEvent(it).text } }

@RunWith(RobolectricTestRunner::class)
class LuckTest {
    private lateinit var server: GameServer
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        server = startGameServer()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
        AuthTask.resultStatus = "9000"
    }

    private fun text(v: View?, id: Int) = v!!.findViewById<TextView>(id).text.toString()

    private fun openPan() = LuckPanDialog().also {
        it.show(activity.supportFragmentManager)
        // The dialog counts as ready only once the count text is filled and the pan has drawn the
        // label checked here, which the test takes as the slot data having arrived.
        idleUntil { it.binding.tvCount.text.isNotEmpty() && "谢谢参与" in texts(it.binding.rotatePan) }
    }

    @Test
    fun spinLandsOnHitSlotAndShowsResult() {
        server.spins = 2
        val pan = openPan()
        assertEquals("剩余次数:2", pan.binding.tvCount.text)
        val slots = mutableListOf<Int>()
        // A Canvas subclass records the paint color of each arc the pan draws, one arc per slot.
        pan.binding.rotatePan.draw(object : Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: RectF, start: Float, sweep: Float, center: Boolean, paint: Paint) { slots += paint.color }
        })
        // six slots, each standing out from the pan's background and from its neighbour
        assertTrue(slots.size == 6 && activity.getColor(R.color.bg_gold) !in slots && slots.zipWithNext().all { (a, b) -> a != b })
        pan.binding.btnStartOne.performClick()
        idleUntil { pan.binding.rotatePan.rotation != 0f }
        // The clock moves on four seconds so the spin can stop before its angle is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(210f, pan.binding.rotatePan.rotation % 360, 0.01f) // third of six slots under the pointer
        idleUntil { activity.supportFragmentManager.findFragmentByTag("LuckPanEndDialog") != null }
        val view = activity.supportFragmentManager.findFragmentByTag("LuckPanEndDialog")!!.view
        assertEquals("大", text(view, R.id.tv_name))
        assertEquals("剩余次数:1", text(view, R.id.tv_count))
        // One spin is used: the server count drops from 2 to 1, and the pan dialog is gone once
        // the result dialog shows.
        assertEquals(1, server.spins)
        assertFalse(pan.isAdded)
    }

    @Test
    fun closingMidSpinReportsNothing() {
        ShadowChoreographer.setPaused(true) // frames follow the clock, so the wheel is still turning at the close
        server.spins = 2
        val pan = openPan()
        pan.binding.btnStartOne.performClick()
        idleUntil { pan.binding.rotatePan.rotation != 0f }
        // Closing before the wheel stops must leave spins at 2 on the server and add no result
        // dialog.
        pan.binding.btnLuckdrawClose.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(2, server.spins)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("LuckPanEndDialog"))
    }

    @Test
    fun authGateSignsIn() {
        // A turntable value of 1 makes the start button open the auth dialog instead of spinning.
        server.deductionShow["turntable"] = "1"
        val pan = openPan()
        pan.binding.btnStart.performClick()
        idleUntil { pan.mAuthAliDialog.isAdded }
        val auth = pan.mAuthAliDialog.requireView()
        assertEquals("请先进行支付宝授权认证\n认证后方可抽奖", text(auth, R.id.tv_tips))
        assertEquals(0f, pan.binding.rotatePan.rotation)
        // Each status is tried in turn: 6001 and 4000 leave the auth dialog open, and only 9000
        // closes it. The test waits for each alert's message and then resets the alerts, so the
        // next wait cannot match the old one.
        for ((status, word) in listOf("6001" to "取消", "4000" to "绑定失败", "9000" to "绑定成功")) {
            AuthTask.resultStatus = status
            auth.findViewById<View>(R.id.btn_auth).performClick()
            idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == word }
            ShadowAlertDialog.reset()
            assertEquals(status != "9000", pan.mAuthAliDialog.isAdded)
        }
        // The auth info passed to AuthTask points at the port of the local server.
        assertEquals(server.port(), java.net.URL(AuthTask.lastAuthInfo).port)
        pan.binding.btnStart.performClick()
        // After a successful sign-in, the same button turns the wheel.
        idleUntil { pan.binding.rotatePan.rotation != 0f }
    }

    @Test
    fun luckDialogSpinsToPositionAndReportsWin() {
        val list = listOf("0.3元", "0.5元", "1元", "2元").mapIndexed { i, n -> LotteryBean(i + 1, n) }
        var won = false
        LuckDialog(activity, list, 1).apply { show(); setOnWinListener { won = true } }
        shadowOf(getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<LuckTurntableView>(R.id.luck_turntable_view)
        // The wheel draws the prize names in list order.
        assertEquals(list.map { it.name }, texts(wheel))
        dialog.findViewById<View>(R.id.iv_lottery).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The wheel stops at 225 degrees modulo 360, the win listener has fired, and the dialog
        // has closed.
        assertEquals(225f, wheel.rotation % 360, 0.01f)
        assertTrue(won)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun barrageRunsAndStops() {
        val barrage = BarrageView(activity)
        activity.setContentView(barrage)
        barrage.randMsgAndCache(0, "刚刚提现了0.3元", "")
        barrage.canRun = true
        barrage.start()
        shadowOf(getMainLooper()).idle()
        // The first text's x is read after one idle and again after 200 ms; the smaller second
        // value shows the message moved left.
        val x = drawn(barrage).getDrawnTextEvent(0).x
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        val moved = drawn(barrage).getDrawnTextEvent(0)
        assertEquals("刚刚提现了0.3元", moved.text)
        assertTrue(moved.x < x)
        // After stop, the view is hidden and draws no text at all.
        barrage.stop()
        assertEquals(View.GONE, barrage.visibility)
        assertEquals(0, drawn(barrage).textHistoryCount)
    }
}
