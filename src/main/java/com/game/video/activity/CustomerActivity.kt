/*
 * Shows a customer-service screen whose click handler either asks for the call permission and then
 * opens the dialer with the fixed number, opens a help page in WebViewActivity, or closes the
 * screen; the launcher set up in initView must exist before any click reaches onClick2.
 */
package com.game.video.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityCustomerBinding

class CustomerActivity : BaseActivity<ActivityCustomerBinding>(){

    private val phone = "10000000000"
    private lateinit var launch: ActivityResultLauncher<String>//动态申请拨打电话权限

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this

        // Registered in initView so it is ready before any click; when the permission is denied,
        // the callback does nothing and no dialer opens.
        launch = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                val intent = Intent().apply {
                    action = Intent.ACTION_DIAL
                    data = Uri.parse("tel:$phone")
                }
                startActivity(intent)
            }
        }
    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.item_call ->{
                launch.launch(Manifest.permission.CALL_PHONE)
            }
            R.id.item_online ->{
                WebViewActivity.start(this,"常见问题","http://share.app.example/#/faq")
            }
            R.id.btn_back ->{
                finish()
            }
        }
    }
    override fun getLayoutResId() = R.layout.activity_customer
}
