/*
 * Answers geocode lookups from a per-instance map of earlier results and falls back to
 * GooglePlacesDataSource, storing usable answers; no code here removes entries.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class GeocodeRepositoryImpl @Inject constructor(private val dataSource: GooglePlacesDataSource) : GeocodeRepository {
	val session = hashMapOf<GeocodeParameters, GoogleGeocodeResult>()

	override suspend fun get(args: GeocodeParameters): RequestResponse<GoogleGeocodeResult> {
		// serve previous query results
		if (session[args] != null) {
			// A hit returns status 304 and the stored body without calling the data source.
			return RequestResponse(statusCode = 304, successBody = session[args])
		}

		// get new geocode answer and store a session copy
		val response = dataSource.getGeocode(args)

		// Only OK or ZERO_RESULTS bodies are stored; other statuses or a missing body are fetched
		// again on the next call.
		response.successBody
			?.takeIf { it.status == GooglePlaceStatus.OK || it.status == GooglePlaceStatus.ZERO_RESULTS }
			?.let { session[args] = it }

		return response
	}
}
