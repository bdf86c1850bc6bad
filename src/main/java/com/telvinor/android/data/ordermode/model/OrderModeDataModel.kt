/*
 * Data-layer order modes, which OrderModeDataMapper maps to and from OrderMode.
 */
package com.telvinor.android.data.ordermode.model

enum class OrderModeDataModel {
    DELIVERY, PICKUP, DINE_IN
}
