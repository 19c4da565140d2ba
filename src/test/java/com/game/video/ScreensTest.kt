/*
 * Robolectric tests that drive screens by clicks and check what they show and start. Covered are
 * permission answers, WebView titles and link routing, and account cancellation against the
 * in-process game server. Each helper opens an activity through a full lifecycle and reads or
 * clicks views by id. The cancellation test installs a SecurityManager that turns System.exit into
 * an exception, so the exit can be observed without ending the test run.
 */
package com.game.video

import android.Manifest.permission.CALL_PHONE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.*
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.game.video.activity.*
import com.game.video.utils.MmkvUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A null intent builds the activity with a default one.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aboutShowsVersionAndNameAndBackCloses() {
        val about = open(AboutUsActivity::class.java)
        // Both texts are compared in one list so a failure shows them side by side.
        assertEquals(listOf("当前版本：1.0", "疯玩成语"), listOf(about.text(R.id.tv_app_version), about.text(R.id.tv_app_name)))
        about.click(R.id.btn_personal_settings_back)
        assertTrue(about.isFinishing)
    }

    /** Taps call on a new page (Activity refuses a second request while one is open) and answers. */
    private fun call(result: Int): Intent? {
        val customer = open(CustomerActivity::class.java)
        val shadow = shadowOf(customer)
        customer.click(R.id.item_call)
        // Only CALL_PHONE may be asked for; the request code is reused to answer.
        val request = shadow.lastRequestedPermission
        assertEquals(listOf(CALL_PHONE), request.requestedPermissions.toList())
        // Dropping earlier starts leaves only what the permission answer starts.
        shadow.clearNextStartedActivities()
        customer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        return shadow.nextStartedActivity
    }

    @Test
    fun customerCallsWhenAllowedAndOpensFaq() {
        // A denial starts nothing. A grant starts ACTION_DIAL with the service number.
        assertNull(call(PERMISSION_DENIED))
        val dial = call(PERMISSION_GRANTED)!!
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:10000000000"), dial.action to dial.data)
        val customer = open(CustomerActivity::class.java)
        customer.click(R.id.item_online)
        // The online item opens WebViewActivity, passing its title and url as extras.
        val faq = shadowOf(customer).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, faq.component!!.className)
        assertEquals("常见问题" to "http://share.app.example/#/faq", faq.getStringExtra("title") to faq.getStringExtra("url"))
    }

    private fun web(title: String): Pair<WebViewActivity, WebView> {
        // The title and url extras are the ones WebViewActivity reads.
        val intent = Intent().putExtra("title", title).putExtra("url", "http://a.example/1")
        val activity = open(WebViewActivity::class.java, intent)
        val view = activity.findViewById<WebView>(R.id.web_view)
        // Simulates the page reporting its own title.
        shadowOf(view).webChromeClient.onReceivedTitle(view, "Page")
        return activity to view
    }

    @Test
    fun webViewTitlesLinksAndClose() {
        // A non-empty title extra wins over the page title; an empty one shows "Page".
        assertEquals("T", web("T").first.text(R.id.tv_title))
        val (activity, view) = web("")
        assertEquals("Page", activity.text(R.id.tv_title))
        fun link(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client claims the http link yet loads it into the same view.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link("http://a.example/2")))
        assertEquals("http://a.example/2", shadowOf(view).lastLoadedUrl)
        // a link that no installed app opens leaves the page as it is
        shadowOf(activity.application).checkActivities(true)
        // The link is still claimed, and the loaded url stays unchanged.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link("weixin://dl/business")))
        assertEquals("http://a.example/2", shadowOf(view).lastLoadedUrl)
        (shadowOf(view).getJavascriptInterface("playerGame") as WebViewActivity).close()
        assertTrue(activity.isFinishing)
    }

    /**
     * Compares ticks by the resource id their background was created from.
     */
    private fun ImageView.icon() = shadowOf(background).createdFromResId

    @Test
    fun accountCancellationNeedsThreeTicksThenLogsOffAndExits() {
        // A registered user gives the cancellation a logged-in account to remove.
        val server = startGameServer()
        registerUser()
        // A second open screen checks that the exit closes every activity.
        val other = open(AboutUsActivity::class.java)
        val page = open(AccountCancellationActivity::class.java)
        val ticks = listOf(R.id.img_1, R.id.img_2, R.id.img_3).map { page.findViewById<ImageView>(it) }
        page.click(R.id.ll_1)
        assertEquals(R.mipmap.icon_select, ticks[0].icon())
        listOf(R.id.ll_1, R.id.ll_2, R.id.ll_3).forEach { page.click(it) }
        // Each click toggles its tick: one click on 1 ticks it, then clicking all three turns 1
        // off and 2 and 3 on.
        assertEquals(listOf(R.mipmap.icon_unselect, R.mipmap.icon_select, R.mipmap.icon_select), ticks.map { it.icon() })
        page.click(R.id.tv_ok)
        assertEquals("请同意条款", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        // All three are now ticked.
        page.click(R.id.ll_1)
        // Every permission check passes except exit, which throws with its status so
        // System.exit(0) becomes a catchable exception.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = try {
            // a page closed before the answer comes leaves the account as it is
            val closed = Robolectric.buildActivity(AccountCancellationActivity::class.java).setup()
            listOf(R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.tv_ok).forEach { closed.get().click(it) }
            closed.destroy()
            // Waits until the server records the logoff, proving the request left the destroyed
            // page.
            idleUntil { server.loggedOff }
            // The 300 ms idle must end by timing out, not by the exit exception, showing the
            // answer did nothing.
            assertEquals("timed out", runCatching { idleUntil(300) { false } }.exceptionOrNull()?.message)
            assertTrue(MmkvUtils.getBoolean("is_Login") && !other.isFinishing)
            page.click(R.id.tv_ok)
            // Only the exit exception can end this wait early, and its message is kept.
            runCatching { idleUntil { false } }.exceptionOrNull()
        } finally {
            // Always restores the default manager and stops the server, even when an assertion
            // fails.
            System.setSecurityManager(null)
            server.stop()
        }
        assertEquals("exit 0", exit?.message)
        // After the exit the login flag is false and the stored token is an empty string.
        assertTrue(server.loggedOff && page.isFinishing && other.isFinishing)
        assertFalse(MmkvUtils.getBoolean("is_Login"))
        assertEquals("", MmkvUtils.getString("user.token"))
    }
}
