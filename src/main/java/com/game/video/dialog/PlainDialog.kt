package com.game.video.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import com.game.video.R
import com.game.video.base.BaseDialogFragment

/** A dialog over [layout], whose btn_close closes it. */
open class PlainDialog(private val layout: Int) : BaseDialogFragment<ViewDataBinding>() {
    override fun getLayoutId(): Int = layout

    override fun initView(v: View) {
        v.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
    }
}

// No line of the project says what these show beyond their titles.
class CustomerDialog : PlainDialog(R.layout.dialog_customer)

class DailyPunchDialog : PlainDialog(R.layout.dialog_daily_punch)

class RankingListDialog : PlainDialog(R.layout.dialog_ranking_list)
