/*
 * A full-screen dialog with a transparent background that holds the wheel. A single tap on the
 * centre button spins it to the given slot, then closes the dialog and notifies the listener.
 */
package com.game.video.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.game.video.bean.LotteryBean
import com.game.video.databinding.LuckViewBinding

/** The lottery draw: a wheel of [list]; its centre button spins it to [position], then the win is reported. */
class LuckDialog(context: Context, list: List<LotteryBean>, position: Int) : Dialog(context) {
    /**
     * A no-op by default, so a spin that finishes before setOnWinListener is called reports
     * nothing.
     */
    private var onWin: () -> Unit = {}

    init {
        val binding = LuckViewBinding.inflate(layoutInflater)
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Only the names are passed and no pictures, so each slot draws text alone.
        binding.luckTurntableView.setDatas(list.map { it.name }.toMutableList(), mutableListOf())
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivLottery.setOnClickListener {
            // Disabled at once so a second tap cannot start another spin; dismiss runs before
            // onWin.
            it.isClickable = false
            binding.imgGuide.visibility = View.GONE
            binding.luckTurntableView.spinTo(position, 3000) {
                dismiss()
                onWin()
            }
        }
    }

    fun setOnWinListener(listener: () -> Unit) {
        onWin = listener
    }
}
