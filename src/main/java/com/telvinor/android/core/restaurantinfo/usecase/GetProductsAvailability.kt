/*
 * Checks whether every product of a past order can be reordered from a restaurant's current menu.
 * execute fetches the order details and the restaurant menu, and stops with an error if either is
 * absent. It then runs the menu's order-time validation with the server time and collects the
 * product sizes offered in the reorder's order mode. areAllProductsAvailable matches each ordered
 * product and its additions against those sizes and the menu's addition groups, and answers false
 * at the first mismatch.
 */
package com.telvinor.android.core.restaurantinfo.usecase

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.errorOrNull
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.basket.mapper.BasketProductsConverter
import com.telvinor.android.domain.basket.model.BasketProduct
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.model.Category
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.menu.repository.RestaurantMenu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.user.ClientIdsRepository
import javax.inject.Inject

/**
 * Only these prefixes become the Throwable's message. The underlying request error, which may be
 * null, is attached as its cause.
 */
private const val ORDER_ERROR_MSG = "Could not get order: "
private const val MENU_ERROR_MSG = "Could not get menu: "

class GetProductsAvailability @Inject constructor(
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val menuRepository: MenuRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository
) : ResultUseCase<GetProductsAvailability.Parameters, Boolean, Throwable> {

    override suspend fun execute(params: Parameters): TResult<Boolean, Throwable> {

        val country = countryRepository.getCountry()

        val order = getOrderDetailsResult(params.reorderData.orderId, country)
        val orderProducts = order.successBody?.products
            ?: return TResult.Error(Throwable(ORDER_ERROR_MSG, order.requestError))

        val menuResult = getMenuResult(params.reorderData.restaurantId)
        val restaurantMenu: RestaurantMenu? = menuResult.getSuccessValueOrNull()
        val menu = restaurantMenu?.menu
            ?: return TResult.Error(Throwable(MENU_ERROR_MSG, menuResult.errorOrNull?.error))

        // Its return value is not used, and it runs before getAvailableProductSizes reads each
        // category's availability. Any effect it has on the menu is therefore in place before that
        // filter runs.
        menu.validateCategoriesOrderTime(serverTimeRepository.getServerTime(country))
        val availableSizes = menu.getAvailableProductSizes(params.reorderData.orderMode)

        return TResult.Success(menu.areAllProductsAvailable(orderProducts, availableSizes))
    }

    /**
     * Builds the request from the current user, the client id and the given country, and queries
     * the repository with the ALWAYS cache policy.
     */
    private suspend fun getOrderDetailsResult(
        orderId: String,
        country: Country
    ): RequestResponse<OrderDetails> {
        val user = userRepository.user
        val parameters = OrderDetailsRequestParameters(
            user,
            orderId,
            clientIdsRepository.clientId,
            country
        )
        return orderDetailsRepository.get(
            parameters,
            CachePolicy(CachePolicy.Type.ALWAYS)
        )
    }

    /**
     * The menu is requested for this restaurant in the current app language.
     */
    private suspend fun getMenuResult(restaurantId: String): TResult<RestaurantMenu, CommonError> {
        val language = languageRepository.getCurrentLanguage()
        val menuParameters = MenuParameters(
            restaurantId,
            language
        )
        return menuRepository.get(menuParameters)
    }

    /**
     * Collects every size the menu offers for the order mode. Only entries that are Category
     * instances and marked available are kept; their product ids are resolved to product groups
     * for that mode, and each group's sizes for the mode are flattened into one list. A size
     * reachable through two categories appears twice, and the later lookup simply takes the first
     * match.
     */
    private fun Menu.getAvailableProductSizes(orderMode: OrderMode): List<ProductSize> {
        val availableCategoriesList = getCategoriesList(orderMode).filterIsInstance<Category>()
            .filter { it.isAvailable }
        return availableCategoriesList.flatMap { category ->
            val productGroupsList = getProductGroups(category.productIds, orderMode)
            productGroupsList.flatMap { it.getProductSizesByOrderMode(orderMode) }
        }
    }

    /**
     * The returns of false inside the mapNotNull lambda are non-local, so the first unavailable
     * product or addition ends the whole check. True is reached only when every checked product
     * passed. The plastic bag product, and any product whose size id has no product group in the
     * menu, are not checked further. Example: an ordered size 12 with additions 3 and 7 gives
     * false when the addition groups of size 12 list only 3 and 5, because 7 has no match.
     */
    private fun Menu.areAllProductsAvailable(
        orderDetailsProducts: List<OrderDetailsProduct>,
        availableSizes: List<ProductSize>
    ): Boolean {

        // An ordered product's productId is matched against size ids, not product group ids.
        val validProducts = orderDetailsProducts.mapNotNull { orderDetailsProduct ->
            // skip the plastic bag product
            if (orderDetailsProduct.productId != plasticBag?.id) {
                // find the product size and return false as soon as one product size is not inside the menu's available product sizes
                val productSize = availableSizes.firstOrNull { it.id == orderDetailsProduct.productId }
                    ?: return false
                // find the menu's product group that matches the product size
                val productGroup = getProductGroupBySizeId(productSize.id)
                if (productGroup != null) {
                    // get all additions from the menu that matches the product's size id group
                    val availableProductAdditions = getAdditionGroups(productSize.id).flatMap { additionGroup ->
                        getAdditions(additionGroup.id)
                    }
                    // filter out all missing additions
                    val productAdditions = orderDetailsProduct.additions.mapNotNull { additionIds ->
                        availableProductAdditions.firstOrNull { it.id == additionIds.additionId }
                    }.toSet()
                    // return false if one product addition has been dropped or was connected to another group
                    if (orderDetailsProduct.additions.any { ordered -> productAdditions.none { it.id == ordered.additionId } }) {
                        // Each ordered addition must match an available addition; an order that
                        // repeats the same addition still passes.
                        return false
                    }
                    // return the product with only the available product sizes and additions
                    return@mapNotNull BasketProductsConverter.convertCartProduct(
                        BasketProduct(
                            productGroup,
                            productSize,
                            productAdditions
                        )
                    ).apply {
                        // keep the remark
                        remark = orderDetailsProduct.remark
                    }
                }
            }
            null
        }

        return true
    }

    /**
     * Carries the reorder data from which execute reads the order id, the restaurant id and the
     * order mode.
     */
    data class Parameters(
        val reorderData: ReorderData
    )
}
