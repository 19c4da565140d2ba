package com.game.video.http

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.game.video.App
import com.game.video.base.toast
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The game server's settings and the one request helper: every call is a JSON POST to
 * baseUrl + path, answered as {code, msg, data}; code 0 hands data to the callback on the main
 * thread, anything else shows the server's msg (or, for a failed call, a network error) as a toast.
 */
object Http {
    /** Base URL of the game server (trailing slash); runs and tests point it at the stand-in. */
    var baseUrl: String = System.getProperty("game.server", "http://127.0.0.1:8765/")

    /** The user's token, set by the app once stored; sent as header "token". */
    var token: String? = null

    val gson = Gson()
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val json = "application/json; charset=utf-8".toMediaType()

    /** owner (LifecycleOwner or Activity), when given, must still be alive when the answer arrives. */
    fun <T> post(path: String, params: Map<String, Any?>, type: Type, owner: Any?, cb: (T) -> Unit) {
        val request = Request.Builder().url(baseUrl + path).post(gson.toJson(params).toRequestBody(json))
        token?.let { request.header("token", it) }
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("Http", "$path failed", e)
                main.post { toast(App.instance, "网络异常，请稍后重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = gson.fromJson(response.use { it.body!!.string() }, JsonObject::class.java)
                    if (body.get("code")?.asInt != 0) {
                        Log.e("Http", "$path refused: $body")
                        body.get("msg")?.asString?.let { main.post { toast(App.instance, it) } }
                        return
                    }
                    val data: T = gson.fromJson(body.get("data"), type)
                    main.post { if (alive(owner)) cb(data) }
                } catch (e: Exception) {
                    Log.e("Http", "$path: bad answer", e)
                }
            }
        })
    }

    private fun alive(owner: Any?) = when (owner) {
        is LifecycleOwner -> owner.lifecycle.currentState != Lifecycle.State.DESTROYED
        is Activity -> !owner.isDestroyed
        else -> true
    }
}
