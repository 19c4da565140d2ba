/*
 * Shows the slot the wheel landed on and the spins left, both read from the fragment's arguments,
 * then sends the "get_user_gamedata" tag. Build it through newInstance, because initView reads and
 * casts both entries.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.bean.FragmentDetail
import com.game.video.bean.TurntableCountBean

/** The wheel's result: the slot won and the spins left. */
class LuckPanEndDialog : PlainDialog(R.layout.dialog_luck_pan_end) {
    override fun initView(v: View) {
        super.initView(v)
        // requireArguments throws if the dialog was created without arguments.
        val detail = requireArguments().getSerializable("detail") as FragmentDetail
        val count = requireArguments().getSerializable("count") as TurntableCountBean
        v.findViewById<TextView>(R.id.tv_name).text = detail.name
        v.findViewById<TextView>(R.id.tv_count).text = "剩余次数:${count.dailyFragmentTurntableCount}"
        // the quiz tab fetches its game data again, spin count included
        sendTag("get_user_gamedata")
    }

    companion object {
        /**
         * The keys "detail" and "count" must match the ones read in initView.
         */
        fun newInstance(detail: FragmentDetail, count: TurntableCountBean) = LuckPanEndDialog().apply {
            arguments = Bundle().apply {
                putSerializable("detail", detail)
                putSerializable("count", count)
            }
        }
    }
}
