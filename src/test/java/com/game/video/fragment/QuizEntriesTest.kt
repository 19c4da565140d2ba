/*
 * Drives the home screen's first tab, PlayerFragment1, under Robolectric against a local game
 * server whose fields each test sets to choose what the app is sent. Every test starts a new
 * server, registers a user, stores the is.first.into.home flag as true, builds HomeActivity and
 * waits until the tab's barrage view is visible. The tests then click the tab's entry views and
 * check which dialog, activity, toast or text follows. The main looper is idled after each click
 * so that posted work has run before the assertions.
 */
package com.game.video.fragment

import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.FragmentManager
import com.drake.channel.sendEvent
import com.game.video.activity.FragmentCompoundActivity
import com.game.video.activity.HomeActivity
import com.game.video.activity.TaskActivity
import com.game.video.activity.WithdrawActivity
import com.game.video.bean.GameData
import com.game.video.bean.event.PunchCashEvent
import com.game.video.idleUntil
import com.game.video.registerUser
import com.game.video.startGameServer
import com.game.video.dialog.CustomerDialog
import com.game.video.dialog.DailyPunchDialog
import com.game.video.dialog.IntegralDialog
import com.game.video.dialog.LuckPanDialog
import com.game.video.dialog.RankingListDialog
import com.game.video.dialog.texts
import com.game.video.utils.MmkvUtils
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizEntriesTest {
    private lateinit var server: GameServer
    private lateinit var home: HomeActivity
    private lateinit var pf: PlayerFragment1

    @Before
    fun start() {
        // The server is started and given its values before registerUser and the activity build,
        // so the first requests those steps make already reach it.
        server = startGameServer()
        server.right = 5 // a withdraw draw is open
        registerUser()
        // The flag is stored before the activity is built, so it is already in place when
        // HomeActivity is created.
        MmkvUtils.put("is.first.into.home", true)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // HomeActivity's fragment manager holds the tab under the tag tab0; if another fragment
        // type holds that tag, the cast fails the setup.
        pf = home.supportFragmentManager.findFragmentByTag("tab0") as PlayerFragment1
        // Every test begins only after this wait, so all of them start from a tab whose barrage is
        // already showing.
        idleUntil { pf.binding.barrageView.visibility == View.VISIBLE }
    }

    @After
    fun stop() = server.stop()

    /**
     * Idling the main looper after the click runs whatever the click posted, so dialogs are added
     * and activity starts are recorded before the caller asserts.
     */
    private fun click(v: View) {
        v.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * True when any fragment held by fm is an instance of cls or one of its subclasses.
     */
    private fun shows(fm: FragmentManager, cls: Class<*>) = fm.fragments.any { cls.isInstance(it) }

    /**
     * Clicks v and returns the class name of the next activity start that the home recorded, or
     * null if there was none; nextStartedActivity removes that intent, so the next call sees the
     * start after it.
     */
    private fun started(v: View) = click(v).let { shadowOf(home).nextStartedActivity?.component?.className }

    @Test
    fun entriesOpenTheirScreens() {
        val b = pf.binding
        click(b.tvCustomer)
        // The customer dialog is looked for in the activity's fragment manager, but the four
        // dialogs below are looked for in the tab's child fragment manager, so each one must be
        // added to that manager.
        assertTrue(shows(home.supportFragmentManager, CustomerDialog::class.java))
        for ((v, cls) in listOf(b.ivPunch to DailyPunchDialog::class.java, b.ivRanking to RankingListDialog::class.java,
            b.llIntegral to IntegralDialog::class.java, b.rlLuckPan to LuckPanDialog::class.java)) {
            click(v)
            assertTrue(shows(pf.childFragmentManager, cls))
        }
        assertEquals(FragmentCompoundActivity::class.java.name, started(b.clFragment))
        assertEquals(TaskActivity::class.java.name, started(b.ivTask))
        assertEquals(WithdrawActivity::class.java.name, started(b.tvWithBtn))
    }

    @Test
    fun aSpinRefetchesTheGameDataThenNoSpinsToast() {
        click(pf.binding.rlLuckPan)
        val pan = pf.childFragmentManager.fragments.filterIsInstance<LuckPanDialog>().single()
        // The test waits until the text collected from rotatePan contains this label, meaning the
        // wheel's prizes have loaded, before it spins.
        idleUntil { "谢谢参与" in texts(pan.binding.rotatePan) }
        // The cash is changed only after the wheel has loaded, so 2.0 can reach the tab only
        // through a fetch made after the spin; shown with two decimals and the 元 suffix, it reads
        // 2.00元.
        server.cash = 2.0
        pan.binding.btnStartOne.performClick()
        // A non-zero rotation shows that the spin animation has started; four seconds of looper
        // time then let the animation and whatever follows it finish.
        idleUntil { pan.binding.rotatePan.rotation != 0f }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        idleUntil { pf.binding.tvCash.text == "2.00元" }
        click(pf.binding.rlLuckPan)
        // The second click on the wheel entry is expected to give this toast, which is checked by
        // its exact text.
        assertEquals("当前抽奖次数为0！请继续答题。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun luckViewPaths() {
        val b = pf.binding
        // With cash 1.5 on the server, the tab must show 1.50元, and the 5 in 5/10 matches the
        // right = 5 set during setup.
        server.cash = 1.5
        click(b.tvAnswerPro)
        idleUntil { !pf.isLuckDraw }
        assertEquals("1", server.markWithdraw)
        assertEquals("1.50元", b.tvCash.text)
        assertEquals("5/10", b.tvAnswerPro.text)
        // A second click while isLuckDraw is false is expected to give this toast.
        click(b.tvAnswerPro)
        assertEquals("答对5题后\n继续提现", ShadowToast.getTextOfLatestToast())
        // Setting isLuckDraw back to true and yuanbaoWithdrawStatus to "1" selects the path that
        // opens WithdrawActivity.
        pf.isLuckDraw = true
        server.yuanbaoWithdrawStatus = "1"
        b.tvAnswerPro.performClick()
        // peekNextStartedActivity leaves the recorded intent in place, so the assertion below can
        // still take it.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(WithdrawActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun barrageToggle() {
        val barrage = pf.binding.barrageView
        // bullets[0] must already be shown after the setup wait. After the first click the barrage
        // is GONE at once, while after the second click its return to VISIBLE is waited for.
        assertTrue(server.bullets[0] in texts(barrage))
        click(pf.binding.checkboxIcon)
        assertEquals(View.GONE, barrage.visibility)
        click(pf.binding.checkboxIcon)
        idleUntil { barrage.visibility == View.VISIBLE }
        assertTrue(server.bullets[0] in texts(barrage))
    }

    @Test
    fun punchCashEventFliesPackets() {
        // The event carries an original balance of 1.00, a new balance of 1.05 and an increment of
        // 0.05. The tab shows the increment with a plus sign as +0.05元 and the new balance as
        // 1.05元; idling lets the event reach the tab before the checks.
        sendEvent(PunchCashEvent(GameData(redpacketOriginBalance = "1.00", redpacketBalance = "1.05", redpacketIncrbalance = "0.05"), isReadPackge = true))
        shadowOf(getMainLooper()).idle()
        assertEquals("+0.05元", pf.binding.tvToastCash2.text)
        assertEquals("1.05元", pf.binding.tvCash.text)
    }
}
