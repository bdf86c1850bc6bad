/*
 * Delivery area problems with the lowercase messages reported for them; for example, MOV_CHANGED
 * reports as "mov changed".
 */
package com.telvinor.android.analytics

enum class AnalyticsDeliveryAreaErrorMessage(val value: String) {
    DELIVERY_AREA_NOT_POSSIBLE("outside delivery area"),
    DELIVERY_COST_CHANGED("delivery cost changed"),
    MOV_CHANGED("mov changed"),
    DELIVERY_COST_CHANGED_DDF("dynamic delivery fee changed")
}
