/*
 * Feature braze_restaurant_list_content_cards_enabled, exposing variable name is_active as a
 * property while variableKey stays null.
 */
package com.telvinor.android.optimizely.feature

class BrazeRestaurantListEnabled : Feature<Boolean>(featureKey = "braze_restaurant_list_content_cards_enabled") {
    val isActive: String = "is_active"
}
