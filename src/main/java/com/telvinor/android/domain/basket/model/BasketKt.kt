/*
 * Extension helpers that build a basket from products and filter its products by order mode.
 */
package com.telvinor.android.domain.basket.model

import com.telvinor.android.domain.ordermode.OrderMode

/**
 * Keeps only products whose selected size's order mode the given mode supports, returned as a new
 * mutable list.
 */
fun Basket.getBasketProducts(orderMode: OrderMode): List<Product> = this
        .filter { orderMode.supports(it.selectedSize.orderMode) }
        .toMutableList()

/**
 * Spreads the vararg products into a fresh mutable list that backs the new basket.
 */
fun basketOf(vararg products: Product): Basket = Basket(mutableListOf(*products))
