package com.game.video.activity

import androidx.databinding.ViewDataBinding
import com.game.video.R
import com.game.video.base.BaseActivity

class WithdrawActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_withdraw
}
