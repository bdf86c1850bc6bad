/*
 * Loads the current restaurant's menu in the current language and, on success, passes the server
 * time to the menu's category order-time validation before returning it. All three public
 * `execute` overloads funnel into the two-argument version, differing only in where the restaurant
 * id comes from and whether cached data may be used. A failed or empty menu result becomes
 * `Result.Error` carrying the repository's error. Country lookup failure does not stop the flow.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.result.errorOrNull
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.menu.repository.RestaurantMenu
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetMenuAndRestaurant @Inject constructor(private val countryRepository: CountryRepository, private val restaurantRepository: RestaurantRepository, private val menuRepository: MenuRepository, private val languageRepository: LanguageRepository, private val serverTimeRepository: ServerTimeRepository) : ResultUseCase<GetMenuAndRestaurant.Parameters, RestaurantMenu>() {

    data class Parameters(
        val restaurantId: String
    )

    /**
     * Without params the restaurant id comes from the selected restaurant, and cached data is used
     * only when the caller asks for it.
     */
    suspend fun execute(useCachedDataIfAvailable: Boolean = false): Result<RestaurantMenu> =
        execute(null, useCachedDataIfAvailable)

    /**
     * The base-class entry point always asks the menu repository not to use cached data.
     */
    override suspend fun execute(params: Parameters): Result<RestaurantMenu> {
        return execute(params, false)
    }

    suspend fun execute(
        params: Parameters?,
        useCachedDataIfAvailable: Boolean
    ): Result<RestaurantMenu> {
        val language = languageRepository.getCurrentLanguage()
        // The id is resolved in this order: the explicit param, then the selected restaurant. If
        // both are null, the method returns before any menu, country or time call is made.
        val restaurantId = params?.restaurantId ?: restaurantRepository.getSelectedRestaurantId() ?: return Result.Error("No restaurant id")
        val menuResult = menuRepository.get(
            MenuParameters(
                restaurantId = restaurantId,
                language = language
            ),
            useCachedDataIfAvailable
        )
        // A success value is required here. Otherwise the result is an error with a null message
        // and whatever error the menu result held.
        return menuResult.getSuccessValueOrNull()?.let { restaurantMenu ->
            val menu = restaurantMenu.menu

            val country = try {
                countryRepository.getCountry()
            } catch (e: Throwable) {
                // fall back to no country when it can't be loaded
                null
            }
            // The country is null here when loading it threw.
            val dateTime = serverTimeRepository.getServerTime(country)

            // Validation runs on the menu inside the same `restaurantMenu` object that is
            // returned.
            menu.validateCategoriesOrderTime(dateTime)
            Result.Success(restaurantMenu)
        } ?: Result.Error(null, menuResult.errorOrNull?.error)
    }
}
