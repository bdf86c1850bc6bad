/*
 * Reads a Serializable intent extra with the typed call on API 33 and later. On older versions the
 * value is cast with as?, so a value of the wrong type yields null.
 */
@file:JvmName("IntentKt")

package com.telvinor.android.common.tools

import android.content.Intent
import android.os.Build

import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
