/*
 * Loads the additives and allergens of one menu item at the currently selected restaurant. execute
 * first requires a selected restaurant id. It then picks a product or an addition request type
 * from Parameters.isProductSize and asks AdditivesAllergensRepository for the data. A success body
 * becomes TResult.Success, and anything else becomes CommonError.Other.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.repositories.additivesallergens.AdditionAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.ProductAdditivesAllergensRequestParameters
import javax.inject.Inject

class GetAdditivesAllergens @Inject constructor(
    private val additivesAllergensRepository: AdditivesAllergensRepository,
    private val restaurantRepository: RestaurantRepository,
) : ResultUseCase<GetAdditivesAllergens.Parameters, AdditivesAllergens, CommonError> {
    override suspend fun execute(params: Parameters): TResult<AdditivesAllergens, CommonError> {
        // Without a selected restaurant no request is sent and NoRestaurantSelected is returned at
        // once.
        val currentRestaurantId = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        // For example Parameters("42", true) gives
        // ProductAdditivesAllergensRequestParameters(restaurantId, "42"), while Parameters("42",
        // false) gives the addition variant with the same ids.
        val requestParameters: AdditivesAllergensRequestParameters = if (params.isProductSize) {
            ProductAdditivesAllergensRequestParameters(currentRestaurantId, params.itemId)
        } else {
            AdditionAdditivesAllergensRequestParameters(currentRestaurantId, params.itemId)
        }

        val response = additivesAllergensRepository.getAdditivesAllergens(requestParameters)
        // A missing success body is wrapped in an IllegalStateException whose cause is the request
        // error's throwable, which may itself be null.
        return response
            .successBody?.let { TResult.Success(it) }
            ?: error(
                CommonError.Other(
                    error = IllegalStateException(
                        "No additives & allergens returned by WS.",
                        response.requestError?.throwable,
                    ),
                ),
            )
    }

    /**
     * itemId is read as a product or as an addition id depending on isProductSize.
     */
    data class Parameters(val itemId: String, val isProductSize: Boolean)
}
