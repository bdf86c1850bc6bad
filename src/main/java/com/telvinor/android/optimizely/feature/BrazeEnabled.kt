/*
 * Feature braze_sdk_enabled, exposing variable name is_active as a property while variableKey
 * stays null.
 */
package com.telvinor.android.optimizely.feature

class BrazeEnabled : Feature<Boolean>(featureKey = "braze_sdk_enabled") {
    val isActive: String = "is_active"
}
