/*
 * Returns a new VipDialog on each call, for use as a no-argument factory function.
 */
package com.game.video.fragment

import com.game.video.dialog.VipDialog

internal object VipDialogFactory : () -> VipDialog {
    override fun invoke(): VipDialog {
        return VipDialog()
    }
}
