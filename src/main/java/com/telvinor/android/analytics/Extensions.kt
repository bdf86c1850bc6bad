/*
 * Reshapes analytics parameter maps: clearValues keeps only the keys, and toBundle flattens
 * Firebase parameters into an Android Bundle by value type.
 */
package com.telvinor.android.analytics

import android.os.Bundle
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.GoogleAnalyticsParams

/**
 * The receiver is only read; the result is a new object on a fresh HashMap, e.g. {a=1, b=2} gives
 * {a=null, b=null}.
 */
fun GoogleAnalyticsParams.clearValues(): GoogleAnalyticsParams {
    val newMap = GoogleAnalyticsParams(HashMap())
    this.params.forEach {
        newMap.params[it.key] = null
    }
    return newMap
}

/**
 * Doubles stay numeric, a map becomes a one-Bundle array, an array keeps its map elements as
 * Bundles, and anything else, null included, is stored as toString() text, e.g. 12 gives "12".
 */
fun FirebaseAnalyticsParams.toBundle(): Bundle {
    val bundle = Bundle()
    this.params.forEach {
        when (val value = it.value) {
            is Double -> {
                bundle.putDouble(it.key, value)
            }
            is Map<*, *> -> {
                bundle.putParcelableArray(it.key, convertMapEntryToBundle(it))
            }
            is Array<*> -> {
                // Elements that are not maps are dropped, so the stored array can be shorter than
                // the source.
                val bundleArray = value.filterIsInstance<Map<String, Any?>>().map {
                    convertMapToBundle(it)
                }.toTypedArray()
                bundle.putParcelableArray(it.key, bundleArray)
            }
            else -> {
                bundle.putString(it.key, value.toString())
            }
        }
    }
    return bundle
}

private fun convertMapEntryToBundle(it: Map.Entry<String, Any?>): Array<Bundle> {
    return arrayOf(Bundle().apply {
        (it.value as Map<*, *>).forEach {
            putString(it.key.toString(), it.value.toString())
        }
    })
}

private fun convertMapToBundle(it: Map<String, Any?>): Bundle {
    return Bundle().apply {
        it.forEach {
            putString(it.key, it.value.toString())
        }
    }
}
