/*
 * One test brings up each matching launcher activity with a full Robolectric lifecycle and drains
 * the main looper, so work posted at start also runs. It then prints each window's texts and saves
 * its screenshot. Dialogs are found by their owner activity and shot from their own windows.
 */
package com.game.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.game.video.http.Http
import gameserver.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the launcher activities of the manifest in Robolectric, prints the texts each screen and
 * each dialog showing over it shows, and saves screenshots to target/screenshots/<activity>.png and
 * <activity>-dialog<n>.png. Run it with
 * `mvn test -Dtest=Launch` (all launchers) or `-Dlauncher=SplashAdActivity` (one). The game's server
 * stand-in (stubs/gameserver) runs in-process meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun launch() {
        // Port 0 takes a free port, and Http points at it before any activity starts, so their
        // requests reach the in-process server.
        val server = GameServer.start(0)
        Http.baseUrl = "http://127.0.0.1:${server.port()}/"
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // An empty property keeps every launcher. Otherwise names are matched by suffix, so a
        // short class name is enough.
        val wanted = System.getProperty("launcher", "")
        for (info in context.packageManager.queryIntentActivities(main, 0)) {
            val name = info.activityInfo.name
            if (wanted.isNotEmpty() && !name.endsWith(wanted)) continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            val activity = Robolectric.buildActivity(cls).setup().get()
            // Runs the tasks posted during setup so their results are on screen before the shot.
            shadowOf(Looper.getMainLooper()).idle()
            show(name, activity)
        }
        server.stop()
    }

    private fun show(name: String, activity: Activity) {
        // Takes the oldest started intent still queued, naming the screen the launcher moved on
        // to.
        val top = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        println("== $name" + (top?.component?.let { " (started ${it.className})" } ?: ""))
        val short = name.substringAfterLast('.')
        shoot(short, activity.window.decorView)
        // dialogs have windows of their own
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity == activity }.forEachIndexed { i, dialog ->
            println("  -- dialog ${i + 1}: ${dialog.javaClass.simpleName}")
            // A dialog's window is not inside the activity's decor view, so it is shot on its own
            // and numbered from 1.
            shoot("$short-dialog${i + 1}", dialog.window!!.decorView)
        }
    }

    private fun shoot(file: String, root: View) {
        texts(root).forEach { println("  $it") }
        // Sizes are raised to at least 1 because createBitmap rejects zero, so a view never laid
        // out gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screenshots/$file.png")
        // Creates target/screenshots relative to the working directory if it is missing.
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${png.path}")
    }

    /**
     * Collects texts depth-first in child order. A view that is invisible or gone drops its whole
     * subtree, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf("${view.javaClass.simpleName}: ${view.text}")
        else -> emptyList()
    }
}
