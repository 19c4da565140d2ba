/*
 * Exercises the task list screens against a local game server with a registered user:
 * TaskActivity, the two task fragments inside HomeActivity, and the withdraw record list. Every
 * test begins with ads reset and a fresh server. Teardown stops the server and puts
 * HomeActivity.currentTab back to 0, because that value is static and the next test would
 * otherwise inherit it. Small RecyclerView extensions wait for rows, find a view in a row, read
 * its text, and tap a row's button and then drain the main looper. started() takes the next
 * activity started from the application and compares its class and every extra. The tall h1000dp
 * screen leaves room for the rows to be laid out.
 */
package com.game.video

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.api.StandInAd
import com.drake.brv.BindingAdapter
import com.game.video.activity.*
import com.game.video.bean.Task
import com.game.video.fragment.TaskFragment
import com.game.video.fragment.TaskFragmentNew
import com.game.video.utils.AdUtils
import com.game.video.utils.MmkvUtils
import com.qx.toponads.resetAds
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class TasksTest {
    private lateinit var server: GameServer

    @Before
    fun start() {
        resetAds()
        server = startGameServer()
        registerUser()
    }

    @After
    fun stop() {
        server.stop()
        HomeActivity.currentTab = 0
    }

    /**
     * Waits until the adapter reports exactly n items and row n-1 has a view holder; a holder
     * exists only once its row is laid out, so views in rows 0 to n-1 can then be found.
     */
    private fun RecyclerView.rows(n: Int) = idleUntil { adapter!!.itemCount == n && findViewHolderForAdapterPosition(n - 1) != null }
    private fun RecyclerView.view(i: Int, id: Int = R.id.ib_task_btn) = findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)
    private fun RecyclerView.text(i: Int, id: Int) = (view(i, id) as TextView).text.toString()
    /**
     * The main looper is idled right after the click, so work posted by the click handler has run
     * before the caller checks.
     */
    private fun RecyclerView.tap(i: Int) = view(i).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Reads the isReceived flag as the server holds it now, indexed by position in server.tasks.
     */
    private fun received(i: Int) = server.tasks[i].get("isReceived").asString

    /** The next started screen, its class and extras. */
    private fun started(cls: Class<*>, vararg extras: Pair<String, Any>) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val got = intent.extras
        // Extras are compared as one map, so an unexpected extra fails the check just as a missing
        // one does; an intent with no extras compares as an empty map.
        assertEquals(extras.toMap(), got?.keySet()?.associateWith { got.get(it) } ?: emptyMap<String, Any>())
    }

    private fun home(tab: Int): HomeActivity {
        // currentTab is static and is set before the activity is built; the tests then look up the
        // fragment under the tag tab plus this index.
        HomeActivity.currentTab = tab
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun taskActivityListsClaimsAndOpensScreens() {
        home(1) // its task tab stays alive behind
        val a = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val b = a.binding
        val rv = b.rv
        rv.rows(5)
        // Row 0 is expected to show its reward, its name and a finish count of 1 out of 3, as the
        // server returns them.
        assertEquals(listOf("+0.10", "看视频领红包", "已完成1/3次"), listOf(R.id.tv_reward_cash, R.id.tv_reward_task_name, R.id.tv_finish_times).map { rv.text(0, it) })
        assertEquals("完成一局闯关", rv.text(1, R.id.tv_task_condition))

        // Counts the views added to the fly layer; claiming row 0 should add exactly ten.
        var flown = 0
        b.redFlyRl.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { flown++ }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        rv.tap(0)
        idleUntil { b.tvToastCash2.text.toString() == "+0.10元" }
        idleUntil { b.tvCash.text.toString() == "0.1元" }
        assertEquals(10, flown)
        // Claiming the reward shows a single rewarded ad.
        assertEquals(listOf("b_inner_video"), StandInAd.shown)
        rv.rows(5)
        rv.tap(0)
        idleUntil { ShadowToast.getTextOfLatestToast() == "奖励已领取" }
        assertEquals(2, StandInAd.shown.size) // one ad a tap

        // These extras go with every launch from row 1, whichever screen it opens.
        val std1 = arrayOf(AdUtils.ANSWER_TASK_FINISH to true, AdUtils.TASK_ID to 2, "ad_position" to "std1")
        // With a stored failed level of 4, row 1 opens Answer1Activity at level 4. Once
        // USER_IS_FIRST_IN is set, the same row opens LeverActivity instead, with the same task
        // extras.
        MmkvUtils.put(AdUtils.NO1_FAILED_LEVEL, 4)
        rv.tap(1)
        started(Answer1Activity::class.java, AdUtils.ANSWER_LEVEL to 4, *std1)
        MmkvUtils.put(AdUtils.USER_IS_FIRST_IN, true)
        rv.tap(1)
        started(LeverActivity::class.java, AdUtils.USER_IS_FIRST_IN to true, *std1)
        MmkvUtils.put(AdUtils.USER_IS_FIRST_IN2, true)
        // With USER_IS_FIRST_IN2 set, row 2 opens Answer2Activity with a right-answer count of 0
        // and task id 3.
        rv.tap(2)
        started(Answer2Activity::class.java, AdUtils.ANSWER_TASK_FINISH to true, AdUtils.TASK_ID to 3,
            AdUtils.USER_IS_FIRST_IN2 to true, AdUtils.NO2_ANSWER_RIGHT_NUM to 0, "ad_position" to "std2")
        // Row 3 opens TrrandomRedPacketActivity until USER_IS_FIRST_IN3 is set; after that it
        // opens TrrGuideActivity with only the task id.
        rv.tap(3)
        started(TrrandomRedPacketActivity::class.java, "ad_position" to "trr", "IsTask" to true, "TaskId" to 4)
        MmkvUtils.put(AdUtils.USER_IS_FIRST_IN3, true)
        rv.tap(3)
        started(TrrGuideActivity::class.java, "TaskId" to 4)
        rv.tap(4)
        started(WithdrawActivity::class.java)

        // Without a stored curpos.max, the withdraw button starts nothing. With 2/20 stored, it
        // opens WithdrawActivity with the two halves passed as c_position and max.
        b.tvWithBtn.performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        MmkvUtils.put("curpos.max", "2/20")
        b.tvWithBtn.performClick()
        started(WithdrawActivity::class.java, "c_position" to "2", "max" to "20")
        a.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun taskTabNewRows() {
        val home = home(1)
        val b = (home.supportFragmentManager.findFragmentByTag("tab1") as TaskFragmentNew).binding
        val rv = b.rv
        rv.rows(5)
        val bar = rv.view(0, R.id.task_progress) as ProgressBar
        // The progress bar in row 0 has a max of 10 and a progress of 3.
        assertEquals(listOf(10, 3), listOf(bar.max, bar.progress))
        idleUntil { b.tvMoney2.text.toString() == "0.3" }
        assertEquals(listOf("0.00元", "0.30"), listOf(b.tvCash.text.toString(), b.tvMoney1.text.toString()))

        // Rows 0 and 2 switch the home tab instead of opening a screen, to tabs 0 and 3; the test
        // then shows tab 1 again before going on.
        rv.tap(0)
        assertEquals(0, HomeActivity.currentTab)
        rv.tap(2)
        assertEquals(3, HomeActivity.currentTab)
        home.showTab(1)

        // Claiming row 3 adds 0.30. The cash text becomes 0.3, tvMoney1 goes from 0.30 to 0.70 and
        // tvMoney2 goes from 0.3 to 1.
        rv.tap(3)
        idleUntil { b.tvToastCash2.text.toString() == "+0.30元" }
        idleUntil { b.tvCash.text.toString() == "0.3元" }
        assertEquals(listOf("0.70", "1"), listOf(b.tvMoney1.text.toString(), b.tvMoney2.text.toString()))
        rv.rows(5)
        // Tapping the claimed row a second time shows no further ad, so the count stays at one.
        rv.tap(3)
        assertEquals(1, StandInAd.shown.size)

        // Task 0 is marked received on the server before row 1 is tapped. After the claim, the
        // reloaded list must show row 1 at 2 and row 0 with isReceived 1.
        server.tasks[0].addProperty("isReceived", "1")
        rv.tap(1)
        idleUntil { received(1) == "2" && (rv.adapter as BindingAdapter).getModel<Task>(0).isReceived == "1" }
        // The last dialog shown must be closed again once the list has reloaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        rv.rows(5)
        rv.tap(0)
        idleUntil { received(0) == "2" }
    }

    @Test
    fun taskTabStatuses() {
        // The first-entry flag is set and login is cleared, so TaskFragment on tab 3 shows rows
        // that require login before a tap does anything.
        MmkvUtils.put("is.first.into.home", true)
        MmkvUtils.put("is_Login", false)
        val home = home(3)
        val b = (home.supportFragmentManager.findFragmentByTag("tab3") as TaskFragment).binding
        val rv = b.rv
        rv.rows(5)
        idleUntil { b.tvMoney2.text.toString() == "0.3" }
        fun res(i: Int) = shadowOf(rv.view(i).background).createdFromResId
        // Rows 0, 3 and 4 each carry a different one of the three button backgrounds.
        assertEquals(listOf(R.drawable.red_btn_bg, R.drawable.yellow_btn_bg, R.drawable.green_btn_bg), listOf(0, 3, 4).map(::res))

        // While logged out, both rows open LoginActivity and no ad is shown.
        rv.tap(3)
        started(LoginActivity::class.java)
        rv.tap(0)
        started(LoginActivity::class.java)
        assertTrue(StandInAd.shown.isEmpty())
        MmkvUtils.put("is_Login", true)
        // Once logged in, row 0 starts a MAIN intent with the HOME category.
        rv.tap(0)
        val intent = shadowOf(home).nextStartedActivity
        assertTrue(intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_HOME))
        // Claiming row 3 toasts the reward. The server then marks that task 2, and once the row's
        // model status is 2 its button takes the green background.
        rv.tap(3)
        idleUntil { ShadowToast.getTextOfLatestToast() == "+0.30元" }
        assertEquals("2", received(3))
        idleUntil { b.tvCash.text.toString() == "0.30元" && (rv.adapter as BindingAdapter).getModel<Task>(3).status == "2" }
        rv.rows(5)
        assertEquals(R.drawable.green_btn_bg, res(3))
    }

    @Test
    fun withdrawRecords() {
        // Two records are expected; the amount, time and status in row 0 come from the server.
        val rv = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv)
        rv.rows(2)
        assertEquals(listOf("0.30元", "2024-05-01 10:00", "已到账"), listOf(R.id.tv_amount, R.id.tv_time, R.id.tv_status).map { rv.text(0, it) })
    }
}
