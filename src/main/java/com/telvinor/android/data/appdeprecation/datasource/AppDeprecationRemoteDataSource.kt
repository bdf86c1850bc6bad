package com.telvinor.android.data.appdeprecation.datasource

/**
 * Fetches deprecation actions for one country; the country code is passed through as given.
 */
interface AppDeprecationRemoteDataSource {

    /**
     * Get the deprecation action for a given country
     * @param countryCode the country code for the country
     * @return list of deprecation actions for given country
     */
    suspend fun getDeprecationActions(countryCode: String): List<DeprecationAPIAction>
}
