package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRepository
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject

class DeliveryAreaRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeliveryAreaRemoteDataSource,
    private val memoryDataSource: DeliveryAreaMemoryDataSource,
    private val deliveryAreaInfoMapper: DeliveryAreaMapper,
) : BffBaseRepository<DeliveryAreaRequestParameters, DeliveryAreaInfoDataModel>, DeliveryAreaRepository {

    /**
     * We fetch the delivery information having applied the provided cachePolicy, and if no cached data is available, we fetch it from the network
     */
    override suspend fun getDeliveryInfo(
        parameters: DeliveryAreaRequestParameters,
        cachePolicy: CachePolicy,
    ): DeliveryDetails? {
        // Before sending the request, we try to get the data from the cache
        val cacheResult = processAndGetResultFromCache(parameters, cachePolicy)
        // A cached entry whose deliveryArea is null does not count as a hit, so the network is
        // still called.
        cacheResult?.deliveryArea?.let {
            return deliveryAreaInfoMapper.mapToDomain(it)
        }

        // Reached on every cache miss, including NEVER and REFRESH, which always return null from
        // the cache step.
        val networkResult = fetch(parameters)
        //Cache the data if necessary
        if(networkResult is Resource.Success &&  cachePolicy.type != CachePolicy.Type.NEVER) {
            cacheRequestResult(parameters, networkResult.value)
        }
        // Errors are thrown as RequestError rather than returned, so callers get null only for a
        // success without a delivery area.
        return processRequestResult(networkResult)
    }

    override suspend fun fetch(requestData: DeliveryAreaRequestParameters): Resource<DeliveryAreaInfoDataModel> =
        remoteDataSource.request(requestData)

    private fun processAndGetResultFromCache(parameters: DeliveryAreaRequestParameters, cachePolicy: CachePolicy): DeliveryAreaInfoDataModel? {
        return when (cachePolicy.type) {
            CachePolicy.Type.NEVER -> { null }

            // ALWAYS keeps an entry indefinitely; it is only replaced when a later successful
            // fetch overwrites it.
            CachePolicy.Type.ALWAYS -> {
                val currentCachedData = memoryDataSource.get(parameters)
                currentCachedData?.deliveryAreaInfoDataModel
            }

            // REFRESH drops the entry and forces a fetch, whose success is then cached again.
            CachePolicy.Type.REFRESH  -> {
                val currentCachedData = memoryDataSource.get(parameters)
                if (currentCachedData != null) {
                    // Remove any cached entry from the cache
                    memoryDataSource.remove(parameters)
                }
                null
            }
            // CLEAR serves the cached value once and removes it, so the next CLEAR call goes to
            // the network.
            CachePolicy.Type.CLEAR -> {
                // Grab any available data cached for the given request parameters
                val currentCachedData = memoryDataSource.get(parameters)
                // If the data is not available, return null to trigger any follow up actions
                if (currentCachedData != null) {
                    // Remove any cached entry from the cache
                    memoryDataSource.remove(parameters)
                    currentCachedData.deliveryAreaInfoDataModel
                } else {
                    null
                }
            }
            CachePolicy.Type.EXPIRES -> {
                // Grab any available data cached for the given request parameters
                val currentCachedData = memoryDataSource.get(parameters)
                // If the data is not available, return null to trigger any follow up actions
                if (currentCachedData != null) {
                    // Example: createdAt 1000, expires 500 is still valid at time 1500 and expired
                    // at 1501; expires is in milliseconds.
                    if ((currentCachedData.createdAt + cachePolicy.expires) >= System.currentTimeMillis()) {
                        return currentCachedData.deliveryAreaInfoDataModel
                    }
                    // Remove any cached entry from the cache since it has already expired
                    memoryDataSource.remove(parameters)
                }
                null
            }
        }
    }

    /**
     * createdAt is not passed here, so its value is whatever DeliveryAreaInfoCacheDataModel sets
     * by default.
     */
    private fun cacheRequestResult(parameters: DeliveryAreaRequestParameters, result:DeliveryAreaInfoDataModel) {
        memoryDataSource.set(parameters, DeliveryAreaInfoCacheDataModel(
            deliveryAreaInfoDataModel = result
        ))
    }

    /**
     * The domain mapping is skipped when the response has no delivery area, giving null.
     */
    private fun processRequestResult(requestResult: Resource<DeliveryAreaInfoDataModel>): DeliveryDetails? {
        return when (requestResult) {
            is Resource.Success -> {
                requestResult.value.deliveryArea?.let {
                    deliveryAreaInfoMapper.mapToDomain(it)
                }
            }
            is Resource.ClientError -> throw RequestError(requestResult.errorCode, requestResult.errorMessage)
            is Resource.Error -> throw RequestError(requestResult.errorCode,
                requestResult.throwable.localizedMessage ?: "Could not get the delivery area information")
            is Resource.NetworkError -> throw RequestError(-1, "Network error when getting the delivery area information")
        }
    }
}
