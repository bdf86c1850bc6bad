package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.math.BigDecimal

/**
 * Choices are modifiable or selectable variations of a product.
 * @param name The name of the variation
 * @param choiceId ID of the choice
 * @param deliveryPrice Price in case of Delivery OrderMode
 * @param pickupPrice Price in case of Pickup OrderMode
 * @param isExcludedFromMinimum True if the price is excluded from the minimum cart price.
 */
data class Choice(
        val name: String,
        val choiceId: String,
        val deliveryPrice: BigDecimal,
        val pickupPrice: BigDecimal,
        val isExcludedFromMinimum: Boolean) : Serializable {

    companion object {
        /**
         * Fixed so that serialized choices stay readable. Changing it makes earlier serialized
         * instances fail to deserialize.
         */
        private const val serialVersionUID = 36240174949325516L
    }

    /**
     * Price of the choice depending on the orderMode
     * @param orderMode DeliveryType order mode to get the price for.
     */
    fun getPrice(orderMode: OrderMode): BigDecimal {
        // Every mode other than DELIVERY, including DELIVERY_AND_PICKUP, falls back to the pickup
        // price.
        return if(orderMode == OrderMode.DELIVERY) deliveryPrice else pickupPrice
    }
}
