/*
 * Sends a reverse-geocode result either to the success callback with its response or to the error
 * callback with its message.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.usecase.GetReverseGeocodeResult
import com.telvinor.android.util.Result

internal suspend fun deliverReverseGeocodeResult(
    locationResult: Result<GetReverseGeocodeResult.ReverseGeocodeResponse>,
    onSuccessAction: (GetReverseGeocodeResult.ReverseGeocodeResponse) -> Unit,
    onError: (String) -> Unit
) {
    when (locationResult) {
        is Result.Success -> onSuccessAction(locationResult.value)
        is Result.Error -> onError(locationResult.message ?: "")
    }
}
