/*
 * Stores local feature flag overrides in a private SharedPreferences file, keyed by each flag's
 * key. set chooses the typed put method from the runtime type of the value. get chooses the typed
 * getter from the runtime type of the flag's default value, so a stored override is read back in
 * the type of that default. reset wipes every stored override at once.
 */
package com.telvinor.android.localfeaturetoggle

import android.content.Context
import android.content.SharedPreferences
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagDiskSource
import javax.inject.Inject

class FeatureFlagDiskSourceImpl @Inject constructor(context: Context) : FeatureFlagDiskSource {

    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "prefs_local_feature_toggle",
            Context.MODE_PRIVATE
        )

    /**
     * Only Boolean, String, Int, Float and Long values are written; any other type, including
     * null, throws UnsupportedOperationException. Each branch saves with apply, which writes to
     * disk asynchronously.
     */
    override fun <T> set(flag: FeatureFlag<out T>, value: T) {
        when (value) {
            is Boolean -> sharedPreferences.edit().putBoolean(flag.key, value).apply()
            is String -> sharedPreferences.edit().putString(flag.key, value).apply()
            is Int -> sharedPreferences.edit().putInt(flag.key, value).apply()
            is Float -> sharedPreferences.edit().putFloat(flag.key, value).apply()
            is Long -> sharedPreferences.edit().putLong(flag.key, value).apply()
            else -> throw UnsupportedOperationException("Type $value not supported by FeatureFlagDiskSource")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(flag: FeatureFlag<out T>): T? {
        // Without this check the typed getter would hand back the flag's default, so an unset flag
        // returns null here and callers can tell "no override" apart from a stored value.
        if (sharedPreferences.contains(flag.key)) {
            // If a value was stored as an Int but the default is a Boolean, getBoolean throws
            // ClassCastException. A default of any other type falls to the else branch and returns
            // null.
            return when(flag.defaultValue) {
                is Boolean -> sharedPreferences.getBoolean(
                    flag.key,
                    flag.defaultValue as Boolean
                ) as T
                is String -> sharedPreferences.getString(
                    flag.key,
                    flag.defaultValue as String
                ) as T
                is Int -> sharedPreferences.getInt(
                    flag.key,
                    flag.defaultValue as Int
                ) as T
                is Float -> sharedPreferences.getFloat(
                    flag.key,
                    flag.defaultValue as Float
                ) as T
                is Long -> sharedPreferences.getLong(
                    flag.key,
                    flag.defaultValue as Long
                ) as T
                else -> null
            }
        }
        return null
    }

    /**
     * Clears the whole preference file, so get returns null for every flag afterwards.
     */
    override fun reset() {
        sharedPreferences.edit().clear().apply()
    }
}
