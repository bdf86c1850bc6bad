/*
 * Stores baskets keyed by restaurant id: it reads, replaces or deletes one, or lists and clears
 * all.
 */
package com.telvinor.android.domain.basket.repository

import com.telvinor.android.domain.basket.model.Basket

interface BasketRepository {

    fun getBasket(restaurantId: String): Basket

    fun deleteBasket(restaurantId: String): Boolean

    fun setBasket(restaurantId: String, basket: Basket)

    fun getBaskets(): Map<String, Basket>

    fun clearBaskets()
}
