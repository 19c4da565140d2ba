package com.game.video.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.anythink.core.api.ATAdInfo
import com.game.video.BR
import com.game.video.utils.MmkvUtils
import com.qx.toponads.AdListener
import com.qx.toponads.RewardVideoAdUtlis

/** Binds getLayoutId(), makes this the binding's click listener `v` and runs initView once the view exists. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(BR.v, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    override fun onClick(v: View?) = onClick2(v)

    open fun onClick2(v: View?) {}

    fun isLogin(): Boolean = MmkvUtils.getBoolean("is_Login")

    /** A new user has not yet been through the new-user red packet on the home screen. */
    fun isNew(): Boolean = !MmkvUtils.getBoolean("is.first.into.home")

    /** Plays a rewarded video and runs [block] when it closes. */
    fun showAds(block: () -> Unit) {
        RewardVideoAdUtlis.showAd(requireActivity(), object : AdListener {
            override fun OnAdClose(info: ATAdInfo?) = block()
        }, MmkvUtils.getString("inner_id").toString())
    }
}
