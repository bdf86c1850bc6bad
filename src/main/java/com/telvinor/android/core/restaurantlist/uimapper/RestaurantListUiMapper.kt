/*
 * Turns a restaurant list into the cards a list screen shows. Each restaurant is first mapped to a
 * card by the item mapper, and the cards are then split into open and closed groups, open first.
 * Each group that has any members is preceded by a section header. Header text comes from the text
 * provider, with counts and cuisine names filled into placeholders.
 */
package com.telvinor.android.core.restaurantlist.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import javax.inject.Inject

class RestaurantListUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val restaurantListItemUiMapper: RestaurantListItemUiMapper,
) : UiMapper<RestaurantListUiMapper.Parameters, List<RestaurantListCard>> {

    /**
     * Setting selectedCuisine to null chooses the headers without a cuisine. groceriesAvailable
     * switches the open header to partner wording. The country, language, order mode and
     * limitNumberOfRatings values are passed on to the item mapper for every restaurant.
     */
    data class Parameters(
        val items: RestaurantList,
        val country: Country,
        val language: Language,
        val orderMode: OrderMode,
        val selectedCuisine: String? = null,
        val groceriesAvailable: Boolean,
        val limitNumberOfRatings: Boolean,
    )

    override fun mapFromDomain(domainModel: Parameters): List<RestaurantListCard> {
        /**
         * The cards are mapped before they are split, so isClosed is read from the mapped card.
         * partition keeps the input order within each group.
         */
        val restaurantList = domainModel.items.map { restaurant ->
            restaurantListItemUiMapper.mapFromDomain(
                RestaurantListItemUiMapper.Parameters(
                    restaurant,
                    domainModel.country,
                    domainModel.language,
                    domainModel.orderMode,
                    domainModel.limitNumberOfRatings,
                ),
            )
        }.let { restaurants ->
            val (openRestaurants, closedRestaurants) = restaurants.partition { !it.isClosed }
            // The result is built as header, open cards, header, closed cards. An empty input
            // gives an empty list with no headers. A group with no members gets no header.
            mutableListOf<RestaurantListCard>().apply {
                if (openRestaurants.isNotEmpty()) {
                    add(
                        RestaurantListCard.SectionHeader(
                            getAvailableRestaurantsTitle(
                                domainModel.selectedCuisine,
                                openRestaurants.size,
                                domainModel.groceriesAvailable,
                            ),
                        ),
                    )
                }
                addAll(openRestaurants)
                if (closedRestaurants.isNotEmpty()) {
                    add(
                        RestaurantListCard.SectionHeader(
                            getClosedRestaurantsTitle(domainModel.orderMode),
                        ),
                    )
                }
                addAll(closedRestaurants)
            }
        }
        return restaurantList
    }

    /**
     * Picks one of eight keys from three choices: whether a cuisine is set, whether the count is
     * above one, and whether groceries are available. For example, with no cuisine, a count of 3
     * and groceries off, the order_from_restaurants text is used, with every "$" replaced by "3".
     */
    private fun getAvailableRestaurantsTitle(
        cuisineName: String?,
        restaurantsCount: Int,
        groceriesAvailable: Boolean,
    ): String {
        return if (cuisineName == null) {
            // The caller passes only counts from a non-empty group, so this else branch always
            // means exactly one restaurant. Its text then carries no number.
            if (restaurantsCount > 1) {
                if (groceriesAvailable) {
                    textProvider.get(T.restaurants.header.order_from_partners)
                        .replace("\$", restaurantsCount.toString())
                } else {
                    textProvider.get(T.restaurants.header.order_from_restaurants)
                        .replace("\$", restaurantsCount.toString())
                }
            } else {
                if (groceriesAvailable) {
                    textProvider.get(T.restaurants.header.order_from_partners_single)
                } else {
                    textProvider.get(T.restaurants.header.order_from_restaurants_single)
                }
            }
        } else {
            // The cuisine texts use the named tokens instead of a bare "$". The cuisine is filled
            // in before the number.
            if (restaurantsCount > 1) {
                if (groceriesAvailable) {
                    textProvider.get(T.restaurants.header.order_cuisine_from_number_partners)
                        .replace(CUISINE_PLACEHOLDER, cuisineName)
                        .replace(NUMBER_PLACEHOLDER, restaurantsCount.toString())
                } else {
                    textProvider.get(T.restaurants.header.order_cuisine_from_number_restaurants)
                        .replace(CUISINE_PLACEHOLDER, cuisineName)
                        .replace(NUMBER_PLACEHOLDER, restaurantsCount.toString())
                }
            } else {
                if (groceriesAvailable) {
                    textProvider.get(T.restaurants.header.order_cuisine_from_partners_single)
                        .replace(CUISINE_PLACEHOLDER, cuisineName)
                } else {
                    textProvider.get(T.restaurants.header.order_cuisine_from_restaurants_single)
                        .replace(CUISINE_PLACEHOLDER, cuisineName)
                }
            }
        }
    }

    /**
     * Only PICKUP gets the pickup wording. Every other order mode falls back to the delivery text.
     */
    private fun getClosedRestaurantsTitle(orderMode: OrderMode): String {
        return if (orderMode == OrderMode.PICKUP) {
            textProvider.get(T.restaurants.general.closed_for_pickup)
        } else {
            textProvider.get(T.restaurants.general.closed_for_delivery)
        }
    }

    /**
     * The escaped "\$" makes these tokens start with a literal dollar sign, which matches the
     * markers in the translated texts.
     */
    companion object {
        private const val CUISINE_PLACEHOLDER = "\$cuisine"
        private const val NUMBER_PLACEHOLDER = "\$number"
    }
}
