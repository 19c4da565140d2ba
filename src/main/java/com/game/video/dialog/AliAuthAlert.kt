package com.game.video.dialog

import com.alipay.sdk.app.AuthTask
import com.game.video.App
import com.game.video.bean.AuthUrlBean
import kotlin.concurrent.thread

/** Runs the Alipay sign-in with the auth info off the main thread and reports its outcome on it. */
class AliAuthAlert(private val bean: AuthUrlBean) {
    var onCancel: () -> Unit = {}
    var onSuccess: () -> Unit = {}
    var onFail: () -> Unit = {}

    fun startAuth() {
        val activity = App.mActivityStack!!.activitiesList.last()
        thread {
            val status = AuthTask(activity).authV2(bean.authUrl, true)["resultStatus"]
            activity.runOnUiThread {
                when (status) {
                    "9000" -> onSuccess()
                    "6001" -> onCancel()
                    else -> onFail()
                }
            }
        }
    }
}
