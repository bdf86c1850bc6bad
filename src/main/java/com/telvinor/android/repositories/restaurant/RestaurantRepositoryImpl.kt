/*
 * Fetches restaurants and their delivery details, layering in-memory caches, a database table of
 * conditional-request responses and remote data sources. getRestaurant first applies the cache
 * policy to the local restaurant cache, then sends a request carrying the stored last-modified
 * date and reuses the stored response on a 304; fresh clean responses go through persist, which
 * fills both caches. getDeliveryDetails either derives details from the restaurant payload or,
 * when either delivery toggle is on, goes through getDeliveryInfo, which applies the same policy
 * types to a memory cache of delivery areas before calling the remote source. Remote failures
 * become RequestError exceptions there and are turned back into error results by
 * getDeliveryDetails.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.deliveryarea.exception.RestaurantNotFound
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.restaurant.datasources.asFastlyParameters
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

import javax.inject.Inject

/**
 * Holds only injected read-only references; all cached state lives in the data sources and
 * database, so calls share state only through them.
 */
class RestaurantRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantRemoteDataSource,
    private val database: ApplicationDatabase,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource,
    private val partnerTypeLocalDataSource: PartnerTypeLocalDataSource,
    private val restaurantLocalDataSource: RestaurantLocalDataSource,
    private val selectedRestaurantDataSource: SelectedRestaurantDataSource,
    private val featureToggleManager: FeatureToggleRepository,
    private val deliveryAreaRemoteDataSource: DeliveryAreaRemoteDataSource,
    private val deliveryAreaMemoryDataSource: DeliveryAreaMemoryDataSource,
    private val deliveryAreaMapper: DeliveryAreaMapper,
    private val dynamicDeliveryDetailsMemoryDataSource: DynamicDeliveryDetailsMemoryDataSource
) : RestaurantRepository {

    companion object {
        /**
         * Size limit in bytes (1024 × 1024) for serialized responses kept in the request cache
         * table.
         */
        private const val ONE_MEGA_BYTE = 1_048_576
        /**
         * Shared key under which the partner type is stored in addition to the per-restaurant
         * entry.
         */
        private const val PARTNER_TYPE = "partner_type"
    }

    /**
     * ALWAYS and a fresh EXPIRES hit return the local copy without a request; CLEAR only evicts
     * and never reaches the network; every other policy type falls through to the conditional
     * request below.
     */
    override suspend fun getRestaurant(args: RestaurantParameters, cachePolicy: CachePolicy): TResult<Restaurant, RestaurantRepository.Error> {
        when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS -> {
                restaurantLocalDataSource.get(args)?.let {
                    it.restaurantResponse.restaurant.clearCache()
                    return success(it.restaurantResponse.restaurant)
                }
            }
            CachePolicy.Type.EXPIRES -> {
                restaurantLocalDataSource.get(args)?.let {
                    // Worked example: createdAt 10,000, expires 5,000 and now 16,000 give 15,000 <
                    // 16,000, so the entry is removed and the request below is made.
                    val isExpired = it.createdAt + cachePolicy.expires < System.currentTimeMillis()

                    if (isExpired) {
                        restaurantLocalDataSource.remove(args)
                    } else {
                        return success(it.restaurantResponse.restaurant)
                    }
                }
            }
            CachePolicy.Type.CLEAR -> {
                // The removed entry is returned when it held a restaurant; otherwise there was
                // nothing to clear and an error results.
                restaurantLocalDataSource.remove(args)?.let {
                    it.restaurantResponse?.restaurant?.let {
                        return success(it)
                    }
                }

                return error(RestaurantRepository.Error.NoRestaurantToClear)
            }
            else -> {}
        }

        // The row is keyed by the Fastly URL for this restaurant and language, the same key
        // persist writes under.
        val cachedResponse =
            database.requestCacheDao().query(remoteDataSource.getFastlyUrl(args.restaurantId, args.language.iso))

        // Passing the stored last-modified date lets the server answer 304 when nothing changed;
        // with no stored row the date is null.
        val response = remoteDataSource.request(args.asFastlyParameters(cachedResponse?.lastModifiedDate))

        // A 304 is only usable when a stored row exists and its payload is a RestaurantResponse;
        // otherwise the code falls through to the body checks below.
        val restaurantResponse = if (response.statusCode == 304 && cachedResponse?.requestResult is RestaurantResponse) {
            cachedResponse.requestResult
        } else null

        restaurantResponse?.let { restaurantResp ->
            return if (restaurantResp.restaurant.id.isEmpty()) {
                // A stored restaurant with an empty id is treated as invalid; its row is deleted,
                // so the next call finds no row and sends no stored date.
                database.requestCacheDao().delete(cachedResponse!!)
                error(RestaurantRepository.Error.InvalidRestaurantCache)
            } else {
                // A valid 304 refreshes only the local restaurant cache; the database row and its
                // date stay as they were.
                restaurantLocalDataSource.cache(args, restaurantResp.restaurant)
                success(restaurantResp.restaurant)
            }
        }

        val successBody = response.successBody

        // Only a clean response is persisted; a body that carries an emergency message is still
        // returned below but not stored.
        if (response.isSuccessful() && response.emergencyMessage == null && successBody != null) {
            // A missing Last-Modified header is stored as an empty string.
            persist(args, successBody.restaurant, response.headers?.get("Last-Modified") ?: "")
            menuHeaderUrlLocalDataSource.set(args.restaurantId, successBody.restaurant.headerImageUrl)
            partnerTypeLocalDataSource.set(args.restaurantId, successBody.restaurant.partnerType.type)
            // The shared key is overwritten by every clean fetch, so it holds the partner type of
            // the last restaurant fetched.
            partnerTypeLocalDataSource.set(PARTNER_TYPE, successBody.restaurant.partnerType.type)
        }

        // Any non-null body yields success here without a status check; a missing body becomes
        // ConnectionError.
        return response.successBody?.restaurant
            ?.let { success(it) }
            ?: error(RestaurantRepository.Error.ConnectionError)
    }

    override suspend fun getSelectedRestaurantId(): String? {
        return selectedRestaurantDataSource.getSelectedRestaurantId()
    }

    override suspend fun setSelectedRestaurantId(restaurantId: String) {
        selectedRestaurantDataSource.setSelectedRestaurantId(restaurantId)
    }

    override fun getCachedHeaderImage(restaurantId: String): String? {
        return menuHeaderUrlLocalDataSource.get(restaurantId)
    }

    override fun getCachedPartnerType(restaurantId: String): String? {
        return if (restaurantId != null) {
            partnerTypeLocalDataSource.get(restaurantId)
        } else partnerTypeLocalDataSource.get(PARTNER_TYPE)
    }

    /**
     * The local restaurant cache is always updated; the database row with its last-modified date
     * is written only when the serialized response is under the size limit.
     */
    override suspend fun persist(args: RestaurantParameters, restaurant: Restaurant, lastModifiedDate: String) {
        restaurantLocalDataSource.cache(args, restaurant)
        val response = RestaurantResponse(restaurant)
        // Integer division: 1,048,575 bytes gives 0 and is stored, 1,048,576 bytes gives 1 and is
        // skipped. An IOException from serialization propagates to the caller.
        if (convertToByte(response).size / ONE_MEGA_BYTE < 1) {
            val requestCache = FastlyRequestCache(remoteDataSource.getFastlyUrl(args.restaurantId, args.language.iso), lastModifiedDate, response)
            database.requestCacheDao().insert(requestCache)
        }
    }

    /**
     * Entries set here are what getDeliveryDetails returns, or takes a delivery cost token from,
     * when dynamic delivery fees are on.
     */
    override fun setDynamicDeliveryDetails(restaurantId: String, deliveryDetails: DeliveryDetails) {
        dynamicDeliveryDetailsMemoryDataSource.set(restaurantId, deliveryDetails)
    }

    override fun clearDynamicDeliveryDetails() {
        dynamicDeliveryDetailsMemoryDataSource.clear()
    }

    @Suppress("NewApi")
    @Throws(IOException::class)
    private fun convertToByte(data: RestaurantResponse): ByteArray {
        // Serializes with Java object serialization only to measure the size; the bytes are not
        // kept.
        ByteArrayOutputStream().also {
            ObjectOutputStream(it).writeObject(data)
            return it.toByteArray()
        }
    }
    override suspend fun getDeliveryDetails(
        parameters: DeliveryDetailsParameters,
        cachePolicy: CachePolicy,
        useDynamicDeliveryCostCache: Boolean
    ): TResult<DeliveryDetails, CommonError> {
        // With both toggles off, details come from the restaurant payload; getRestaurant is called
        // without an explicit cache policy. A failed fetch and a location with no details both
        // give RestaurantNotFound.
        if (!featureToggleManager.getRecalculateDeliveryAreaEnabled() && !featureToggleManager.isDynamicDeliveryFeeEnabled()) {
            val restaurant = getRestaurant(
                RestaurantParameters(parameters.restaurantId, parameters.language)
            ).getSuccessValueOrNull()

            if (restaurant != null) {
                val deliveryDetails = restaurant.getDeliveryDetails(
                    parameters.selectedLocation
                )

                return deliveryDetails?.let { TResult.Success(it) }
                    ?: TResult.Error(CommonError.Other(RestaurantNotFound()))
            } else {
                return TResult.Error(CommonError.Other(RestaurantNotFound()))
            }
        }

        return try {
            // The cached dynamic entry short-circuits the request only when the caller allows it;
            // otherwise it may still supply the token below.
            if (featureToggleManager.isDynamicDeliveryFeeEnabled() && useDynamicDeliveryCostCache) {
                dynamicDeliveryDetailsMemoryDataSource.get(parameters.restaurantId)?.let {
                    return TResult.Success(it)
                }
            }
            getDeliveryInfo(
                DeliveryAreaRequestParameters(
                    countryIsoCode = parameters.countryIso,
                    languageIso = parameters.language.iso,
                    restaurantId = parameters.restaurantId,
                    postcode = parameters.selectedLocation.postcode,
                    latitude = parameters.selectedLocation.latitude,
                    longitude = parameters.selectedLocation.longitude,
                    deliveryCostToken = if (featureToggleManager.isDynamicDeliveryFeeEnabled()) {
                        // The token comes from the dynamic entry for this restaurant, if one was
                        // set; with the fee toggle off no token is sent.
                        dynamicDeliveryDetailsMemoryDataSource.get(parameters.restaurantId)?.tokenDetails?.token
                    } else {
                        null
                    }
                ),
                cachePolicy
            ).let {
                // getDeliveryInfo can return null when a successful response has no delivery area,
                // which is reported as an error.
                it?.let { details -> TResult.Success(details) }
                    ?: TResult.Error(CommonError.Other(RequestError(RequestError.UNKNOWN_ERROR, "No delivery area")))
            }
        } catch (e: RequestError) {
            // Only RequestError is caught; other exceptions from the data sources propagate.
            TResult.Error(CommonError.Other(e))
        }
    }
    private suspend fun getDeliveryInfo(
        parameters: DeliveryAreaRequestParameters,
        cachePolicy: CachePolicy
    ): DeliveryDetails? {
        // Unlike getRestaurant, CLEAR here evicts and returns the cached area but falls through to
        // the network when nothing was cached; REFRESH evicts and always requests.
        val cachedDeliveryArea: DeliveryAreaDataModel? = when (cachePolicy.type) {
            CachePolicy.Type.ALWAYS -> deliveryAreaMemoryDataSource.get(parameters)?.deliveryAreaInfoDataModel?.deliveryArea
            CachePolicy.Type.EXPIRES -> {
                val deliveryAreaInfoCacheDataModel = deliveryAreaMemoryDataSource.get(parameters)

                // A missing entry counts as not expired, so it reaches the else branch and yields
                // null.
                val isExpired = (deliveryAreaInfoCacheDataModel != null) &&
                    (deliveryAreaInfoCacheDataModel.createdAt + cachePolicy.expires < System.currentTimeMillis())

                when {
                    isExpired -> {
                        deliveryAreaMemoryDataSource.remove(parameters)
                        null
                    }
                    deliveryAreaInfoCacheDataModel != null -> deliveryAreaInfoCacheDataModel.deliveryAreaInfoDataModel.deliveryArea
                    else -> null
                }
            }
            CachePolicy.Type.NEVER -> null
            CachePolicy.Type.CLEAR -> deliveryAreaMemoryDataSource.get(parameters)
                ?.also {
                    deliveryAreaMemoryDataSource.remove(parameters)
                }?.deliveryAreaInfoDataModel?.deliveryArea
            // The result of remove is discarded, so this branch always yields null.
            CachePolicy.Type.REFRESH -> deliveryAreaMemoryDataSource.remove(parameters).let { null }
        }

        cachedDeliveryArea?.let {
            return deliveryAreaMapper.mapToDomain(cachedDeliveryArea)
        }

        val deliveryAreaResource = deliveryAreaRemoteDataSource.request(parameters)
        // NEVER skips both reading and writing the memory cache; a success is cached even when its
        // delivery area is null.
        if (deliveryAreaResource is Resource.Success && cachePolicy.type != CachePolicy.Type.NEVER) {
            deliveryAreaMemoryDataSource.set(
                parameters,
                DeliveryAreaInfoCacheDataModel(
                    deliveryAreaInfoDataModel = deliveryAreaResource.value
                )
            )
        }

        // Failures become RequestError: client errors keep the server's code and message, other
        // errors keep the code with the throwable's message or a fallback, and network errors use
        // code -1.
        return when (deliveryAreaResource) {
            is Resource.Success ->
                deliveryAreaResource.value.deliveryArea?.let {
                    deliveryAreaMapper.mapToDomain(it)
                }
            is Resource.ClientError -> throw RequestError(deliveryAreaResource.errorCode, deliveryAreaResource.errorMessage)
            is Resource.Error -> throw RequestError(
                deliveryAreaResource.errorCode,
                deliveryAreaResource.throwable.localizedMessage ?: "Could not get the delivery area information"
            )
            is Resource.NetworkError -> throw RequestError(-1, "Network error when getting the delivery area information")
        }
    }
}
