/*
 * A plain TextView under its own name, adding no drawing or behaviour of its own.
 */
package com.game.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
