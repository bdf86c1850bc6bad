/*
 * Serves a restaurant's impressum from an in-memory map, then the database request cache keyed by
 * the data source's URL, then the network. A memory hit returns at once with status 304. With a
 * database, the cached Last-Modified date is sent so the server can answer 304 and the stored
 * result is reused; fresh successful replies update both caches.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.colophon.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

@Suppress("BlockingMethodInNonBlockingContext")
class ImpressumRepositoryImpl @Inject constructor(
    val dataSource: ImpressumDataSource,
    val database: TakeawayDatabase?
) : ImpressumRepository {

    /**
     * Entries are never removed here, so they last as long as this instance.
     */
    private val memoryCache = mutableMapOf<ImpressumRequestParameters, ImpressumDomainModel>()

    override suspend fun get(args: ImpressumRequestParameters): RequestResponse<ImpressumDomainModel> {
        val impressumParameters = args
        memoryCache[impressumParameters]?.let {
            return RequestResponse(statusCode = 304, successBody = it)
        }

        return database?.requestCacheDao()?.let { dao ->
            val cache = dao.query(
                dataSource.getFastlyUrl(impressumParameters.restaurantId)
            )
            // Takes the date from the stored entry, or sets it to null when nothing is cached, so
            // a date left from an earlier call is not sent.
            impressumParameters.lastModifiedDate =
                cache?.lastModifiedDate
            val requestResponse = dataSource.request(impressumParameters)
            val cacheResult = cache?.requestResult as? ImpressumResult
            // Example: an entry is cached and the server answers 304, so the stored
            // ImpressumResult is converted instead of downloading a body.
            if (cacheResult != null && requestResponse.statusCode == 304) {
                val impressum = cacheResult.toImpressum()
                if (impressum != null) {
                    memoryCache[impressumParameters] = impressum
                    return RequestResponse(
                        statusCode = 304,
                        successBody = impressum
                    )
                } else {
                    // A cached result with a missing or blank colophon cannot convert, so its
                    // entry is deleted and 400 returned; the next call sends no date.
                    dao.delete(cache)
                    return RequestResponse(
                        statusCode = 400
                    )
                }
            }
            val requestResult: ImpressumDomainModel? =
                requestResponse.successBody?.toImpressum()
            if (requestResponse.isSuccessful()
                && requestResponse.emergencyMessage == null
                && requestResponse.successBody != null
            ) {
                requestResult?.let {
                    memoryCache[impressumParameters] = it
                }
                // The reply is stored only when it has a Last-Modified header, because that value
                // is what the next conditional request sends.
                requestResponse.headers?.let { header ->
                    header["Last-Modified"]?.let { lastModifiedHeader ->
                        val newCache = FastlyRequestCache(
                            dataSource.getFastlyUrl(impressumParameters.restaurantId),
                            lastModifiedHeader,
                            requestResponse.successBody!!
                        )
                        dao.insert(newCache)
                    }
                }
            }
            return RequestResponse(
                statusCode = requestResponse.statusCode,
                successBody = requestResult,
                requestError = requestResponse.requestError,
                emergencyMessage = requestResponse.emergencyMessage,
                errorBody = requestResponse.errorBody
            )
        } ?: kotlin.run {
            // Without a database, only a 200 with a convertible body is kept in memory.
            val requestResponse = dataSource.request(args)
            val requestResult: ImpressumDomainModel? =
                requestResponse.successBody?.toImpressum()
            RequestResponse(
                statusCode = requestResponse.statusCode,
                successBody = requestResult,
                requestError = requestResponse.requestError,
                emergencyMessage = requestResponse.emergencyMessage,
                errorBody = requestResponse.errorBody
            ).also { rr ->
                if (rr.statusCode == 200 && rr.successBody != null) {
                    memoryCache[args] = rr.successBody!!
                }
            }
        }
    }

}
