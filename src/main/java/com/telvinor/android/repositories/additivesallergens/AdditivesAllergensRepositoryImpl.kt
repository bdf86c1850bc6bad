/*
 * Resolves additive and allergen data for a request through three layers: an in-memory map keyed
 * by the request parameters, an optional database cache that holds the raw result with its
 * Last-Modified value, and the data source. A memory hit returns at once with status 304. With a
 * database, the stored date is put on the request before calling the data source. If the data
 * source then reports 304, the stored raw result is mapped and reused. Otherwise a successful body
 * is mapped, kept in memory and stored with its header. Without a database, only 200 responses
 * that map to a value are kept in memory.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_OK
import javax.inject.Inject

internal class AdditivesAllergensRepositoryImpl @Inject constructor(
    val dataSource: AdditivesAllergensDataSource,
    val database: TakeawayDatabase?,
    val mapper: AdditivesAllergensMapper
) : AdditivesAllergensRepository {

    /**
     * Entries live as long as this repository instance; the shown code only adds entries and never
     * removes them.
     */
    private val additivesAllergensMemoryCache: MutableMap<AdditivesAllergensRequestParameters, AdditivesAllergens> =
        mutableMapOf()

    override suspend fun getAdditivesAllergens(request: AdditivesAllergensRequestParameters): RequestResponse<AdditivesAllergens> {
        // A hit skips the database and the network, and is reported as 304 even though no request
        // was made.
        additivesAllergensMemoryCache[request]?.let { additivesAllergens ->
            return RequestResponse(HTTP_NOT_MODIFIED, additivesAllergens)
        }

        return database?.let { database ->
            val requestCacheDb = database.requestCacheDao()
            // Database rows are keyed by the product or addition URL, not by the request object.
            val requestCache = requestCacheDb.query(getFastlyUrl(request))
            // A stored result of any other type is treated the same as no row.
            val allergensResponse = requestCache?.requestResult as? AdditivesAllergensResult

            // This is null when no row exists, which clears any earlier date left on the same
            // request object.
            request.lastModifiedDate = requestCache?.lastModifiedDate

            val serviceResult = dataSource.request(request)
            val mappedAdditivesAllergens = if (allergensResponse != null && serviceResult.statusCode == HTTP_NOT_MODIFIED) {
                // Cached result is still valid; drop the cache entry if it can no longer be mapped
                return mapper.mapToDomain(allergensResponse)
                    ?.also { additivesAllergensMemoryCache[request] = it }
                    ?.let { RequestResponse(HTTP_NOT_MODIFIED, it) }
                    ?: run {
                        // Deleting the row that could not be mapped means the next call sends no
                        // date and gets a full body.
                        requestCacheDb.delete(requestCache)
                        RequestResponse(HTTP_BAD_REQUEST)
                    }
            } else {
                // The body is mapped even when the caching conditions below fail, so the caller
                // still gets data.
                serviceResult.successBody?.let(mapper::mapToDomain)
                    .also { mappedDomain ->
                        if (serviceResult.isSuccessful() && serviceResult.emergencyMessage == null && serviceResult.successBody != null) {
                            if (mappedDomain != null) {
                                additivesAllergensMemoryCache[request] = mappedDomain
                            }
                            // With no Last-Modified header, the result is kept in memory but not
                            // written to the database.
                            serviceResult.headers?.get("Last-Modified")?.let { lastModifiedDate ->
                                val fastlyRequestCache = FastlyRequestCache(
                                    url = getFastlyUrl(request),
                                    lastModifiedDate = lastModifiedDate,
                                    requestResult = serviceResult.successBody
                                )
                                requestCacheDb.insert(fastlyRequestCache)
                            }
                        }
                    }
            }

            // The status, error and emergency message pass through from the data source unchanged.
            RequestResponse(
                serviceResult.statusCode,
                mappedAdditivesAllergens,
                serviceResult.errorBody,
                serviceResult.requestError,
                serviceResult.emergencyMessage,
            )
        } ?: run {

            val serviceResult = dataSource.request(request)
            val mappedServiceResult = serviceResult.successBody?.let(mapper::mapToDomain)

            RequestResponse(
                serviceResult.statusCode,
                mappedServiceResult,
                serviceResult.errorBody,
                serviceResult.requestError,
                serviceResult.emergencyMessage
            ).also {
                // Unlike the database path, a 304 or any other success code caches nothing here.
                if (it.statusCode == HTTP_OK && it.successBody != null) {
                    additivesAllergensMemoryCache[request] = it.successBody
                }
            }
        }
    }

    private fun getFastlyUrl(request: AdditivesAllergensRequestParameters): String {
        // Any request that is not product parameters is treated as addition parameters.
        return if (request is ProductAdditivesAllergensRequestParameters) {
            dataSource.getFastlyProductUrl(request.restaurantId, request.productId)
        } else {
            request as AdditionAdditivesAllergensRequestParameters
            dataSource.getFastlyAdditionUrl(request.restaurantId, request.additionId)
        }
    }
}
