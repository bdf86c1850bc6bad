package com.telvinor.android.menu.viewmodel

import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.util.Result

/**
 * Performs the request to obtain the restaurant delivery details for the requested restaurant
 * @return an instance of [Result] with the status of the operation and the result if it was successful
 *
 * @see [DeliveryDetails]
 */
internal suspend fun MenuViewModel.deliveryDetailsRequestRoutine(): Result<DeliveryDetails> =
    getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId))
