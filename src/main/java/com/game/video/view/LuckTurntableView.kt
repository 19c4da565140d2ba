package com.game.video.view

import android.content.Context
import android.util.AttributeSet

/** The lottery wheel of LuckDialog. */
class LuckTurntableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RotatePan(context, attrs)
