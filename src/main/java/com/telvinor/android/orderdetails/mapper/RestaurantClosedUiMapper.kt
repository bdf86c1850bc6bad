/*
 * Builds the restaurant-closed reorder model by picking a message and a button action from the
 * requested order mode and the modes still available. The restaurant name is substituted into the
 * message text. Only the case where the requested mode is gone but the other one remains gets an
 * action that hands the other mode to the callback. Cases that match no branch return null, and no
 * model is built.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import javax.inject.Inject

class RestaurantClosedUiMapper @Inject constructor(private val textProvider: TextProvider) {

    fun mapToUiModel(
        orderMode: OrderMode,
        availableOrderModes: List<OrderMode>?,
        restaurantName: String,
        actionCallback: (orderMode: OrderMode) -> Unit
    ): RevampedReorderUiModel.RestaurantClosed? {
        // Both values are declared without a value, so each branch of the when must assign both;
        // the else branch exits by returning null.
        val message: String
        val onCallToAction: () -> Unit

        when {
            // A null or empty list gives the generic closed text and a no-op action; it also
            // smart-casts the list to non-null for the branches below.
            availableOrderModes.isNullOrEmpty() -> {
                message = textProvider.get(T.menu.menu_2.restaurant_closed)
                    .replace("\$restaurant", restaurantName)
                // No other order mode to switch to
                onCallToAction = {}
            }
            // Example: PICKUP requested with available [DELIVERY] gives the pickup-unavailable
            // text, and the action calls actionCallback(DELIVERY).
            orderMode == OrderMode.PICKUP &&
                !availableOrderModes.contains(OrderMode.PICKUP) &&
                availableOrderModes.contains(OrderMode.DELIVERY) -> {
                message =
                    textProvider.get(T.restaurants.restaurant.pickup_restaurant_unavailable)
                        .replace("\$restaurant", restaurantName)

                onCallToAction = {
                    actionCallback(OrderMode.DELIVERY)
                }
            }
            orderMode == OrderMode.DELIVERY &&
                !availableOrderModes.contains(OrderMode.DELIVERY) &&
                availableOrderModes.contains(OrderMode.PICKUP) -> {
                message =
                    textProvider.get(T.restaurants.restaurant.delivery_restaurant_unavailable)
                        .replace("\$restaurant", restaurantName)

                onCallToAction = {
                    actionCallback(OrderMode.PICKUP)
                }
            }
            else -> return null
        }

        // The button and dialog texts are only looked up once a branch has matched.
        val buttonText = textProvider.get(T.order_details.details.button_reorder)
        val positiveButtonText = textProvider.get(T.takeaway.dialog.confirm_dialog)
        val negativeButtonText = textProvider.get(T.takeaway.dialog.cancel_dialog)

        return RevampedReorderUiModel.RestaurantClosed(
            buttonText,
            message,
            positiveButtonText,
            negativeButtonText,
            onCallToAction
        )
    }
}
