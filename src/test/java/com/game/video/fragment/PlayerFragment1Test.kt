/*
 * Tests PlayerFragment1, the fragment under tag tab0 of HomeActivity, as it shows a question with
 * two answers and a video, talks to a local game server, and opens reward and error dialogs. Setup
 * resets ads, pauses the Choreographer and sets the home tab to 0. It also gives ShadowMediaPlayer
 * a provider that records each DataSource played and returns one fixed media info. The server is
 * started before open(), so a test can set streak, right or deductionShow first. open() registers
 * with the server, builds HomeActivity and waits for the first question. Dialogs are found by
 * walking every fragment manager and taking the last showing dialog of the wanted type.
 */
package com.game.video.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.anythink.core.api.StandInAd
import com.game.video.R
import com.game.video.activity.HomeActivity
import com.game.video.bean.AnswerWithdrawMark
import com.game.video.bean.GameData
import com.game.video.dialog.AnswerErrorDialog
import com.game.video.dialog.AnswerRightDialog
import com.game.video.dialog.NewUserRedDialog
import com.game.video.dialog.VipDialog
import com.game.video.idleUntil
import com.game.video.registerWith
import com.game.video.utils.MmkvUtils
import com.qx.toponads.resetAds
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class PlayerFragment1Test {
    private lateinit var server: GameServer
    private lateinit var home: ActivityController<HomeActivity>
    private lateinit var a: HomeActivity
    private lateinit var f: PlayerFragment1
    private val played = mutableListOf<DataSource>()
    private val b get() = f.binding

    @Before
    fun start() {
        resetAds()
        ShadowChoreographer.setPaused(true) // the barrage animates for ever
        HomeActivity.currentTab = 0
        // Every source reports a 100000 ms duration and no preparation delay.
        val info = ShadowMediaPlayer.MediaInfo(100000, 0)
        ShadowMediaPlayer.setMediaInfoProvider { played += it; info }
        server = GameServer.start(0)
    }

    @After
    fun stop() = server.stop()

    private fun open() {
        registerWith(server)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        a = home.get()
        f = a.supportFragmentManager.findFragmentByTag("tab0") as PlayerFragment1
        // Both the question text and mData must be filled before the first question counts as
        // loaded.
        assertTrue(idleUntil { b.tvQuestionContent.text.isNotEmpty() && f.mData.isNotEmpty() })
    }

    /**
     * A depth-first list of fragments that includes those in child managers, so a dialog added
     * through a child manager is still found.
     */
    private fun all(fm: FragmentManager): List<Any> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Takes the most recently added dialog of type T whose dialog is showing; dialogs that are
     * hidden or have no dialog are ignored.
     */
    private inline fun <reified T : DialogFragment> shown() = all(a.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun answer(right: Boolean) {
        assertTrue(idleUntil { f.mData.isNotEmpty() })
        // Picks the first item whose wrong_status is 0 when right is true, or non-zero when it is
        // false. Index 0 taps tvAnswer1, and any other index taps tvAnswer2.
        val i = f.mCurVideo.answerItem.indexOfFirst { (it.wrong_status == 0) == right }
        (if (i == 0) b.tvAnswer1 else b.tvAnswer2).performClick()
    }

    private fun question() = b.tvQuestionContent.text.toString()

    private fun <T : DialogFragment> await(find: () -> T?): T {
        assertTrue(idleUntil { find() != null })
        return find()!!
    }

    /**
     * The activity started is expected to carry the server's auth path on the loopback port as its
     * data.
     */
    private fun opensAuthUrl() = assertTrue(idleUntil { shadowOf(a).nextStartedActivity?.dataString == "http://127.0.0.1:${server.port()}/auth" })

    @Test
    fun showsTheQuestionPlaysItsVideoRefreshesAndGreetsNewUsers() {
        open()
        // These are the first question and its two answers, then the starting cash, counters and
        // money labels.
        assertEquals(listOf("形容做事认真，一点也不马虎", "粗枝大叶", "一丝不苟", "0.00元", "答对数：0", "第1题", "0.3元", "0.30元"),
            listOf(b.tvQuestionContent, b.tvAnswer1, b.tvAnswer2, b.tvCash, b.tvWinGameCount, b.tvTotalGameCount, b.tvMoney2, b.tvMoney1).map { it.text.toString() })
        val video = b.root.findViewById<ViewGroup>(R.id.fl_video).getChildAt(0) as VideoView
        assertTrue(idleUntil { video.isPlaying })
        // The last source given to the media player is the current video's playAddr.
        assertEquals(DataSource.toDataSource(f.mCurVideo.playAddr), played.last())
        // Showing tab 1 pauses the video, and returning to tab 0 plays it again.
        a.showTab(1)
        assertFalse(video.isPlaying)
        a.showTab(0)
        assertTrue(idleUntil { video.isPlaying })

        // pull down: down, moves, up; each pull fetches the next question
        fun pull() = listOf(10f, 200f, 400f, 600f, 600f).forEachIndexed { i, y ->
            b.refresh.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, if (i == 0) 0 else if (i == 4) 1 else 2, 100f, y, 0))
        }
        // Action codes 0, 1 and 2 are MotionEvent down, up and move, sent 50 ms apart. The test
        // waits for the refresh state to return to None between pulls, so the second pull is a
        // fresh gesture.
        pull()
        assertTrue(idleUntil { question() == "形容十分危险" })
        assertTrue(idleUntil { b.refresh.state == RefreshState.None })
        pull()
        assertTrue(idleUntil { question() != "形容十分危险" })

        // The new-user dialog appears by itself. Its button sets is.first.into.home and the VIP
        // dialog follows; the VIP ok button opens the auth url, and both dialogs close.
        val red = await { shown<NewUserRedDialog>() }
        assertEquals("新人专享红包", red.text(R.id.new_red_title))
        red.click(R.id.btn_get)
        assertTrue(MmkvUtils.getBoolean("is.first.into.home"))
        val vip = await { shown<VipDialog>() }
        assertEquals("领红包", vip.text(R.id.tv_text1))
        vip.click(R.id.btn_ok)
        opensAuthUrl()
        assertTrue(idleUntil { shown<VipDialog>() == null && shown<NewUserRedDialog>() == null })
    }

    @Test
    fun newUserRedPacketKeepsItsTitleWhenTheScreenIsRecreated() {
        open()
        await { shown<NewUserRedDialog>() }
        val state = Bundle()
        // The state is saved, the first activity is torn down, and a new one is built from that
        // state.
        home.saveInstanceState(state).pause().stop().destroy()
        a = Robolectric.buildActivity(HomeActivity::class.java).setup(state).get()
        fun titles() = all(a.supportFragmentManager).filterIsInstance<NewUserRedDialog>()
            .mapNotNull { it.view?.findViewById<TextView>(R.id.new_red_title)?.text?.toString() }
        // the restored dialog and the one the tab shows again
        assertTrue(idleUntil { titles() == listOf("新人专享红包", "新人专享红包") })
    }

    @Test
    fun rightAnswerIsSentAndRewardedTappedAgainMovesOnDoubleAndSkip() {
        open()
        answer(true)
        val right = await { shown<AnswerRightDialog>() }
        // A right answer shows the reward, the streak of 1 and the bonus, and sends a record of
        // type answer with isRight 1.
        assertEquals(listOf("+0.05元", "已连对1题", "连对加成2%"), listOf(R.id.tv_text1, R.id.tv_text2, R.id.tv_text3).map { right.text(it) })
        assertEquals(listOf("answer", "1"), server.answers.last().let { listOf(it["type"].asString, it["isRight"].asString) })
        val q = question()
        // Tapping again with the dialog still up shows the already-answered toast and moves to the
        // next question.
        answer(true)
        assertEquals("本题已作答，进入下一题", ShadowToast.getTextOfLatestToast())
        assertTrue(question() != q)

        // The ok button plays one ad and sends a second record of type video with profit 1.0; cash
        // then reads 0.15.
        right.click(R.id.btn_ok)
        assertTrue(idleUntil { server.answers.size == 2 && b.tvCash.text == "0.15元" })
        assertEquals(listOf("video", "1.0"), server.answers.last().let { listOf(it["type"].asString, it["profit"].asString) })
        assertEquals(listOf("b_inner_video"), StandInAd.shown)

        val q2 = question()
        answer(true)
        // Closing the dialog instead moves on to another question.
        await { shown<AnswerRightDialog>() }.click(R.id.btn_close)
        assertTrue(question() != q2)
    }

    @Test
    fun wrongAnswerShowsTheErrorDialogRevivesOrSkips() {
        // The server starts the user at a streak of 3, and the revive is expected to keep that
        // streak.
        server.streak = 3
        open()
        answer(false)
        val error = await { shown<AnswerErrorDialog>() }
        // A wrong answer plays the answer_error raw resource through the media player.
        assertEquals(DataSource.toDataSource("android.resource://${a.packageName}/${R.raw.answer_error}"), played.last())
        assertEquals("再答对5题可提现", error.text(R.id.tv_text1))
        val wrong = f.mCurVideo.answerItem.first { it.wrong_status == 1 }
        // The wrong item is masked while the error dialog shows. Reviving clears the mask, uses
        // one ad and leaves the streak label at 3.
        assertEquals(1, wrong.wrong_mask)
        val q = question()
        error.click(R.id.btn_ok)
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("复活成功") == true })
        assertEquals(listOf(0, 1, "3"), listOf(wrong.wrong_mask, StandInAd.shown.size, b.lianduiNum.text.toString()))
        assertTrue(question() != q)

        // A second wrong answer that is closed without reviving moves on with no further ad, and
        // the next right answer starts the streak again at 1.
        answer(false)
        await { shown<AnswerErrorDialog>() }.click(R.id.btn_close)
        assertTrue(question() != q && StandInAd.shown.size == 1)
        answer(true)
        assertEquals("已连对1题", await { shown<AnswerRightDialog>() }.text(R.id.tv_text2))
    }

    @Test
    fun answerStepMultipleGoesThroughTheCheckAndAVideoOrTheVipDialog() {
        // With five right answers and answer_step set to 1, the next right answer goes to the VIP
        // dialog. Its ok button opens the auth url, and no ad is shown and nothing is sent.
        server.right = 5
        server.deductionShow["answer_step"] = "1"
        open()
        answer(true)
        val vip = await { shown<VipDialog>() }
        assertEquals("双倍奖励", vip.text(R.id.tv_text1))
        vip.click(R.id.btn_ok)
        opensAuthUrl()
        assertTrue(idleUntil { shown<VipDialog>() == null } && StandInAd.shown.isEmpty() && server.answers.isEmpty())

        // With the flag cleared, the same step shows one ad and sends a both record with profit
        // 1.0, and the server's right count rises to 6.
        server.deductionShow.clear()
        answer(true)
        assertTrue(idleUntil { server.answers.size == 1 })
        assertEquals(listOf("both", "1.0"), server.answers.last().let { listOf(it["type"].asString, it["profit"].asString) })
        assertEquals(listOf(6, 1), listOf(server.right, StandInAd.shown.size))
    }

    @Test
    fun progressAndDrawFollowTheWithdrawConfigs() {
        open()
        assertEquals(listOf("0/5", "继续答对5道题，再次提现哦"), listOf(b.tvAnswerPro.text.toString(), b.tvAnswerDesc.text.toString()))
        fun bar(right: Int, mark: String = "0"): String {
            // The right count and withdraw mark go straight to analysisConfig; the result is the
            // progress text followed by isLuckDraw.
            f.analysisConfig(GameData(rightAnswerCount = "$right", answerWithdrawMark = AnswerWithdrawMark(mark, "1")))
            return "${b.tvAnswerPro.text} ${f.isLuckDraw}"
        }
        // bounded 0..20 by 5, open-ended from 20 by 10
        assertEquals(listOf("7/10 false", "10/10 true"), listOf(bar(7), bar(10)))
        assertEquals(listOf("恭喜获得提现机会，快去提现吧！", View.VISIBLE), listOf(b.tvAnswerDesc.text.toString(), b.tvCanWithdraw2.visibility))
        // With mark 10, a count of 10 shows 10/15, and with mark 30, a count of 30 shows 30/40, so
        // a reached mark moves the target one step on. A count of 25 is past 20, so its target
        // steps by 10 to 30.
        assertEquals(listOf("10/15 true", "25/30 true", "30/30 true", "30/40 true"), listOf(bar(10, "10"), bar(25), bar(30), bar(30, "30")))
        // With 7 right and a turntable count of 0, the draw label shows the 3 answers still
        // needed, 10 minus 7.
        f.setUiData(GameData(rightAnswerCount = "7", dailyFragmentTurntableCount = "0"))
        assertEquals("再答3题\n可抽奖", b.tvAnswerNum.text.toString())
    }
}
