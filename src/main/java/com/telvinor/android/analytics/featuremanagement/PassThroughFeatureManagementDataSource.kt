/*
 * Implements the data source with no caching: each getter ignores both keys and returns whatever
 * its fallback lambda returns, so every lookup reaches the feature management client.
 */
package com.telvinor.android.analytics.featuremanagement

class PassThroughFeatureManagementDataSource : FeatureManagementDataSource {

    override fun getBooleanWithFallback(
        featureKey: String,
        compositeKey: String,
        fallback: () -> Boolean?
    ): Boolean? = fallback()

    override fun getIntWithFallback(
        featureKey: String,
        compositeKey: String,
        fallback: () -> Int?
    ): Int? = fallback()

    override fun getStringWithFallback(
        featureKey: String,
        compositeKey: String,
        fallback: () -> String?
    ): String? = fallback()
}
