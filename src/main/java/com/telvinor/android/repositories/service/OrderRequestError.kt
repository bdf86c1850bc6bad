/*
 * Request error that also holds the order data returned with the failure.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.placeorder.data.OrderDataModel

/**
 * Passes null as the third RequestError argument.
 */
class OrderRequestError(errorCode: Int, errorMessage: String, val order: OrderDataModel) : RequestError(errorCode, errorMessage, null)
