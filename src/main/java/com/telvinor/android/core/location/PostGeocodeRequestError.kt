/*
 * Posts a geocode request error to the view model's requestError.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.model.RequestError

internal fun AddressSearchViewModel.postGeocodeRequestError(requestError: RequestError) {
    this.requestError.postValue(requestError)
}
