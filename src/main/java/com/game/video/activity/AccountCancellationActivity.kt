/*
 * Handles account deletion. Each of three checkbox rows keeps its state as a Boolean in its
 * image's tag, and a null tag means it has never been tapped, which counts as unchecked.
 * Confirming needs all three set to true. Then logoff is called, and its callback clears the
 * stored login data, finishes every tracked activity and ends the process.
 */
package com.game.video.activity

import android.view.View

import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityAccountCancellationBinding
import com.game.video.http.logoff
import com.game.video.utils.MmkvUtils

@Suppress("DEPRECATION")
class AccountCancellationActivity : BaseActivity<ActivityAccountCancellationBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_account_cancellation
    }

    override fun initView() {
        binding.v = this
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back_firend -> {
                finish()
            }

            R.id.img_jxsy -> {
                finish()
            }

            R.id.tv_ok -> {
                // A tag that was never set counts as false. For example, tapping ll_1 once gives
                // true and tapping it twice gives false.
                val img1=if (binding.img1.tag != null) binding.img1.tag as Boolean else false
                val img2=if (binding.img2.tag != null) binding.img2.tag as Boolean else false
                val img3=if (binding.img3.tag != null) binding.img3.tag as Boolean else false
                if (img1 && img2 && img3) {
                    // All local cleanup runs inside the block passed to logoff, not straight after
                    // the call.
                    logoff(this@AccountCancellationActivity){
                        MmkvUtils.put("is_Login", false)
                        // An empty token makes MainActivity treat the next launch as a first run
                        // and show the consent dialog again.
                        MmkvUtils.put("user.token","")
                        MmkvUtils.put("invita.code","")
                        MmkvUtils.put("user.info", "")
                        toast(this@AccountCancellationActivity, "注销成功")
                        finish()
                        // Safe calls mean nothing is finished if the stack or its list is null.
                        // Every other activity is closed before the process exits.
                        App.mActivityStack?.activitiesList?.forEach { it.finish() }
                        System.exit(0)
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }
                }else{
                    toast(this,"请同意条款")
                }
            }

            R.id.ll_1 -> {
                // On the first tap the tag goes from null to true and the icon shows selected.
                // After that each tap picks the icon from the old value and then flips it, so true
                // shows the unselected icon and becomes false.
                if (binding.img1.tag == null) {
                    binding.img1.tag = true
                    binding.img1.setBackgroundResource(R.mipmap.icon_select)
                } else {
                    binding.img1.setBackgroundResource(if (binding.img1.tag as Boolean) R.mipmap.icon_unselect else R.mipmap.icon_select)
                    binding.img1.tag = !(binding.img1.tag as Boolean)
                }
            }
            // Same toggle as row 1, applied to img2.
            R.id.ll_2 -> {
                if (binding.img2.tag == null) {
                    binding.img2.tag = true
                    binding.img2.setBackgroundResource(R.mipmap.icon_select)
                } else {
                    binding.img2.setBackgroundResource(if (binding.img2.tag as Boolean) R.mipmap.icon_unselect else R.mipmap.icon_select)
                    binding.img2.tag = !(binding.img2.tag as Boolean)
                }
            }
            // Same toggle as row 1, applied to img3.
            R.id.ll_3 -> {
                if (binding.img3.tag == null) {
                    binding.img3.tag = true
                    binding.img3.setBackgroundResource(R.mipmap.icon_select)
                } else {
                    binding.img3.setBackgroundResource(if (binding.img3.tag as Boolean) R.mipmap.icon_unselect else R.mipmap.icon_select)
                    binding.img3.tag = !(binding.img3.tag as Boolean)
                }
            }
        }
    }
}
