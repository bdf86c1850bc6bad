/*
 * Caches feature variable values in memory, keyed by feature and variable, for 45 minutes. Each
 * getter first clears an expired cache, then returns a cached value of the right type or runs the
 * fallback and stores its non-null result.
 */
package com.telvinor.android.analytics.featuremanagement

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.time.ClientTimeProvider
import javax.inject.Inject

class RealFeatureManagementDataSource @Inject constructor(
    private val timeProvider: ClientTimeProvider
) : KeyValueMemoryDataSource<String, Any>(), FeatureManagementDataSource {

    // Cached values are dropped once this time has passed.
    private var cacheExpiryTime = 0L

    override fun getBooleanWithFallback(
        featureKey: String,
        compositeKey: String,
        fallback: () -> Boolean?
    ): Boolean? {
        resetCacheIfNeeded()
        val cacheKey = constructCacheKey(featureKey, compositeKey)
        // A null fallback result is not stored, so a missing value runs the fallback on every
        // call. A cached value of another type fails the as? cast and is overwritten by the
        // fallback's result.
        return (get(cacheKey) as? Boolean) ?: fallback().also { store(cacheKey, it) }
    }

    override fun getIntWithFallback(
        featureKey: String,
        compositeKey: String,
        fallback: () -> Int?
    ): Int? {
        resetCacheIfNeeded()
        val cacheKey = constructCacheKey(featureKey, compositeKey)
        return (get(cacheKey) as? Int) ?: fallback().also { store(cacheKey, it) }
    }

    override fun getStringWithFallback(
        featureKey: String,
        compositeKey: String,
        fallback: () -> String?
    ): String? {
        resetCacheIfNeeded()
        val cacheKey = constructCacheKey(featureKey, compositeKey)
        return (get(cacheKey) as? String) ?: fallback().also { store(cacheKey, it) }
    }

    private fun store(featureKey: String, featureValue: Any?) {
        featureValue?.let { set(featureKey, it) }
    }

    private fun resetCacheIfNeeded() {
        val now = timeProvider.getCurrentTimeMillis()
        // Because the expiry time starts at 0, the first call always clears the cache and sets
        // expiry to now + 2,700,000 ms. A call at exactly the expiry time still uses the cache.
        if (cacheExpiryTime < now) {
            clear()
            cacheExpiryTime = now + CACHE_TTL_MILLIS
        }
    }

    /**
     * ("checkout", "limit") gives "checkout::limit", and a blank variable key gives just
     * "checkout".
     */
    private fun constructCacheKey(featureKey: String, variableKey: String) =
        if (variableKey.isNotBlank()) "$featureKey::$variableKey" else featureKey

    companion object {
        private const val CACHE_TTL_MILLIS = 45 * 60 * 1000L // 45 min
    }
}
