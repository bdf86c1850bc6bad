/*
 * Turns a list of discount domain objects into carousel item UI models, one item per discount in
 * the same order. Each item copies the name and description and swaps the order mode for a
 * localized label from TextProvider, so an empty input gives an empty list.
 */
package com.telvinor.android.menu.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.uimodel.DiscountCarouselItemUiModel
import javax.inject.Inject

/**
 * A mapper that maps a list of DiscountAbstract into a list of DiscountCarouselItemUiModel
 */
class DiscountCarouselListUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<List<DiscountAbstract>, List<DiscountCarouselItemUiModel>> {

    override fun mapFromDomain(domainModel: List<DiscountAbstract>): List<DiscountCarouselItemUiModel> {
        return domainModel.map {
            DiscountCarouselItemUiModel(
                title = it.name,
                description = it.description,
                orderMode = when (it.orderMode) {
                    // DELIVERY and PICKUP each get their own "only" label. DELIVERY_AND_PICKUP and
                    // any other mode share the offer_delivery_and_pickup text, so an unexpected
                    // mode still produces a label.
                    OrderMode.DELIVERY -> textProvider.get(key = T.restaurants.restaurant.delivery_only)
                    OrderMode.PICKUP -> textProvider.get(key = T.restaurants.restaurant.pickup_only)
                    OrderMode.DELIVERY_AND_PICKUP -> textProvider.get(key = T.menu.menu_2.offer_delivery_and_pickup)
                    else -> textProvider.get(key = T.menu.menu_2.offer_delivery_and_pickup)
                }
            )
        }
    }
}
