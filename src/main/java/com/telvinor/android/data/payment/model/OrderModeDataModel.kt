/*
 * Order modes whose string values equal their constant names exactly.
 */
package com.telvinor.android.data.payment.model

enum class OrderModeDataModel(val value: String) {
    DELIVERY("DELIVERY"),
    PICKUP("PICKUP"),
    DINE_IN("DINE_IN")
}
