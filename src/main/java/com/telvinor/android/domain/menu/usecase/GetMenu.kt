/*
 * Loads the menu of the selected restaurant in the current language and checks its categories'
 * order times against the server clock. The steps run in a fixed order: restaurant id, language,
 * repository fetch, country, server time, then validation. A failing step returns its error at
 * once and the later steps are skipped. The other use cases here call it first and turn its
 * failure into FailedToRetrieveMenu.
 */
package com.telvinor.android.domain.menu.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import javax.inject.Inject

class GetMenu @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val getLanguage: GetLanguage,
    private val getCountry: GetCountry,
    private val serverTimeRepository: ServerTimeRepository,
    private val menuRepository: MenuRepository
) : NoParamsResultUseCase<Menu, CommonError> {

    override suspend fun execute(): TResult<Menu, CommonError> {

        // With no selected restaurant, the use case makes no repository or clock call.
        val restaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)

        // GetLanguage is declared to return Success, so the cast cannot fail.
        val language = (getLanguage.execute() as TResult.Success<Language>).value

        val menuParameters = MenuParameters(
            restaurantId = restaurantId,
            language = language
        )

        // useCachedDataIfAvailable lets the repository serve a stored menu, and a repository error
        // is passed back to the caller unchanged.
        val restaurantMenu = when (val getMenuForRestaurantErrorResult =
            menuRepository.get(
                args = menuParameters,
                useCachedDataIfAvailable = true
            )) {
            is TResult.Success -> getMenuForRestaurantErrorResult.value
            is TResult.Error -> return getMenuForRestaurantErrorResult
        }

        // Likewise GetCountry is declared to return Success.
        val country = (getCountry.execute() as TResult.Success<Country>).value

        val currentTime = serverTimeRepository.getServerTime(country)

        // Validation runs on every call, whether the menu came from cache or not, against the
        // server time just fetched.
        restaurantMenu.menu.validateCategoriesOrderTime(currentTime)
        return success(restaurantMenu.menu)
    }
}
