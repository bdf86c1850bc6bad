/*
 * Contract for place-details lookups: takes PlaceDetailsParams and returns the wrapped request
 * response, suspending while it runs.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.service.RequestResponse

interface GoogleDetailsRepository {
    suspend fun get(args: PlaceDetailsParams): RequestResponse<PlaceDetailsResult>
}
