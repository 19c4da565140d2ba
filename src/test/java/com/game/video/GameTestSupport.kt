package com.game.video

import android.os.Looper
import com.game.video.http.Http
import com.game.video.http.register
import gameserver.GameServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Starts the game server stand-in on a free port and points Http at it (its videos play as 10 s clips); stop() it after the test. */
fun startGameServer(): GameServer = GameServer.start(0).also {
    Http.baseUrl = "http://127.0.0.1:${it.port()}/"
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
}

/** Runs the main looper, its clock 20 ms on each round, at least once and until done() holds; fails after [millis]. */
fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    do {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    } while (!done())
    return true
}

/** Registers with the stand-in and stores the answer as the first start does. */
fun registerUser() {
    var done = false
    register { MainActivity.saveUser(it); done = true }
    idleUntil { done }
}

/** Points the app at [server], then registers as the first start does. */
fun registerWith(server: GameServer) {
    Http.baseUrl = "http://127.0.0.1:${server.port()}/"
    registerUser()
}
