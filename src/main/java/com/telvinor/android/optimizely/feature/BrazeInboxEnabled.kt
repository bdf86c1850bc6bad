/*
 * Feature braze_inbox_enabled, exposing variable name is_active as a property while variableKey
 * stays null.
 */
package com.telvinor.android.optimizely.feature

class BrazeInboxEnabled : Feature<Boolean>(featureKey = "braze_inbox_enabled") {
    val isActive: String = "is_active"
}
