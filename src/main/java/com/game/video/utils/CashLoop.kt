package com.game.video.utils

import com.game.video.bean.AnswerLevel

object CashLoop {
    /** True when the balance reaches the amount of some withdraw level. */
    fun checkCashEnough(balance: String, levels: List<AnswerLevel>): Boolean {
        return levels.any { balance.toFloat() >= it.amount.toFloat() }
    }
}
