/*
 * Serves one basket per restaurant id from the in-memory data source; reads create an empty basket
 * on demand, and deletes report whether one existed.
 */
package com.telvinor.android.repositories.basket

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository

import javax.inject.Inject

class BasketRepositoryImpl @Inject constructor(private val basketDataSource: BasketDataSource) :
    BasketRepository {

    /**
     * When no basket is stored for this id, a new empty Basket is stored under it before being
     * returned.
     */
    override fun getBasket(restaurantId: String): Basket {
        return basketDataSource.get(restaurantId) ?: Basket().also {
            basketDataSource.set(restaurantId, it)
        }
    }

    override fun getBaskets(): Map<String, Basket> = basketDataSource.get()

    override fun setBasket(restaurantId: String, basket: Basket) =
        basketDataSource.set(restaurantId, basket)

    /**
     * True only when remove handed back a previously stored basket.
     */
    override fun deleteBasket(restaurantId: String): Boolean =
        basketDataSource.remove(restaurantId) != null

    override fun clearBaskets() = basketDataSource.clear()
}
