/*
 * Tests the picture grid and the submit flow of FeedbackActivity against a local game server.
 * pick() taps the last cell of the grid, checks the PictureSelectorActivity intent and the
 * PictureSelectionConfig read through getInstance, and then builds that activity. It hands the
 * activity temp files through its non-public onResult, and each file holds a single byte equal to
 * its index. The submit tests read server.uploads, whose keys are upload urls in arrival order,
 * and server.feedbacks, which holds each saved form. Setting uploadLimit to 1 with two pictures is
 * expected to make the submit fail.
 */
package com.game.video.activity

import com.game.video.http.Http
import com.game.video.idleUntil
import com.game.video.startGameServer
import com.game.video.utils.GlideEngine
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import gameserver.GameServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private lateinit var server: GameServer
    private lateinit var activity: FeedbackActivity

    @Before
    fun start() {
        server = startGameServer()
        activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    private val grid get() = activity.binding.mRecyclerView

    /** Taps the add cell, checks the picker's config, then the picker hands back files holding 0, 1, ... through its own onResult. */
    private fun pick(count: Int, opened: (PictureSelectionConfig) -> Unit = {}): List<File> {
        Thread.sleep(800) // the picker ignores a tap within 800 ms of the last
        // The add cell is the last child of the grid.
        grid.getChildAt(grid.childCount - 1).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PictureSelectorActivity::class.java.name, intent.component!!.className)
        // The config is already filled by the tap, so it can be checked before the picker activity
        // is built.
        opened(PictureSelectionConfig.getInstance())
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, intent).setup().get()
        val files = List(count) { i -> File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(i.toByte())) } }
        val media = files.map { LocalMedia().apply { path = it.path; realPath = it.path } }
        // onResult is not public, so it is called by reflection with the media list, just as the
        // picker would deliver a selection.
        PictureBaseActivity::class.java.getDeclaredMethod("onResult", List::class.java)
            .apply { isAccessible = true }.invoke(picker, media)
        // Once the picker is finishing, the result has been delivered back to the grid.
        idleUntil { picker.isFinishing }
        return files
    }

    @Test
    fun addCellOpensThePickerWhosePicturesFillTheGrid() {
        // Eight config fields are joined into one string so that a single comparison checks them
        // all; the preselected list starts empty.
        val first = pick(3) {
            assertEquals("1 9 1 true false 10000 true []", it.run {
                "$chooseMode $maxSelectNum $maxVideoSelectNum $enablePreview $enPreviewVideo $videoMaxSecond $isUseCustomCamera $selectionMedias"
            })
            assertTrue(PictureSelectionConfig.imageEngine is GlideEngine)
        }
        assertEquals(first.map { it.path }, activity.mAdapter!!.data.map { it.realPath })
        // Three pictures plus the add cell make four children.
        assertEquals(4, grid.childCount)

        // A second pick starts with the first three preselected. Returning a single file replaces
        // the whole list, leaving one picture and the add cell.
        val second = pick(1) { assertEquals(first.map { it.path }, it.selectionMedias.map { m -> m.realPath }) }
        assertEquals(second.map { it.path }, activity.mAdapter!!.data.map { it.realPath })
        assertEquals(2, grid.childCount)
    }

    @Test
    fun incompleteFormToastsAndUploadsNothing() {
        val b = activity.binding
        fun submit(msg: String) {
            b.imgCommit.performClick()
            // A condition that never holds keeps the looper running until idleUntil gives up. Its
            // failure is caught, so only the toast is checked afterwards.
            runCatching { idleUntil(300) { false } }
            assertEquals(msg, ShadowToast.getTextOfLatestToast())
        }
        b.etPhone.setText("13800000000")
        // The checks run content first, then pictures, then phone, and each step fills one more
        // field; a phone made of a single space still fails.
        submit("请输入内容！")
        b.etContent.setText("卡顿")
        submit("请添加图片！")
        pick(1)
        b.etPhone.setText(" ")
        submit("请输入手机号！")
        // None of the rejected submits reached the server.
        assertTrue(server.uploads.isEmpty() && server.feedbacks.isEmpty())
    }

    private fun submit() {
        activity.binding.etContent.setText("卡顿")
        activity.binding.etPhone.setText("13800000000")
        activity.binding.imgCommit.performClick()
    }

    @Test
    fun submitUploadsEachPictureInOrderThenSavesTheFeedback() {
        val files = pick(3)
        submit()
        // The loading dialog is showing right after the click; it must be closed by the time the
        // activity finishes.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idleUntil { activity.isFinishing }

        assertFalse(loading.isShowing)
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast())
        // The server is expected to number upload urls from 1 in arrival order, so this check also
        // confirms the pictures are sent in grid order.
        val urls = (1..3).map { "${Http.baseUrl}files/$it" }
        assertEquals(urls, server.uploads.keys.toList())
        // The bytes of each file arrive under the url with the same index.
        files.forEachIndexed { i, f -> assertArrayEquals(f.readBytes(), server.uploads[urls[i]]) }
        val saved = server.feedbacks.single()
        assertEquals("卡顿 13800000000", saved["content"].asString + " " + saved["contact"].asString)
        assertEquals(urls, saved["files"].asJsonArray.map { it.asString })
    }

    @Test
    fun aFailedUploadClosesTheLoadingAndASecondSubmitSendsEveryPicture() {
        pick(2)
        server.uploadLimit = 1
        submit()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(idleUntil { !loading.isShowing })
        assertEquals("上传失败，请重试", ShadowToast.getTextOfLatestToast())
        server.uploadLimit = Int.MAX_VALUE
        submit()
        idleUntil { activity.isFinishing }
        // The failed first attempt used up numbers 1 and 2, so the retry sends both pictures again
        // as 3 and 4 and reuses neither earlier url.
        assertEquals(listOf(3, 4).map { "${Http.baseUrl}files/$it" }, server.feedbacks.single()["files"].asJsonArray.map { it.asString })
    }
}
