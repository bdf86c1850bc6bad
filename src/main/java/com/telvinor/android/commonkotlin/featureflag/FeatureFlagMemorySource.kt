/*
 * Keeps flag values in one map keyed by the flag object, and singleton scope lets every injected
 * client share it.
 */
package com.telvinor.android.commonkotlin.featureflag

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagMemorySource @Inject constructor() {

    private val map = mutableMapOf<FeatureFlag<*>, Any?>()

    fun <T> set(flag: FeatureFlag<out T>, value: T) {
        map[flag] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(flag: FeatureFlag<out T>): T? = map[flag] as T?

    fun <T> remove(flag: FeatureFlag<out T>) {
        map.remove(flag)
    }

    fun reset() {
        map.clear()
    }
}
