/*
 * Returns a restaurant's menu from an in-memory copy, a database request cache or the remote
 * source, using conditional requests keyed by the stored last modified date. The public get
 * returns the memory copy when caching is allowed and the restaurant id matches; otherwise it
 * calls the private get. That method looks up the cached entry for the menu URL and sends its
 * date. On a not-modified reply it uses the memory copy or restores the database copy; otherwise
 * cacheResponse stores the fresh response and toTResult converts it. memoryCache is shared by both
 * paths.
 */
package com.telvinor.android.repositories.menu

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.menu.repository.RestaurantMenu
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.menu.params.asFastlyParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource
import com.telvinor.android.repositories.service.RequestResponse

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.net.HttpURLConnection

import javax.inject.Inject

class MenuRepositoryImpl @Inject constructor(
    private val fastlyDataSource: MenuRemoteDataSource,
    private val restaurantDataSource: RestaurantLocalDataSource,
    private val database: ApplicationDatabase?
) : MenuRepository {

    /**
     * The last usable menu response, replaced whenever a new response is cached or a database copy
     * is restored.
     */
    var memoryCache: MenuResponse? = null
        private set

    @Throws(IOException::class)
    private fun convertToByte(data: MenuResponse): ByteArray {
        val bos = ByteArrayOutputStream()
        ObjectOutputStream(bos).writeObject(data)
        return bos.toByteArray()
    }

    override suspend fun get(
        args: MenuParameters,
        useCachedDataIfAvailable: Boolean
    ): TResult<RestaurantMenu, CommonError> {

        // The restaurant id check keeps a menu for another restaurant from being returned.
        if (memoryCache != null && useCachedDataIfAvailable && memoryCache!!.restaurant.id == args.restaurantId) {
            return success(RestaurantMenu(memoryCache!!.menu, memoryCache!!.restaurant))
        } else {
            return get(args)
        }
    }

    private suspend fun get(args: MenuParameters): TResult<RestaurantMenu, CommonError> {
        // Without a database, no conditional request is made: the menu is fetched fresh and cached
        // in memory only.
        if (database == null) {
            val result = fastlyDataSource.request(args.asFastlyParameters())
            cacheResponse(result, args)
            return result.toTResult()
        }

        // A failed cache lookup is logged and treated like a missing entry, so no last modified
        // date is passed on.
        val requestCache = try {
            database.requestCacheDao().query(
                url = fastlyDataSource.getFastlyUrl(
                    restaurantId = args.restaurantId,
                    language = args.language.iso
                )
            )
        } catch (e: Exception) {
            TakeawayLog.log(e)
            null
        }
        val fastlyParameters = args.asFastlyParameters(requestCache?.lastModifiedDate)
        // Drops a memory copy for another restaurant so a not-modified reply below cannot serve
        // it.
        if (memoryCache?.restaurant?.id != args.restaurantId) {
            memoryCache = null
        }
        val result = fastlyDataSource.request(fastlyParameters)
        if (result.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED && memoryCache?.menu != null && memoryCache?.restaurant != null) {
            TakeawayLog.log("Load getrestaurantdata from memory cache.")

            memoryCache?.restaurant?.clearCache()

            return success(
                RestaurantMenu(
                    menu = memoryCache!!.menu!!,
                    restaurant = memoryCache!!.restaurant
                )
            )
        } else {
            val requestResult = requestCache?.requestResult as? MenuResponse
            // Any other status, or a not-modified reply with no usable stored response, falls back
            // to the network result, which is cached if valid.
            if (result.statusCode != HttpURLConnection.HTTP_NOT_MODIFIED || requestCache == null || requestResult == null) {
                TakeawayLog.log("Load getrestaurantdata HTTP_OK.")
                cacheResponse(result, args)
                return result.toTResult()
            }
            // A stored menu without categories cannot satisfy a not-modified reply. The entry is
            // deleted and an error is returned, so the next call sends no date.
            if (requestResult.menu.categories.isNullOrEmpty()) {
                database.requestCacheDao().delete(requestCache)

                return error(CommonError.Other(IllegalStateException("Backend told us to use cache but we have no cache")))
            }
            TakeawayLog.log("Load getrestaurantdata from DB.")

            requestResult.menu.restore()
            // The database copy becomes the memory cache, so later not-modified replies for this
            // restaurant are served from memory.
            this.memoryCache = requestResult

            database.requestCacheDao().setLastAccessTime(url = requestCache.url)

            return success(
                RestaurantMenu(
                    menu = requestResult.menu,
                    restaurant = requestResult.restaurant
                )
            )
        }
    }

    private suspend fun cacheResponse(
        result: RequestResponse<MenuResponse>,
        args: MenuParameters
    ) {
        val response = result.successBody
        // Only successful responses with no emergency message and at least one menu category are
        // cached. Anything else leaves both caches unchanged.
        val hasResult = result.isSuccessful()
            && result.emergencyMessage == null
            && (!(response == null || response.menu == null
                || response.menu.categories.isNullOrEmpty()))

        if (!hasResult) {
            return
        }
        this.memoryCache = response
        if (response != null) {
            val size = convertToByte(response).size
            // Responses of 1 MiB or more stay in memory only. For example, 1,048,576 bytes gives
            // exactly 1.0 and is not written to the database.
            if (size.toDouble() / (1024.0 * 1024.0) < 1) {
                val url = fastlyDataSource.getFastlyUrl(
                    restaurantId = args.restaurantId,
                    language = args.language.iso
                )
                // A missing Last-Modified header is stored as an empty string.
                val header = result.headers?.get("Last-Modified") ?: ""
                val cache = FastlyRequestCache(url, header, response)
                database?.requestCacheDao()?.insert(cache)
            }
        }

        // This runs even when the database write was skipped for size. response is non-null here
        // because hasResult required it.
        restaurantDataSource.cache(
            args = RestaurantParameters(
                restaurantId = args.restaurantId,
                language = args.language
            ),
            restaurant = response!!.restaurant
        )
    }

    /**
     * A present body wins over any request error. With neither, an unknown-error failure is
     * returned.
     */
    private fun RequestResponse<MenuResponse>.toTResult(): TResult<RestaurantMenu, CommonError.Other> {
        val body = successBody
        return when {
            body != null -> {
                success(
                    RestaurantMenu(
                        menu = body.menu,
                        restaurant = body.restaurant
                    )
                )
            }
            requestError != null -> {
                error(CommonError.Other(requestError))
            }
            else -> error(CommonError.Other(IllegalStateException("Unknown error")))
        }
    }
}
