/*
 * Shows a "revived, reward continues" toast in the fragment's context; requireContext throws if
 * the fragment is detached.
 */
package com.game.video.fragment

import com.game.video.view.ToastView

internal class OnAdCloseToast(private val playerFragment: PlayerFragment1) : () -> Unit {
    override fun invoke() {
        ToastView.showToastView(playerFragment.requireContext(), "复活成功<br><font color='#FFDA50'>奖励继续</font>")
    }
}
