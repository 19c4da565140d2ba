/*
 * Shows picked media as Glide thumbnails loaded from realPath, with one trailing add cell while
 * under the limit. setList and setSelectMax only store values and notify nothing, so the grid
 * changes only once the caller notifies the adapter.
 */
package com.game.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.video.R
import com.luck.picture.lib.entity.LocalMedia

/** The picked pictures as thumbnails, then an add cell (runs onAddPic) while fewer than selectMax are picked. */
class GridImageAdapter(private val context: Context, private val onAddPic: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<LocalMedia> = emptyList()
        private set
    private var selectMax = 9

    /**
     * A null list becomes empty, which leaves only the add cell.
     */
    fun setList(list: List<LocalMedia>?) {
        data = list ?: emptyList()
    }

    fun setSelectMax(max: Int) {
        selectMax = max
    }

    /**
     * With selectMax 9, 3 picked items give 4 cells (the last one is the add cell), while 9 picked
     * items give 9 cells and no add cell.
     */
    override fun getItemCount() = if (data.size < selectMax) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires item_grid_image's root to be an ImageView.
        val image = holder.itemView as ImageView
        if (position < data.size) {
            Glide.with(context).load(data[position].realPath).into(image)
            // Holders are recycled, so a holder that was once the add cell would otherwise keep
            // the onAddPic listener.
            image.setOnClickListener(null)
        } else {
            // Cancels any load still pending on this recycled view, so a late thumbnail cannot
            // replace the add icon.
            Glide.with(context).clear(image)
            image.setImageResource(R.drawable.ic_add_pic)
            image.setOnClickListener { onAddPic() }
        }
    }
}
