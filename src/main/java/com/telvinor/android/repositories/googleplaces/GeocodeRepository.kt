/*
 * Contract for geocode lookups: takes GeocodeParameters and returns the wrapped request response,
 * suspending while the lookup runs.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.GeocodeParameters
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.repositories.service.RequestResponse

interface GeocodeRepository {
	suspend fun get(args: GeocodeParameters): RequestResponse<GoogleGeocodeResult>
}
