/*
 * Tells a BindingAdapter to show WithdrawLogBean items with the withdraw record layout, whether
 * the bean is an interface or a class.
 */
package com.game.video.activity

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.game.video.R
import com.game.video.bean.WithdrawLogBean

internal object CashingRecordSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // The check runs through reflection at runtime, and either branch gives every item the
        // same layout.
        if (WithdrawLogBean::class.java.isInterface) {
            adapter.addInterfaceType(WithdrawLogBean::class.java, InterfaceTypeLayout(R.layout.item_withdraw_record))
        } else {
            adapter.typePool[WithdrawLogBean::class.java] = PoolTypeLayout(R.layout.item_withdraw_record)
        }
    }
}
