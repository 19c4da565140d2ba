package com.game.video.utils

import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object OKHttpUtils {
    private val client = OkHttpClient()

    /** PUTs the bytes of the file at path to the presigned url; callback gets the answer on OkHttp's thread. */
    fun doPutOss(url: String, path: String, contentType: String, callback: Callback) {
        val body = File(path).asRequestBody(contentType.toMediaType())
        client.newCall(Request.Builder().url(url).put(body).build()).enqueue(callback)
    }
}
