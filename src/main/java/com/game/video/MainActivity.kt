/*
 * Starts the app by asking for both storage permissions, then either opens the home screen at once
 * or, when no token is stored, shows the consent dialog and waits for an InitRegister event. On
 * that event it calls register, and its callback stores the answer through saveUser before
 * openHome runs, so the home screen starts with the token in place. saveUser writes each part of
 * the registration answer to MmkvUtils as JSON or plain values and copies the token into
 * Http.token.
 */
package com.game.video

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.drake.channel.receiveEvent
import com.game.video.activity.HomeActivity
import com.game.video.bean.RegisterBean
import com.game.video.bean.event.InitRegister
import com.game.video.dialog.OpenInfoDialog
import com.game.video.http.Http
import com.game.video.http.register
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class MainActivity : AppCompatActivity() {

    private lateinit var container: FrameLayout

    /**
     * registerForActivityResult must be called before the activity is started; a property
     * initializer meets that rule. A refusal only shows a toast, and the app carries on.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        // If the result map is empty, all returns true, so no toast is shown.
        if (!allGranted) {
            Toast.makeText(this, "缓存功能不可用", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requestPermission.launch(
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )

        container=findViewById(R.id.main_container)
        // Consent is asked once: a stored token means it was given.
        if (MmkvUtils.getString("user.token").isNullOrEmpty()) {
            // The receiver is set up before the dialog is shown. Registration starts only when
            // InitRegister arrives.
            receiveEvent<InitRegister> { register { saveUser(it); openHome() } }
            OpenInfoDialog().show(supportFragmentManager)
        } else openHome()
    }

    private fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing here removes this screen from the back stack, so Back on the home screen does
        // not return to it.
        finish()
    }

    companion object {
        /** Stores what the screens read from the registration answer. */
        fun saveUser(data: RegisterBean) {
            MmkvUtils.put("first.data", Gson().toJson(data.initData))
            MmkvUtils.put("global.config", Gson().toJson(data.globalConfig))
            MmkvUtils.put("user.info", Gson().toJson(data.userInfo))
            MmkvUtils.put("inner_id", data.innerId)
            MmkvUtils.put("redpacktitle", data.redpackTitle)
            MmkvUtils.put("user.token", data.token)
            MmkvUtils.put("is_Login", true)
            // The in-memory token is set along with the stored one, so both hold the same value
            // after registration.
            Http.token = data.token
        }
    }
}
