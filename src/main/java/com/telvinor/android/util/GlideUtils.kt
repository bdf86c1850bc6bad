/*
 * Loads an image URL into an ImageView through Glide, using the server's Last-Modified header as
 * the cache signature. When the server changes that header, the image is fetched again instead of
 * being served from the cache. The header is read on a new background thread, and the Glide
 * request is then posted to the activity's UI thread. The optional listener reports the outcome: a
 * GlideException on failure or null on success.
 */
package com.telvinor.android.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.util.isValidForGlide
import java.io.IOException
import java.net.URL
import java.net.URLConnection

@JvmOverloads
fun ImageView.loadImageWithCustomCacheSignature(activity: Activity, imageURL: String, listener: ((GlideException?) -> Unit)? = null) {
    // An invalid URL returns right away without calling the listener.
    if (!imageURL.isValidUrl()) {
        return
    }

    object : Thread() {
        override fun run() {
            // Stays empty when the header is missing, so every such load of this URL shares one
            // signature.
            var lastModifiedTime = ""
            // Any IOException from opening the connection or reading its headers skips the load,
            // and the listener is never called.
            try {
                val url = URL(imageURL)
                // The connection is wrapped for Firebase Performance monitoring. Reading
                // headerFields performs the network request here on the background thread.
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection?

                if (conn?.headerFields != null) {
                    if (conn.headerFields["Last-Modified"] != null) {
                        if (conn.headerFields["Last-Modified"]!![0] != null) {
                            lastModifiedTime = conn.headerFields["Last-Modified"]!![0]
                        }
                    }
                }

                // Checked before posting and again on the UI thread, because the activity may be
                // finished or destroyed in between.
                if (activity.isValidForGlide()) {
                    activity.runOnUiThread {
                        if (activity.isValidForGlide()) {
                            GlideApp.with(activity)
                                    .load(imageURL)
                                    .signature(ObjectKey(lastModifiedTime))
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            listener?.invoke(e)
                                            // Returning false lets Glide go on with its own
                                            // failure handling for the target.
                                            return false
                                        }

                                        override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            listener?.invoke(null)
                                            // Returning false lets Glide set the drawable into the
                                            // ImageView itself.
                                            return false
                                        }
                                    })
                                    .into(this@loadImageWithCustomCacheSignature)
                        }

                    }
                }
            } catch (e: IOException) {
                // the image is not loaded when the connection fails
            }

        }
    }.start()
}
