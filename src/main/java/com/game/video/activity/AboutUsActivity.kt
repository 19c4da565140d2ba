/*
 * Shows an about screen with a fixed app name and the installed version name. binding.v hands the
 * activity to the layout, and onClick2 handles the back button by finishing the screen.
 */
package com.game.video.activity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityAboutUsBinding

@Suppress("DEPRECATION")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        //透明状态栏
        setStatusBarTransparent()
        binding.v = this
        binding.tvAppVersion.text = "当前版本：${getVersion(this)}"
        binding.tvAppName.text = "疯玩成语"
    }

    /**
     * Reads versionName for this app's own package from the package manager. Any exception is
     * printed and swapped for a fallback message, so null comes back only if versionName itself is
     * null.
     */
    fun getVersion(context: Context): String? {
        val version: String?
        //获取当前app版本号
        try {
            val pm: PackageManager = context.getPackageManager() //获得包管理器
            val pi = pm.getPackageInfo(context.getPackageName(), 0) //获得包对象
            version = pi.versionName //获取版本号
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return "无法获取到版本号"
        }
        return version
    }

    override fun onClick2(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.btn_personal_settings_back -> {
                finish()
            }
        }
    }
}
