/*
 * Feature braze_after_order_content_cards_enabled, exposing variable name is_active as a property
 * while variableKey stays null.
 */
package com.telvinor.android.optimizely.feature

class BrazeAfterOrderEnabled : Feature<Boolean>(featureKey = "braze_after_order_content_cards_enabled") {
    val isActive: String = "is_active"
}
