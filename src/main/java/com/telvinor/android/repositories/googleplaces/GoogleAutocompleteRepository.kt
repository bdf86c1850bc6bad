/*
 * Contract for autocomplete lookups: takes AutocompleteParams and returns the wrapped request
 * response, suspending while it runs.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.service.RequestResponse

interface GoogleAutocompleteRepository {
    suspend fun get(args: AutocompleteParams): RequestResponse<AutocompleteResult>
}
