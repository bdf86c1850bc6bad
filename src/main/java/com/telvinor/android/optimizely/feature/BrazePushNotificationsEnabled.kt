/*
 * Feature braze_push_notifications_enabled, exposing variable name is_active as a property while
 * variableKey stays null.
 */
package com.telvinor.android.optimizely.feature

class BrazePushNotificationsEnabled :
    Feature<Boolean>(featureKey = "braze_push_notifications_enabled") {
    val isActive: String = "is_active"
}
