/*
 * Contract for persisted flag storage, where null means no stored value.
 */
package com.telvinor.android.commonkotlin.featureflag

interface FeatureFlagDiskSource {

    fun <T> get(flag: FeatureFlag<out T>): T?

    fun <T> set(flag: FeatureFlag<out T>, value: T)

    fun reset()
}
