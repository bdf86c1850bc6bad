/*
 * Turns the outcome of adding a product to the basket into one of three UI models: a success
 * carrying an accessibility announcement, an age-consent prompt, or an error dialog. mapFromDomain
 * dispatches on the TResult held in Parameters. The success branch formats the order total for the
 * country and language, then picks singular or plural text by basket item count. The error branch
 * logs first, then chooses by CommonError subtype. Parameters bundles the original product request
 * with the result, so the consent prompt can carry the product size, additions and quantity.
 */
package com.telvinor.android.productdetails.uimapper

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.basket.usecase.AddProductToBasket
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters
import com.telvinor.android.productdetails.uimodel.AddProductToBasketResultUiModel

import javax.inject.Inject

class AddProductToBasketResultUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper
) :
    UiMapper<AddProductToBasketResultUiMapper.Parameters, AddProductToBasketResultUiModel> {

    /**
     * Built on first use and then reused for every generic failure, so its three texts are read
     * from textProvider once per mapper instance.
     */
    private val errorDialog by lazy {
        AddProductToBasketResultUiModel.ErrorDialog(
            dialogTitle = textProvider.get(T.orders.empty_state.error_title),
            dialogMessage = textProvider.get(T.takeaway.general.error_message),
            dialogButton = textProvider.get(T.takeaway.dialog.confirm_dialog)
        )
    }

    override fun mapFromDomain(domainModel: Parameters): AddProductToBasketResultUiModel = when (domainModel.result) {
        is TResult.Success -> mapSuccess(domainModel)
        is TResult.Error -> mapError(domainModel)
    }

    private fun mapSuccess(parameters: Parameters): AddProductToBasketResultUiModel.Success {
        // The unchecked cast relies on mapFromDomain routing only Success results here.
        val result = parameters.result as TResult.Success<AddProductToBasket.Result>
        val domainModel = result.value
        // The total is formatted as currency for the given country and language, then converted
        // for screen readers before it replaces $value.
        val formattedValue = domainModel.orderTotal
            .asCurrencyString(parameters.country, parameters.language)
            .toAccessibilityString()

        // A count of 1 uses the singular text; a count above 1 uses the plural text, which also
        // fills $productCount; zero or a negative count makes error() throw an
        // IllegalStateException.
        val successAccessibilityMessage = if (domainModel.basketItemCount == 1) {
            textProvider.get(
                T.accessibility.menu.added_to_cart_single,
                "\$value" to formattedValue,
                "\$product" to domainModel.addedProduct.name
            )
        } else if (domainModel.basketItemCount > 1) {
            textProvider.get(
                T.accessibility.menu.added_to_cart_plural,
                "\$value" to formattedValue,
                "\$productCount" to domainModel.basketItemCount.toString(),
                "\$product" to domainModel.addedProduct.name
            )
        } else error("Added product but basket item count == 0")

        return AddProductToBasketResultUiModel.Success(successAccessibilityMessage)
    }

    private fun mapError(parameters: Parameters): AddProductToBasketResultUiModel {
        // The unchecked cast relies on mapFromDomain routing only Error results here.
        val error = (parameters.result as TResult.Error<CommonError>).error
        // Every failure, including a closed restaurant and a consent request, is logged as the
        // same IllegalStateException before it is mapped.
        TakeawayLog.log(IllegalStateException("unable to add product to basket"))
        // RestaurantClosed gets its own message naming the restaurant. Among the other kinds, only
        // a ConsentRequiredError wrapped in Other avoids the shared errorDialog.
        return when (error) {
            is CommonError.RestaurantClosed -> AddProductToBasketResultUiModel.ErrorDialog(
                textProvider.get(T.orders.empty_state.error_title),
                textProvider.get(T.menu.menu_2.restaurant_closed, "\$restaurant" to error.restaurantName),
                textProvider.get(T.takeaway.dialog.confirm_dialog)
            )
            is CommonError.Other -> {
                // Other wraps a nested error, and only ConsentRequiredError is given its own
                // handling. The rule supplies the age and the restricted product id, while the
                // size, additions and quantity come from the request the user made.
                when (val commonError = error.error) {
                    is AddProductToBasket.ConsentRequiredError -> {
                        AddProductToBasketResultUiModel.ConsentRequired(
                            consentRequiredUiMapper.mapToUiModel(
                                age = commonError.rule.age,
                                details = AgeVerificationDetailsUiModel(
                                    restaurantId = commonError.restaurantId,
                                    restrictedProductId = commonError.rule.productId,
                                    productDetails = AgeVerificationDetailsUiModel.ProductDetails(
                                        productSizeId = parameters.product.productSizeId,
                                        additionIds = parameters.product.additionIds,
                                        quantity = parameters.product.quantity
                                    )
                                )
                            )
                        )
                    }
                    else -> errorDialog
                }
            }
            else -> errorDialog
        }
    }

    /**
     * The add request travels with its result so the consent branch can read it; country and
     * language are used only to format the currency of the total.
     */
    data class Parameters(
        val product: AddProductToBasketParameters,
        val result: TResult<AddProductToBasket.Result, CommonError>,
        val country: Country,
        val language: Language
    )
}
