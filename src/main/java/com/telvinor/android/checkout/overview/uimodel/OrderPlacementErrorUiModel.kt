/*
 * Models every order-placement failure the view layer can show: some variants carry ready-made
 * dialog text and button labels, singleton objects mark validation or availability failures, and
 * one variant lists unavailable products.
 */
package com.telvinor.android.checkout.overview.uimodel

import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel

/**
 * Sealed class for exposing the errors that can occur when placing an order on the view layer.
 **/
sealed class OrderPlacementErrorUiModel {
    /**
     * Carries no button labels, unlike the postcode variants below.
     */
    data class Dialog(val title: String, val message: String) : OrderPlacementErrorUiModel()

    /**
     * Only this postcode variant also keeps the postcode itself.
     */
    data class DeliveryNotPossibleToNewPostcode(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String,
        val positiveButtonText: String,
        val postcode: String
    ) : OrderPlacementErrorUiModel()

    data class MinimumOrderValueIsNotReachForNewPostcode(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String,
        val positiveButtonText: String
    ) : OrderPlacementErrorUiModel()

    data class DeliveryCostIsChangedForNewPostcode(
        val dialogTitle: String,
        val dialogMessage: String,
        val negativeButtonText: String,
        val positiveButtonText: String
    ) : OrderPlacementErrorUiModel()

    /**
     * Has one positive button label, so its dialog offers a single action.
     */
    data class UserTokenExpired(
        val dialogTitle: String,
        val dialogMessage: String,
        val positiveButtonText: String
    ) : OrderPlacementErrorUiModel()

    /**
     * These objects carry no data, so a when over the sealed class matches them by identity.
     */
    object DeliveryAddressValidationFailedForm : OrderPlacementErrorUiModel()
    object DeliveryAddressValidationFailedCard : OrderPlacementErrorUiModel()
    object PersonalDetailsValidationFailedForm : OrderPlacementErrorUiModel()
    object PersonalDetailsValidationFailedCard : OrderPlacementErrorUiModel()
    /**
     * An empty items list is not rejected here.
     */
    data class OrderTimeValidationFailed(val items: List<ProductNotAvailableForTimeUiModel>) : OrderPlacementErrorUiModel()
    object MinimumOrderValueNotReached : OrderPlacementErrorUiModel()
    object RestaurantIsClosed : OrderPlacementErrorUiModel()
    object OrderTimeNotSelected : OrderPlacementErrorUiModel()
}
