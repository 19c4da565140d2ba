/*
 * Drives MainActivity under Robolectric through each start path: the storage permission request,
 * the consent dialog and its two linked pages, registration against a local game server, a
 * registration that cannot connect, declining, and a later start with a stored token. Every test
 * builds the screen through start(), which runs setup and then calls idleUntil. Each test finds
 * the consent dialog by its fragment tag. Results that outlive the screen are read back through
 * MmkvUtils and Http.token.
 */
package com.game.video

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.*
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.game.video.activity.*
import com.game.video.dialog.OpenInfoDialog
import com.game.video.http.Http
import com.game.video.utils.MmkvUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idleUntil { true } }

    private fun consent(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("OpenInfoDialog") as OpenInfoDialog

    @Test
    fun asksForStorageAndToastsWhenDenied() {
        val main = start()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Write is granted but read is denied, so the result is mixed, and the test expects even
        // one refusal to bring up the toast.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        assertEquals("缓存功能不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun firstStartAsksConsentRegistersAndOpensHome() {
        val server = startGameServer()
        val main = start()
        val dialog = consent(main)
        val text = dialog.binding.tvDescription.text as Spanned
        // Each clickable span is first checked: it must keep the paint color it is given and
        // switch underlining off. It is then clicked, and the started intent is reduced to its
        // class name joined with its url extra, so each link compares as a single string.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            val paint = TextPaint().apply { color = 0xfff5282e.toInt() }
            it.updateDrawState(paint)
            assertEquals(0xfff5282e.toInt() to false, paint.color to paint.isUnderlineText)
            it.onClick(dialog.binding.tvDescription)
            shadowOf(main).nextStartedActivity.let { i -> i.component!!.className + i.getStringExtra("url") }
        }
        // The expected order, privacy then agreement, is the order in which getSpans returns the
        // spans.
        assertEquals(listOf("privacy", "agreement").map { WebViewActivity::class.java.name + "http://share.app.example/#/" + it }, pages)

        dialog.binding.dialogOk.performClick()
        // The server is stopped only after the screen has finished, so the calls made before the
        // hand-off to home have been answered.
        idleUntil { main.isFinishing }
        server.stop()
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The stored token must exist and be the same value that Http now sends.
        val token = MmkvUtils.getString("user.token")!!
        assertEquals(token, Http.token)
        assertTrue(MmkvUtils.getBoolean("is_Login"))
        listOf("first.data", "global.config", "user.info", "inner_id", "redpacktitle").forEach { assertTrue(it, !MmkvUtils.getString(it).isNullOrEmpty()) }
    }

    @Test
    fun failedRegistrationSaysSo() {
        Http.baseUrl = "http://127.0.0.1:1/" // nothing listens there
        val main = start()
        consent(main).binding.dialogOk.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络异常，请稍后重试" }
        // When registration fails, the user stays on the consent screen.
        assertFalse(main.isFinishing)
    }

    @Test
    fun declineClosesTheApp() {
        val main = start()
        consent(main).binding.dialogCancel.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun laterStartGoesStraightHome() {
        // With any stored token the start counts as a later one, so no consent dialog is added.
        MmkvUtils.put("user.token", "t")
        val main = start()
        assertNull(main.supportFragmentManager.findFragmentByTag("OpenInfoDialog"))
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
