/*
 * Shows a full-screen splash ad and then moves on to MainActivityAd. onCreate reuses the ad
 * preloaded by SplashAdUtils or builds a new one, registers this activity as its listener, and
 * then either shows the ad at once or starts a load. onResume and onPause track whether the screen
 * is in the foreground, so an ad that loads in the background is shown on the next resume.
 * Navigation is carried out only while the activity is resumed. jumpToMainActivity and the
 * needJump flag form a two-step handshake, and hasHandleJump makes the navigation run at most
 * once.
 */
package com.qx.toponads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.qx.toponads.download.DownloadApkConfirmDialogWebView

class SplashAdActivity : AppCompatActivity(), ATSplashExListener {

    //页面是否处于前台
    var inForeground = false
    //跳转到主页面标记，监听跳转，默认不跳转
    var needJump = false
    var splashAd: ATSplashAd?=null
    /**
     * Set when a load finishes while the activity is paused, and cleared by the next onResume.
     */
    var needShowSplashAd = false
    /**
     * Becomes true at the first real navigation and is never reset.
     */
    var hasHandleJump = false
    var mHandler: Handler = Handler(Looper.getMainLooper())
    var container: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash_ad)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        container = findViewById<FrameLayout>(R.id.splash_ad_container)
        val lp = container!!.layoutParams
        val currentOrientation = resources.configuration.orientation

        // Reuses the shared ad so that a load already started by SplashAdUtils.initAd is not
        // repeated; otherwise builds one with the same placement id and arguments.
        if (SplashAdUtils.splashAd==null){
            //广告位id
            splashAd = ATSplashAd(this, Ad_solash_id, null, 5000, "")
        }else{
            splashAd = SplashAdUtils.splashAd
        }
        // Replaces any earlier listener on the shared ad, so callbacks reach this activity
        // instance.
        splashAd!!.setAdListener(this)

        //广告size，您可以根据需求调整
        val mExtraInfo: MutableMap<String, Any> = HashMap()
        // Width and height are the values declared in the container's layout params, read in
        // onCreate before layout has run.
        mExtraInfo["key_width"] = lp.width
        mExtraInfo["key_height"] = lp.height
        //App自行控制是否弹出点击后的二次确认弹框
        mExtraInfo["ad_click_confirm_status"] = true
        splashAd!!.setLocalExtra(mExtraInfo)

        //进入广告场景
        ATSplashAd.entryAdScenario(Ad_solash_id, "")

        splashAd!!.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
            }

            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
            }
        })

        if (splashAd!!.isAdReady) {
            // Posting to the main looper delays the show by 10 ms, until after onCreate has
            // returned.
            mHandler.postDelayed({ splashAd!!.show(this@SplashAdActivity, container) }, 10)
        } else {
            splashAd!!.loadAd()
        }
    }


    override fun onResume() {
        super.onResume()
        inForeground = true
        // On the first resume needJump is still false, so no jump happens here. After this it is
        // true, so a dismiss or no-ad callback that arrives while resumed navigates at once.
        if (needJump) {
            jumpToMainActivity()
        }
        needJump = true
        if (needShowSplashAd) {
            needShowSplashAd = false
            // Readiness is checked again because the cached ad may no longer be ready when the
            // user comes back.
            if (splashAd!!.isAdReady) {
                splashAd!!.show(this, container)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        inForeground = false
        // Cleared so that a jump requested while paused is only recorded here and carried out by
        // the next onResume.
        needJump = false
    }

    override fun onAdLoaded(isTimeout: Boolean) {

        // The show is deferred rather than attempted on a screen that is not visible.
        if (!inForeground) {
            needShowSplashAd = true
            return
        }

        // An ad that reports loaded but is not ready sends the user on to the main page instead of
        // leaving the splash screen empty.
        if (!splashAd!!.isAdReady) {
            jumpToMainActivity()
            return
        }
        splashAd!!.show(this, container)

    }

    fun jumpToMainActivity() {
        // For example, the ad is dismissed while the app is in the background: onPause left
        // needJump false, so this call sets it to true and returns. onResume then sees true and
        // calls this method again, which now navigates.
        if (!needJump) {
            needJump = true
            return
        }

        // Several callbacks can request navigation, for example onNoAdError and onAdDismiss. This
        // guard keeps MainActivityAd from being started twice.
        if (!hasHandleJump) {
            hasHandleJump = true
            val intent = Intent(this, MainActivityAd::class.java)
            startActivity(intent)
            // Zero resource ids turn off the transition animation, so the main page replaces the
            // splash screen without a visible change.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun onAdLoadTimeout() {
        // Only shows a toast; it does not navigate.
        Toast.makeText(applicationContext, "onAdLoadTimeout", Toast.LENGTH_SHORT).show()
    }

    override fun onNoAdError(adError: AdError?) {
        jumpToMainActivity()
    }

    override fun onAdDismiss(entity: ATAdInfo?, adExtra: ATSplashAdExtraInfo?) {
        jumpToMainActivity()
    }


    override fun onAdClick(entity: ATAdInfo?) {

    }

    override fun onAdShow(entity: ATAdInfo?) {

    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo?, isDeeplink: Boolean) {

    }

    override fun onDownloadConfirm(context: Context?,adInfo: ATAdInfo?,networkConfirmInfo: ATNetworkConfirmInfo?) {
        // Only GDT confirm info opens the dialog; other networks get no confirmation here.
        if (networkConfirmInfo is GDTDownloadFirmInfo) {
            DownloadApkConfirmDialogWebView(context, networkConfirmInfo.appInfoUrl, networkConfirmInfo.confirmCallBack).show()
        }
    }

    override fun onDestroy() {

        if (splashAd != null) {
            // The ad may be the instance held by SplashAdUtils and outlive this activity, so the
            // listeners are cleared to stop callbacks from reaching a destroyed screen.
            splashAd!!.setAdListener(null);
            splashAd!!.setAdDownloadListener(null);
            splashAd!!.setAdSourceStatusListener(null);
        }

        super.onDestroy()
    }
}
