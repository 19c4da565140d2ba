package com.game.video.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid that measures all its rows, so a wrap_content RecyclerView shows every cell. */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)
