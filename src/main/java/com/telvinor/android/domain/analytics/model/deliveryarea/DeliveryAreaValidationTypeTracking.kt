/*
 * Lists delivery-area validation checks, each mapped to the string reported to analytics.
 */
package com.telvinor.android.domain.analytics.model.deliveryarea

enum class DeliveryAreaValidationTypeTracking(val value: String) {
    MOV("MOV"),
    OUT_OF_DELIVERY_AREA("delivery area range"),
    DELIVERY_COST("delivery cost")
}
