/*
 * Removes one matching product from the stored basket, matching by id when the product has item
 * options and by productAndChoicesIds otherwise. It reads the basket through getBasket, using an
 * empty Basket when that fails, and removes from a copy. It then writes the copy back with
 * setBasket, calls updateBasket and sends the removal and clear-cart tracking events.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.usecase.SetBasket

private suspend fun MenuViewModel.removeProductFromBasket(productId: String, hasItemOptions: Boolean) {
    when (hasItemOptions) {
        true -> {
            val currentBasket = getBasket.execute().successValueOrNull ?: Basket()
            // The number of entries sharing this id, counted before removal, decides whether to
            // defer to the basket screen and is also passed to the removal event.
            val count = currentBasket.count { it.id == productId }
            // Several variants of this product are in the basket: let the user pick in the basket
            if (count > 1) {
                openBasket()
                return
            }
            val newBasket = currentBasket.copy()
            val productInBasket = newBasket.find { it.id == productId }
            if (productInBasket != null) {
                newBasket.removeProduct(productInBasket)
                trackRemoveFromBasketEvent(productInBasket, count, newBasket)
            }
            setBasket.execute(SetBasket.Parameters(newBasket))
            updateBasket()
            if (newBasket.isEmpty()) {
                trackClearCartEvent()
            }
        }
        else -> {
            val currentBasket = getBasket.execute().successValueOrNull ?: Basket()
            val count = currentBasket.count { it.productAndChoicesIds == productId }
            // No entry has this product-and-choices id, so nothing is stored; a basket that is
            // already empty still triggers the clear-cart event.
            if (count < 1) {
                if (currentBasket.isEmpty()) {
                    trackClearCartEvent()
                }
                return
            }
            val newBasket = currentBasket.copy()
            val productInBasket = newBasket.find { it.productAndChoicesIds == productId }
            if (productInBasket != null) {
                newBasket.removeProduct(productInBasket)
                trackRemoveFromBasketEvent(productInBasket, count, newBasket)
            }
            setBasket.execute(SetBasket.Parameters(newBasket))
            updateBasket()
            if (newBasket.isEmpty()) {
                // If it was the last product of the basket track event
                trackClearCartEvent()
            }
        }
    }
}
