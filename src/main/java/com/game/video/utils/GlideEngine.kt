/*
 * A single shared ImageEngine that sends every picker load, whatever its kind, through one plain
 * Glide load into the given ImageView.
 */
package com.game.video.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** The picture picker's ImageEngine: every picture it shows is loaded with Glide. */
class GlideEngine private constructor() : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and the completion callback are ignored: the picture goes into
     * imageView, and callback is never invoked.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView,
                           longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) =
        loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    companion object {
        // Created lazily on the first createGlideEngine call; the private constructor keeps it the
        // only instance.
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine() = instance
    }
}
