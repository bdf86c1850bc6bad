/*
 * Answers autocomplete queries from a per-instance map keyed by AutocompleteParams and falls back
 * to GooglePlacesDataSource, storing usable results; no code here removes entries, so the map only
 * grows.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GoogleAutocompleteRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GoogleAutocompleteRepository {
	val session = hashMapOf<AutocompleteParams, AutocompleteResult>()

	override suspend fun get(args: AutocompleteParams): RequestResponse<AutocompleteResult> {
		// serve previous query results
		if (session[args] != null) {
			// A hit returns status 200 with the stored body, unlike the 304 used for geocode hits.
			return RequestResponse(statusCode = 200, successBody = session[args])
		}

		// get new autocomplete results and store a session copy
		val response = dataSource.getAutocompleteResults(args)

		// Only OK or ZERO_RESULTS results are stored, so an error result is requested again on the
		// next identical query.
		response.successBody
			?.takeIf { it.status == GooglePlaceStatus.OK || it.status == GooglePlaceStatus.ZERO_RESULTS }
			?.let { session[args] = it }

		return response
	}
}
