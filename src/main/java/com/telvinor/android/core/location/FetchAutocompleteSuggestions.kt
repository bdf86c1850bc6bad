/*
 * Fetches autocomplete suggestions for a query and posts them on the main dispatcher; a null
 * result posts nothing.
 */
package com.telvinor.android.core.location

import kotlinx.coroutines.withContext

internal suspend fun AddressSearchViewModel.fetchAutocompleteSuggestions(queryString: String) {
    getAutocompleteSuggestions(queryString)?.let { result ->
        withContext(dispatchers.main) { autocompleteNominatims.postValue(result) }
    }
}
