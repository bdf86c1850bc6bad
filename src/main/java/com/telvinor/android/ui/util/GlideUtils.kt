package com.telvinor.android.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

/**
 * Extension function for [ImageView] to load an image from [imageURL]
 * with Glide while keeping this implementation logic out of the UI layer.
 */
fun ImageView.loadImage(imageURL: String) {
    // Glide refuses to start a load for an Activity that is finishing or destroyed, so the call is
    // skipped rather than allowed to fail.
    if (context.isValidForGlide()) {
        Glide.with(this)
            .load(imageURL)
            .into(this)
    }
}

/**
 * Loads [imageUrl] with Glide, using [signature] as the cache key signature.
 * @param activity that will serve as a context for the Glide call
 * @param listener (optionally) called when the resource is ready
 */
fun loadImageWithCacheSignature(
    activity: Activity,
    imageUrl: String,
    signature: String,
    listener: ((bitmap: Drawable) -> Unit)? = null,
    error: ((GlideException?) -> Unit)? = null,
    imageView: ImageView? = null
) {
    if (activity.isValidForGlide()) {
        val builder = Glide.with(activity)
            .load(imageUrl)
            .apply(RequestOptions.signatureOf(ObjectKey(signature)))
            .addListener(object : RequestListener<Drawable> {
                // Returning true marks the failure as handled, so Glide does not set any error
                // placeholder on the target itself.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    error?.invoke(e)
                    // Only the error callback learns of the failure; if it is null the failure is
                    // silent.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null resource is reported through the error callback with a null
                    // exception, so callers must accept null there.
                    if (resource == null) {
                        error?.invoke(null)
                    } else {
                        // The listener runs on the UI thread because, with submit() and no view,
                        // Glide may report readiness on a background thread.
                        activity.runOnUiThread {
                            listener?.invoke(resource)
                        }
                    }
                    // Returning true means Glide does not set the drawable on the target, so even
                    // when imageView is given, showing the image is left to listener.
                    return true
                }
            })

        // With no view the request is still started through submit(), so the listener fires
        // without any target to draw into.
        if (imageView != null) {
            builder.into(imageView)
        } else {
            builder.submit()
        }
    }
}

/**
 * Any non-Activity context counts as valid; only an Activity can be finishing or destroyed.
 */
fun Context.isValidForGlide(): Boolean {
    if (this is Activity) {
        return !this.isFinishing && !this.isDestroyed
    }
    return true
}
