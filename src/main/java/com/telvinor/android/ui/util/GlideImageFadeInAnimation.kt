/*
 * Acts as a Glide request listener that sets the loaded drawable on the view and animates the
 * view's alpha to 1 over ANIMATION_DURATION milliseconds.
 */
package com.telvinor.android.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Provides a fade in animation for images loaded by Glide.
 */
class GlideImageFadeInAnimation(
    val view: ImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true marks the failure as handled, so Glide does not pass it on to the target
        // and no error drawable is set.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // fade the image in to full opacity
        view.setImageDrawable(resource)
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        // Returning true stops Glide from setting the resource on the target, so the image appears
        // only through the setImageDrawable call above. The fade is visible only if the view's
        // alpha starts below 1.
        return true
    }

    companion object {
        const val ANIMATION_DURATION = 200L
    }
}
