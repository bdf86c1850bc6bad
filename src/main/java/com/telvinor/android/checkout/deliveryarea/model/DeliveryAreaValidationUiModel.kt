/*
 * Holds the content for delivery area validation: an Int illustration, a title and description, up
 * to two optional buttons, and the tracking data.
 */
package com.telvinor.android.checkout.deliveryarea.model

import com.telvinor.android.repositories.location.model.RestaurantListLocation

data class DeliveryAreaValidationUiModel(
        val illustration: Int,
        val title: String,
        val description: String,
        val positiveButton: Button?,
        val negativeButton: Button?,
        val deliveryAreaValidationTracking: DeliveryAreaValidationTracking
) {

    data class Button(val text: String, val action: Action) {
        /**
         * Sealed, so a when over Action can be exhaustive; only GoToRestaurantList carries data, a
         * RestaurantListLocation.
         */
        sealed class Action {
            object Continue : Action()
            object GoToBasket : Action()
            object Cancel : Action()
            object GoBackToCheckout : Action()
            data class GoToRestaurantList(val restaurantListLocation: RestaurantListLocation) : Action()
        }
    }
}
