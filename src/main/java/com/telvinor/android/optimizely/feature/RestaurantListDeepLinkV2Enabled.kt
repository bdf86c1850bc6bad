/*
 * Declares the deep-link feature whose isActive() supplies the "is_active" variable key.
 */
package com.telvinor.android.optimizely.feature

class RestaurantListDeepLinkV2Enabled : Feature<Boolean>("restaurant_list_deep_links_v2_enabled") {
    private val isActive = "is_active"

    fun isActive() = isActive
}
