/*
 * Contract for a feature source that is initialised with a key and exposes its readiness as a
 * state flow.
 */
package com.telvinor.android.optimizely

import kotlinx.coroutines.flow.StateFlow

interface FeatureSourceInitializer {
    val isInitialised: StateFlow<Boolean>

    suspend fun init(key: String)
}
