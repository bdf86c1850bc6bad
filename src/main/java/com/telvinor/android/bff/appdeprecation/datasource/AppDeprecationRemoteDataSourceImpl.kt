/*
 * Supplies the deprecation actions for a country by calling the remote config service and keeping
 * only the action list from its response.
 */
package com.telvinor.android.bff.appdeprecation.datasource

import com.telvinor.android.bff.appdeprecation.service.AppDeprecationService
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource
import com.telvinor.android.data.appdeprecation.datasource.DeprecationAPIAction
import javax.inject.Inject

class AppDeprecationRemoteDataSourceImpl @Inject constructor(
    private val service: AppDeprecationService
) : AppDeprecationRemoteDataSource {
    /**
     * Any exception from the service call reaches the caller unhandled.
     */
    override suspend fun getDeprecationActions(countryCode: String): List<DeprecationAPIAction> =
        service.getConfig(countryCode).actions
}
