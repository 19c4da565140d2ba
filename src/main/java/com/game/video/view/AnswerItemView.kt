package com.game.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.game.video.R
import com.game.video.bean.AnswerItem

/** An answer option: its text, red once marked wrong, green once submitted right, gold while selected. */
class AnswerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setAnswer(item: AnswerItem) {
        text = item.answer
        setBackgroundResource(
            when {
                item.wrong_mask == 1 -> R.color.bg_red
                item.submit == 1 -> R.color.bg_green
                item.item_select -> R.color.bg_gold
                else -> R.color.bg_cream
            }
        )
    }
}
