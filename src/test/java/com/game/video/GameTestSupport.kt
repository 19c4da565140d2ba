package com.game.video

import android.os.Looper
import com.game.video.bean.RegisterBean
import com.game.video.http.Http
import com.game.video.http.register
import com.game.video.utils.MmkvUtils
import gameserver.GameServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock 20 ms on each round, until [done] holds or [millis] pass; tells whether it holds. */
fun idleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    return true
}

/** Points the app at [server], registers and stores what registration stores. */
fun registerWith(server: GameServer): RegisterBean {
    Http.baseUrl = "http://127.0.0.1:${server.port()}/"
    var bean: RegisterBean? = null
    register { bean = it }
    check(idleUntil { bean != null })
    return bean!!.apply {
        val json = Http.gson
        MmkvUtils.put("first.data", json.toJson(initData))
        MmkvUtils.put("global.config", json.toJson(globalConfig))
        MmkvUtils.put("user.info", json.toJson(userInfo))
        MmkvUtils.put("inner_id", innerId)
        MmkvUtils.put("redpacktitle", redpackTitle)
        MmkvUtils.put("user.token", token)
        MmkvUtils.put("is_Login", true)
        Http.token = token
    }
}
