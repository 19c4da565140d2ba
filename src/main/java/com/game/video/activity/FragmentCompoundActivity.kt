package com.game.video.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.game.video.R
import com.game.video.base.BaseActivity

/** The fragment compound screen; no line of the project says what it shows beyond its title. */
class FragmentCompoundActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_fragment_compound

    override fun initView() {
        findViewById<View>(R.id.btn_close).setOnClickListener { finish() }
    }
}
