/*
 * Finds the menu product group that contains a given product size, using the selected restaurant's
 * menu in the current language. execute reads the language, then the selected restaurant id, then
 * requests the menu and scans its groups. Each failure maps to a different error:
 * NoRestaurantSelected when no restaurant is set, the menu result's own error or
 * FailedToRetrieveMenu when the menu can't be read, and Other wrapping an IllegalStateException
 * when no group holds the size.
 */
package com.telvinor.android.domain.menu.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.errorOrNull
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import javax.inject.Inject

class GetProductGroup @Inject constructor(
  private val restaurantRepository: RestaurantRepository,
  private val menuRepository: MenuRepository,
  private val languageRepository: LanguageRepository,
) : ResultUseCase<GetProductGroup.Parameters, ProductGroup, CommonError> {

    override suspend fun execute(params: Parameters): TResult<ProductGroup, CommonError> {
        val language = languageRepository.getCurrentLanguage()
        // Without a selected restaurant this returns early, so the menu repository is never
        // called.
        val restaurantId = restaurantRepository.getSelectedRestaurantId() ?:
            return CommonError.NoRestaurantSelected.error()
        val menuResult = menuRepository.get(MenuParameters(restaurantId, language), true)

        menuResult.successValueOrNull?.let {
            // The first group met while iterating the map's values wins, so if several groups
            // share the size id, iteration order decides which is returned.
            it.menu.productGroups.values.find { productGroup ->
                productGroup.productSizes.values.any { productSize ->
                    productSize.id == params.productSizeId
                }
            }?.let {
                return TResult.Success(it)
            } ?: return CommonError.Other(IllegalStateException("no product group for this productSizeId")).error()
        } ?: return menuResult.errorOrNull?.let { errorType ->
            errorType.error()
        } ?: CommonError.FailedToRetrieveMenu.error()
    }

    /**
     * productSizeId is compared to ProductSize.id by exact string equality.
     */
    data class Parameters(val productSizeId: String)
}
