package com.game.video.utils

import android.content.Context
import com.game.video.App

/**
 * The app's key-value store. MMKV's native library cannot load on the JVM, so the platform's
 * SharedPreferences keep the values; a missing key reads as null, false or 0.
 */
object MmkvUtils {
    private val prefs get() = App.instance.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getInt(key: String): Int = prefs.getInt(key, 0)
}
