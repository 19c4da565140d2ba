package com.game.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
