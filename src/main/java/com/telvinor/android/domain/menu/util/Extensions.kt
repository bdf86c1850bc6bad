/*
 * Price helpers for menu items. They pick the delivery or pickup price for an order mode and, when
 * the flag is set, subtract the deposit amount from FoodInformation.
 */
package com.telvinor.android.domain.menu.util

import com.telvinor.android.domain.menu.model.Addition
import com.telvinor.android.domain.menu.model.FoodInformation
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.ordermode.OrderMode
import java.math.BigDecimal

fun Addition.getPrice(orderMode: OrderMode, isPriceMinusDepositEnabled: Boolean = false): BigDecimal {
    // DELIVERY uses deliveryPrice, PICKUP and DINE_IN share pickupPrice, and any other mode yields
    // zero.
    var price = when {
        orderMode == OrderMode.DELIVERY -> deliveryPrice
        orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) -> pickupPrice
        else -> BigDecimal.ZERO
    }
    if (isPriceMinusDepositEnabled) {
        // With no foodInformation or deposit, the unreduced price is returned. Example:
        // pickupPrice 3.50 with depositAmount 0.25 gives 3.25.
        price = price.subtract(foodInformation?.depositAmount ?: return price)
    }
    return price
}

fun ProductSize.getPrice(orderMode: OrderMode, isPriceMinusDepositEnabled: Boolean = false): BigDecimal {
    // This is the same mode mapping as Addition.getPrice, written as a when with a subject.
    var price = when (orderMode) {
        OrderMode.DELIVERY -> this.deliveryPrice
        OrderMode.PICKUP, OrderMode.DINE_IN -> this.pickupPrice
        else -> BigDecimal.ZERO
    }
    if (isPriceMinusDepositEnabled) {
        price = price.subtract(foodInformation?.depositAmount ?: return price)
    }
    return price
}

fun FoodInformation.getFinalDeliveryPricePerUnit(isPriceMinusDepositEnabled: Boolean): BigDecimal? {
    return if (isPriceMinusDepositEnabled) {
        // A null deliveryPricePerUnit stays null instead of being reduced.
        deliveryPricePerUnit?.subtract(depositAmount)
    } else {
        deliveryPricePerUnit
    }
}

fun FoodInformation.getFinalPickupPricePerUnit(isPriceMinusDepositEnabled: Boolean): BigDecimal? {
    return if (isPriceMinusDepositEnabled) {
        // This mirrors the delivery variant for pickupPricePerUnit.
        pickupPricePerUnit?.subtract(depositAmount)
    } else {
        pickupPricePerUnit
    }
}
