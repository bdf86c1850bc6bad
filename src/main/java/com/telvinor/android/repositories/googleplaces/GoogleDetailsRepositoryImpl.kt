/*
 * Answers place-details requests from a per-instance map keyed by PlaceDetailsParams and falls
 * back to GooglePlacesDataSource, storing usable results; no code here removes entries.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GoogleDetailsRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GoogleDetailsRepository {
	val session = hashMapOf<PlaceDetailsParams, PlaceDetailsResult>()

	override suspend fun get(args: PlaceDetailsParams): RequestResponse<PlaceDetailsResult> {
		// serve previous query results
		if (session[args] != null) {
			// A hit returns status 200 and the stored body without calling the data source.
			return RequestResponse(statusCode = 200, successBody = session[args])
		}

		// get new place details and store a session copy
		val response = dataSource.getPlaceDetails(args)

		// Only OK or ZERO_RESULTS bodies are stored; a failed or error response is fetched again
		// on the next call.
		response.successBody
			?.takeIf { it.status == GooglePlaceStatus.OK || it.status == GooglePlaceStatus.ZERO_RESULTS }
			?.let { session[args] = it }

		return response
	}
}
