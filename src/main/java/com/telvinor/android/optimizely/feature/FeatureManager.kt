/*
 * Contract for reading a feature's on/off state, which defaults to false, or a typed variable,
 * each wrapped in a FeatureResult.
 */
package com.telvinor.android.optimizely.feature

interface FeatureManager {
    operator fun <T> get(
        param: Feature<T>,
        defaultValue: Boolean = false
    ): FeatureResult<Boolean>

    fun <T, V : Any> getVariable(
        param: Feature<T>,
        defaultValue: V
    ): FeatureResult<V>
}
