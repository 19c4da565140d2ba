/*
 * Lists the user's withdraw records. The RecyclerView is set up once with CashingRecordSetup,
 * onBind fills each row from its WithdrawLogBean, and withdrawLog's callback hands over the rows.
 */
package com.game.video.activity

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.bean.WithdrawLogBean
import com.game.video.http.withdrawLog

/** The user's withdraw records. */
class WithdrawActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_withdraw

    override fun initView() {
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.setup(CashingRecordSetup).onBind {
            val log = getModel<WithdrawLogBean>()
            // amount arrives as a String, and the yuan unit 元 is appended as text.
            findView<TextView>(R.id.tv_amount).text = log.amount + "元"
            findView<TextView>(R.id.tv_time).text = log.createTime
            findView<TextView>(R.id.tv_status).text = log.status
        }
        // Assigning models replaces the whole list with the server's answer.
        withdrawLog { rv.models = it }
    }
}
