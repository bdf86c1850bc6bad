@file:JvmName("JSONObjectKt")

package com.telvinor.android.commonkotlin.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses given possibly composed json to Map<String, *>, where each nested object is a key-value
 * pair.
 *
 * Nested arrays are also parsed to list of values.
 *
 * All org.json.JSONObject.NULL are converted to null.
 */
fun JSONObject.toMap(): Map<String, *> {
    val result = mutableMapOf<String, Any?>()
    // Each key is written once, and nested objects are converted recursively.
    return keys().asSequence().fold(result) { map, key ->
        val value = this[key].let {
            when (it) {
                is JSONArray -> JSONObject(
                    (0 until it.length()).associate { i ->
                        i.toString() to it.get(i)
                    }
                ).toMap().values.toList()

                is JSONObject -> it.toMap()
                // JSONObject.NULL becomes a Kotlin null, so the key is present with a null value.
                JSONObject.NULL -> null
                else -> it
            }
        }
        map[key] = value
        map
    }
}
