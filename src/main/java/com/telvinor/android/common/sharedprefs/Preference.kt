/*
 * Wraps one typed SharedPreferences key in an in-memory cache. get reads storage once and then
 * serves the cached value. set writes into a caller's Editor only when the value differs from the
 * current one. save and saveWithConfirm push a single change through apply or commit. The runtime
 * type of the fallback or value picks the getter or putter, so only String, Int, Boolean, Float
 * and Long work, and any other type throws RuntimeException.
 */
package com.telvinor.android.common.sharedprefs

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

open class Preference<T>(val prefs: SharedPreferences, val key: String, val default: T) {
    /**
     * Volatile so that a value cached on one thread is visible to others. Writes made outside this
     * object do not update it, so call clearCache before re-reading such a key.
     */
    @Volatile
    private var cache: T? = null

    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    operator fun get(fallback: T = default): T {
        // Once a value is cached the fallback is ignored: with "a" cached, get("x") still returns
        // "a". A null fallback matches no branch and throws.
        return cache ?: (when (fallback) {
            is String -> prefs.getString(key, fallback)
            is Int -> prefs.getInt(key, fallback)
            is Boolean -> prefs.getBoolean(key, fallback)
            is Float -> prefs.getFloat(key, fallback)
            is Long -> prefs.getLong(key, fallback)
            else -> throw RuntimeException("Incompatible preference type for: $fallback")
        } as T).also {
            cache = it
        }
    }

    fun getOrNull(): T? = if (exists()) get() else null

    /**
     * Compares against get(), which may fill the cache. An equal value returns the editor
     * untouched. A null value removes the key and caches null, so the next get reads storage
     * again.
     */
    fun set(value: T?, transaction: Editor): Editor = if (get() == value) {
        transaction
    } else {
        cache = value

        when {
            (value == null) -> transaction.remove(key)
            (value is String) -> transaction.putString(key, value)
            (value is Int) -> transaction.putInt(key, value)
            (value is Boolean) -> transaction.putBoolean(key, value)
            (value is Float) -> transaction.putFloat(key, value)
            (value is Long) -> transaction.putLong(key, value)
            else -> throw RuntimeException("Incompatible preference type for: $value")
        }
    }

    /**
     * A null value stores the default rather than removing the key.
     */
    fun save(value: T?) = set(value ?: default, prefs.edit()).apply()
    fun saveWithConfirm(value: T?) = set(value ?: default, prefs.edit()).commit()

    fun delete() {
        cache = null
        prefs.edit().remove(key).apply()
    }

    /**
     * Checks storage only and ignores the cache.
     */
    fun exists() = prefs.contains(key)

    fun clearCache(): Preference<T> {
        cache = null
        return this
    }
}
