/*
 * Demo screen that binds four buttons to ad helpers: rewarded video, interstitial, banner and
 * native. The banner helper is initialised and a reward video starts loading as soon as the view
 * is built. The interstitial and banner helpers are released when the Activity is destroyed.
 */
package com.qx.toponads

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo

class MainActivityAd: AppCompatActivity() {
    lateinit var rewardVideo: RewardVideoUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_ad)
        initView()
    }
    fun initView(){
        BannerAdUtils.initAd(this)
        rewardVideo = RewardVideoUtils(this, Ad_RewardVideo_id).apply { loadAd() }
        // Each close starts a new load, so the next press of the reward button already has a fresh
        // ad requested.
        rewardVideo.setAdListener(object : AdListener {
            override fun OnAdClose(info: ATAdInfo?) {
                rewardVideo.loadAd()
            }
        })
        findViewById<TextView>(R.id.btn_RewardVideo).setOnClickListener {
            rewardVideo.showAd()
        }
        findViewById<TextView>(R.id.btn_Interstitial).setOnClickListener {
            InterstitialAdUtilsNew.loadAd(this,null)
        }
        findViewById<TextView>(R.id.btn_Banner).setOnClickListener {
            BannerAdUtils.showAd(findViewById(R.id.container))
        }
        findViewById<TextView>(R.id.btn_NativeAd).setOnClickListener {
            NativeAdUtils.loadAd(findViewById(R.id.ad_container),this,null)
        }
    }

    override fun onDestroy() {
        InterstitialAdUtilsNew.onDestroy()
        BannerAdUtils.onDestroy()
        super.onDestroy()
    }
}
