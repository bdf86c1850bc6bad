/*
 * Delivery types, each carrying a name equal to its constant.
 */
package com.telvinor.android.domain.restaurant.model

enum class DeliveryType(val typeName: String) {
    MARKETPLACE(typeName = "MARKETPLACE"), SCOOBER(typeName = "SCOOBER")
}
