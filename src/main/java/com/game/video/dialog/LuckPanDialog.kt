/*
 * Shows a prize wheel whose labels, icons and winning slot come from the server, along with the
 * remaining-spin count. Each start press first asks the server whether authorization is needed: if
 * it is, an auth dialog opens, and that dialog's callback runs an auth flow and toasts the
 * outcome; if not, the wheel spins. When the spin ends, the play is reported, the count is
 * refreshed, a result dialog is shown and this dialog closes.
 */
package com.game.video.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.FragmentBean
import com.game.video.bean.FragmentDetail
import com.game.video.databinding.DialogLuckPanBinding
import com.game.video.http.ActionType
import com.game.video.http.aws
import com.game.video.http.getGameConfig
import com.game.video.http.getSpTurntableData
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.playedSpTurntable
import com.game.video.utils.As
import com.game.video.view.LuckPanLayout

class LuckPanDialog : BaseDialogFragment<DialogLuckPanBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_luck_pan
    }

    /**
     * All loading and wiring happens in getData, so the start buttons have no listeners until the
     * turntable data arrives.
     */
    override fun initView(v: View) {
        getData()
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    private fun getData() {
        getGameConfig {
            binding.tvCount.text = "剩余次数:${it.dailyFragmentTurntableCount}"
        }

        getSpTurntableData {
            setTurntableView(it)
        }

        // Reading mAuthAliDialog here creates the lazy dialog, so its callback is set before
        // luckPanCheckShow can show it.
        mAuthAliDialog.setAuthCallback {
            aws {
                AliAuthAlert(it).apply {
                    onCancel = {
                        As.alert(requireActivity(), "取消")
                    }
                    onSuccess = {
                        As.alert(requireActivity(), "绑定成功")
                        mAuthAliDialog.dismiss()
                    }
                    onFail = {
                        As.alert(requireActivity(), "绑定失败")
                    }
                }.startAuth()

            }
        }
    }

    /**
     * Runs from the animation-end listener: the result of playedSpTurntable updates the count and
     * is passed with model to LuckPanEndDialog before this dialog closes.
     */
    private fun clickStartReport(model: FragmentDetail) {
        playedSpTurntable {
            binding.tvCount.text = "剩余次数:${it.dailyFragmentTurntableCount}"
            LuckPanEndDialog.newInstance(model, it).show(requireFragmentManager())
            dismiss()
        }
    }

    private fun setTurntableView(fragmentBean: FragmentBean) {
        var index = 0

        val strs = mutableListOf<String>()
        // One image per slot, all the same. turntableData may hold at most eight entries, since
        // slotIcons[i] is read by position.
        val slotIcons = arrayListOf(
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
            R.mipmap.icon_cash1,
        )
        val imgs = mutableListOf<Bitmap>()

        fragmentBean.turntableData.forEachIndexed { i, data ->
            strs.add(i, data.name)
            imgs.add(BitmapFactory.decodeResource(requireContext().resources, slotIcons[i]))
            // index stays 0 when no entry's id equals hitIndex, so position is then -1.
            if (data.id == fragmentBean.hitIndex) {
                index = i
            }
        }

        binding.apply {
            rotatePan.setDatas(strs, imgs)

            // The winning slot is fixed when the data loads: if hitIndex matches the entry at i =
            // 3, every press calls luckPanCheckShow with position 2.
            binding.btnStart.setOnClickListener {
                //判断是否需要授权
                luckPanCheckShow(luckpanLayout, index - 1)
            }

            binding.btnStartOne.setOnClickListener {
                //判断是否需要授权
                luckPanCheckShow(luckpanLayout, index - 1)
                // This is set after the check is requested, so further taps are ignored until the
                // animation ends or the authorization branch turns it back on; btnStart has no
                // such guard.
                binding.btnStartOne.isClickable = false
            }

            binding.btnLuckdrawClose.setOnClickListener {
                dismiss()
            }

            binding.luckpanLayout.setAnimationEndListener {
                binding.btnStartOne.isClickable = true
                clickStartReport(fragmentBean.fragmentDetail)
            }
        }
    }

    val mAuthAliDialog by lazy {
        AuthAliDialog()
    }

    fun luckPanCheckShow(view: LuckPanLayout, position: Int) {
        isShowDeductionByAction(ActionType.turntable.name) {
            // When show is "1" the wheel does not spin, and the button is re-enabled so the user
            // can press again after authorizing.
            if (it.show == "1") {
                binding.btnStartOne.isClickable = true
                mAuthAliDialog.setTips("请先进行支付宝授权认证\n认证后方可抽奖")
                mAuthAliDialog.show(childFragmentManager)
            } else {
                view.rotate(position, 100)
            }
        }
    }
}
