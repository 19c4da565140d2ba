package com.game.video.http

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.game.video.bean.GameData
import com.game.video.bean.InitDeduction
import com.game.video.bean.PresignedUrlBean
import com.game.video.bean.TaskListBean
import com.game.video.bean.TaskRewardBean
import com.game.video.bean.TurntableCountBean
import com.google.gson.JsonElement
import gameserver.GameServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpTest {
    private lateinit var server: GameServer

    @Before
    fun start() {
        server = GameServer.start(0)
        Http.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    @After
    fun stop() = server.stop()

    /** Idles the main looper until done() or the time runs out. */
    private fun idleUntil(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Makes one call and waits for its callback on the main thread. */
    private fun <T : Any> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { check(Looper.myLooper() == Looper.getMainLooper()); result = it }
        idleUntil(5000) { result != null }
        return result ?: throw AssertionError("no answer")
    }

    @Test
    fun answersMoveCountsBalanceAndStreak() {
        Http.token = "token-1"
        val right = await<GameData> { answer(AnswerType.answer.name, 1, "0", 0, it) }
        assertEquals(listOf("1", "1", "0.00", "0.05"), listOf(right.rightAnswerCount, right.userConcAnswerRightCount, right.redpacketOriginBalance, right.redpacketBalance))
        assertEquals("token-1", server.lastToken)
        val doubled = await<GameData> { answer(AnswerType.video.name, 1, "12.5", 0, it) }
        assertEquals(listOf("1", "0.15"), listOf(doubled.rightAnswerCount, doubled.redpacketBalance))
        val wrong = await<GameData> { answer(AnswerType.answer.name, 0, "0", 0, it) }
        assertEquals(listOf("1", "2", "0"), listOf(wrong.rightAnswerCount, wrong.totalAnswerCount, wrong.userConcAnswerRightCount))
        assertEquals("1", await<GameData> { resurrect(it) }.userConcAnswerRightCount)

        server.deductionShow[ActionType.answer_step.name] = "1"
        assertEquals("1", await<InitDeduction> { isShowDeductionByAction(ActionType.answer_step.name, it) }.show)
        assertEquals("0", await<InitDeduction> { isShowDeductionByAction(ActionType.turntable.name, it) }.show)
    }

    @Test
    fun claimsOnceAndSpinsLowerTheCount() {
        assertEquals("0.10", await<TaskRewardBean> { getTaskReward(1, it) }.redpacketIncrbalance)
        assertEquals("2", await<TaskListBean> { taskList(it) }.list.first { it.id == 1 }.isReceived)
        assertEquals("0", await<TurntableCountBean> { playedSpTurntable(it) }.dailyFragmentTurntableCount)
        // Refused calls (task received, no spins left) answer with a non-zero code: no callback;
        // nor is there one for an activity destroyed before its answer came.
        var answered = false
        getTaskReward(1) { answered = true }
        playedSpTurntable { answered = true }
        logoff(Robolectric.buildActivity(Activity::class.java).setup().destroy().get()) { answered = true }
        idleUntil(500) { answered }
        assertFalse(answered)
        assertTrue(server.loggedOff)
        val data = await<GameData> { getGameConfig(cb = it) }
        assertEquals(listOf("0.10", "0"), listOf(data.redpacketBalance, data.dailyFragmentTurntableCount))
    }

    @Test
    fun uploadAndFeedbackAreStored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val url = await<PresignedUrlBean> { getPresignedUrl(activity, "3", it) }
        val put = Request.Builder().url(url.uploadUrl).put(byteArrayOf(1, 2, 3).toRequestBody()).build()
        OkHttpClient().newCall(put).execute().use { assertEquals(200, it.code) }
        await<JsonElement> { feedSave(activity, "卡顿", "13800000000", arrayListOf(url.fileUrl), it) }
        assertArrayEquals(byteArrayOf(1, 2, 3), server.uploads[url.fileUrl])
        val saved = server.feedbacks.single()
        assertEquals(listOf("卡顿", "13800000000", url.fileUrl), listOf(saved["content"].asString, saved["contact"].asString, saved["files"].asJsonArray[0].asString))
    }
}
