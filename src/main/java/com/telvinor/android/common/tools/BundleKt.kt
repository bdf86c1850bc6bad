/*
 * Reads a Parcelable from a Bundle. It uses the typed getParcelable on API 33 and later, and the
 * deprecated untyped call on older versions.
 */
@file:JvmName("BundleKt")

package com.telvinor.android.common.tools

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T> Bundle.getParcelableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as T?
    }
}
