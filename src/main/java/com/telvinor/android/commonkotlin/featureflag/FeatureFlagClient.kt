/*
 * Resolves a flag from the in-memory cache first, then from persisted storage, then from the
 * flag's default. Any value found in the later steps is copied into memory, so later reads skip
 * disk. Writes and resets go to memory first, then to disk.
 */
package com.telvinor.android.commonkotlin.featureflag

import javax.inject.Inject

class FeatureFlagClient @Inject constructor(
    private val featureFlagMemorySource: FeatureFlagMemorySource,
    private val featureFlagDiskSource: FeatureFlagDiskSource
) {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(flag: FeatureFlag<out T>): T {
        return featureFlagMemorySource.get(flag)
            ?: featureFlagDiskSource.get(flag)?.also { value ->
                featureFlagMemorySource.set(flag, value)
            }
            ?: (flag.defaultValue as T).also { defaultValue ->
                featureFlagMemorySource.set(flag, defaultValue)
            }
    }

    fun <T> set(flag: FeatureFlag<out T>, value: T) {
        featureFlagMemorySource.set(flag, value)
        featureFlagDiskSource.set(flag, value)
    }

    fun reset() {
        featureFlagMemorySource.reset()
        featureFlagDiskSource.reset()
    }
}
