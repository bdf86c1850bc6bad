/*
 * Forwards an autocomplete response's request error to the view model's requestError; a response
 * with no error posts nothing.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.service.RequestResponse

internal fun AddressSearchViewModel.postAutocompleteRequestError(result: RequestResponse<AutocompleteResult>) {
    result.requestError?.let { this.requestError.postValue(it) }
}
