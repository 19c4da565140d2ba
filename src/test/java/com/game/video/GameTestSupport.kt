package com.game.video

import android.os.Looper
import com.game.video.http.Http
import com.game.video.http.register
import gameserver.GameServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Starts the game server stand-in on a free port and points Http at it (its videos play as 10 s clips); stop() it after the test. */
fun startGameServer(): GameServer = GameServer.start(0).also {
    Http.baseUrl = "http://127.0.0.1:${it.port()}/"
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
}

/** Idles the main looper until done() holds; fails after five seconds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Registers with the stand-in and stores the answer as the first start does. */
fun registerUser() {
    var done = false
    register { MainActivity.saveUser(it); done = true }
    idleUntil { done }
}
