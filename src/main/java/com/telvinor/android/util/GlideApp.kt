package com.telvinor.android.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point of Glide under the name its generated API has in this app.
 */
object GlideApp {
    /**
     * Static so that Java callers can write GlideApp.with(context) without INSTANCE.
     */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
