/*
 * Order modes, each with a numeric type and a name, which Gson reads and writes as the numeric
 * string; lookup by number falls back to a default.
 */
package com.telvinor.android.domain.ordermode

import com.google.gson.annotations.SerializedName

enum class OrderMode(val type: Int, val typeName: String) {
    @SerializedName("1")
    DELIVERY(type = 1, typeName = "DELIVERY"),
    @SerializedName("2")
    DELIVERY_AND_PICKUP(type = 2, typeName = "DELIVERY_AND_PICKUP"),
    @SerializedName("3")
    PICKUP(type = 3, typeName = "PICKUP"),
    @SerializedName("4")
    DINE_IN(type = 4, typeName = "DINE_IN")
    ;

    private fun compare(value: Int): Boolean = type == value

    fun isOneOf(vararg orderModes: OrderMode): Boolean = orderModes.contains(this)

    /**
     * A DELIVERY_AND_PICKUP argument is accepted by every mode, so
     * PICKUP.supports(DELIVERY_AND_PICKUP) is true while PICKUP.supports(DELIVERY) is false.
     */
    fun supports(orderMode: OrderMode) = if (orderMode == DELIVERY_AND_PICKUP) true else this == orderMode

    companion object {
        /**
         * An unknown id such as 7 yields the default, DELIVERY_AND_PICKUP unless the caller passes
         * another.
         */
        @JvmStatic
        fun getValue(id: Int, defaultValue: OrderMode = DELIVERY_AND_PICKUP): OrderMode =
            values().find { it.compare(id) } ?: defaultValue
    }
}
