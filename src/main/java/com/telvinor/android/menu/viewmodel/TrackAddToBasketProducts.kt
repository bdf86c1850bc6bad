/*
 * Sends one add-to-basket tracking call per addedProducts entry, with the product's size id, its
 * addition ids, the mapped quantity and the trigger's type.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.basket.model.BasketProduct
import com.telvinor.android.domain.tracking.TrackAddToBasket

internal suspend fun MenuViewModel.trackAddToBasketProducts(
    addedProducts: Map<BasketProduct, Int>,
    analyticsTriggerType: AnalyticsTriggerType
) {
    addedProducts.forEach { (product, quantity) ->
        val sizeId = product.sizeId
        // Null additions give an empty set, and repeated ids collapse into one.
        val additionIds =
            product.additions?.map { addedProduct -> addedProduct.id }?.toSet().orEmpty()
        val trackingType = analyticsTriggerType.type

        trackAddToBasket.execute(
            TrackAddToBasket.Parameters(sizeId, additionIds, quantity, trackingType)
        )
    }
}
