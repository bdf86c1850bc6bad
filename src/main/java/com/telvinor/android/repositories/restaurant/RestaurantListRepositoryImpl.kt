/*
 * Serves restaurant lists keyed by the parameters' unique identifier, choosing between a local
 * cache and a remote source according to a cache policy. A successful remote response is cached
 * with dynamic delivery details overlaid, unless the policy is NEVER. Its non-empty header image
 * URLs are also recorded per restaurant id. Cache hits get the overlay applied again when served.
 * getRestaurantsDeliveryDetails builds parameters from a selected location, reuses get with an
 * ALWAYS policy and indexes delivery details by restaurant id.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.deliveryarea.model.isValid
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.service.RequestResponse

import javax.inject.Inject

class RestaurantListRepositoryImpl @Inject constructor(
    private val remoteDataSource: RestaurantListRemoteDataSource,
    private val localDataSource: RestaurantListLocalDataSource,
    private val menuHeaderUrlLocalDataSource: MenuHeaderUrlLocalDataSource,
    private val dynamicDeliveryDetailsMemoryDataSource: DynamicDeliveryDetailsMemoryDataSource,
    private val featureToggleRepository: FeatureToggleRepository
) : RestaurantListRepository, com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository {

    override suspend fun get(args: RestaurantListParameters, policy: CachePolicy): RequestResponse<RestaurantListResponse> {

        // A cache miss always goes remote, whatever the policy, so CLEAR on a miss removes nothing
        // and simply fetches.
        val cachedResponse = localDataSource.get(args.uniqueIdentifier) ?: return fetch(args, policy)

        return when (policy.type) {
            // REFRESH and NEVER bypass a cache hit. NEVER additionally skips storing the fetched
            // result in fetch.
            CachePolicy.Type.REFRESH, CachePolicy.Type.NEVER -> fetch(args, policy)
            CachePolicy.Type.CLEAR -> {
                // CLEAR serves the cached copy one last time while evicting it. The non-null
                // assertion depends on the get just above having found this same key.
                val cachedResponseWithDynamicDelivery = localDataSource.remove(args.uniqueIdentifier)!!.let(::mapDynamicDeliveryDetails)
                generateResponse(cachedResponseWithDynamicDelivery)
            }
            else -> generateResponse((mapDynamicDeliveryDetails(cachedResponse)))
        }
    }

    /**
     * Cache hits are wrapped as a 200 response, so callers handle them exactly like a successful
     * network result.
     */
    private fun generateResponse(restaurantListResponse: RestaurantListResponse) =
        RequestResponse(
            statusCode = 200,
            successBody = restaurantListResponse
        )

    private suspend fun fetch(arguments: RestaurantListParameters, policy: CachePolicy): RequestResponse<RestaurantListResponse> {
        // A response without a success body is returned untouched, and nothing is cached or
        // recorded for it.
        val remoteResponse = remoteDataSource.request(arguments)

        remoteResponse.successBody?.let { response ->
            val cachedResponseWithDynamicDelivery = response.let(::mapDynamicDeliveryDetails)
            if (policy.type != CachePolicy.Type.NEVER) {
                localDataSource.set(arguments.uniqueIdentifier, cachedResponseWithDynamicDelivery)
            }
            cacheMenuHeaderUrls(response)
        }

        // The caller receives the raw remote response. The overlaid copy exists only in the cache
        // and is seen on later reads.
        return remoteResponse
    }

    private fun mapDynamicDeliveryDetails(restaurantListResponse: RestaurantListResponse): RestaurantListResponse {
        // When the toggle is off or the memory source is empty, the list is returned as is,
        // without copying.
        if (!featureToggleRepository.isDynamicDeliveryFeeEnabled() || dynamicDeliveryDetailsMemoryDataSource.getSize() == 0) {
            return restaurantListResponse
        }

        // Each restaurant whose id has a valid entry gets that entry as its deliveryDetails.
        // Missing or invalid entries keep the original. Example: with restaurants A and B and
        // valid details only for A, only A changes.
        val restaurants = restaurantListResponse.restaurantsList?.map { restaurant ->
            dynamicDeliveryDetailsMemoryDataSource.get(restaurant.id)?.let { dynamicDeliveryDetails ->
                if (dynamicDeliveryDetails.isValid()) {
                    restaurant.copy(
                        deliveryDetails = dynamicDeliveryDetails
                    )
                } else {
                    restaurant
                }
            } ?: restaurant
        }

        // If restaurantsList is null, the early return inside the expression yields the input
        // unchanged.
        return restaurantListResponse.copy(
            restaurantsList = restaurants?.toRestaurantList() ?: return restaurantListResponse
        )
    }

    private fun cacheMenuHeaderUrls(body: RestaurantListResponse) {
        body.restaurantsList?.asSequence()?.filter { it.headerImageUrl.isNotEmpty() }?.forEach { restaurant ->
            menuHeaderUrlLocalDataSource.set(restaurant.id, restaurant.headerImageUrl)
        }
    }

    /**
     * Reads only the cache and never fetches, so it returns null when the list for these
     * parameters is not cached.
     */
    override fun findItem(args: RestaurantListParameters, restaurantId: String): RestaurantListItem? {
        return localDataSource.get(args.uniqueIdentifier)?.restaurantsList?.find { it.id == restaurantId }
    }

    override suspend fun getRestaurantsDeliveryDetails(
        selectedLocation: SelectedLocation,
        country: Country,
        language: Language
    ): Map<String, DeliveryDetails> {
        val restaurantListLocation = selectedLocation.getRestaurantListLocation()
        val args = RestaurantListParameters(
            restaurantListLocation,
            country,
            language
        )
        // ALWAYS serves a cached list when present. Otherwise get fetches and stores it.
        val policy = CachePolicy(CachePolicy.Type.ALWAYS)
        val response = get(args, policy)

        // Restaurants without delivery details are left out. If an id repeats, the later item's
        // details overwrite the earlier.
        return mutableMapOf<String, DeliveryDetails>().apply {
            response.successBody?.restaurantsList?.forEach { restaurantListItem ->
                restaurantListItem.deliveryDetails?.let {
                    put(restaurantListItem.id, it)
                }
            }
        }
    }

    /**
     * Postcode and District both pass an empty first argument, and District maps to a LatLon
     * location rather than a postcode one. Subarea carries only area ids and name, with no
     * coordinates.
     */
    private fun SelectedLocation.getRestaurantListLocation(): RestaurantListLocation =
        when (this) {
            is SelectedLocation.Postcode -> PostcodeRestaurantListLocation(
                "",
                postcode = postcode,
                latitude = latitude,
                longitude = longitude
            )
            is SelectedLocation.District -> LatLonRestaurantListLocation(
                "",
                postcode = postcode,
                latitude = latitude,
                longitude = longitude
            )
            is SelectedLocation.Subarea -> SubareaRestaurantListLocation(
                deliveryAreaId = deliveryAreaId,
                parentAreaId = parentDeliveryAreaId,
                deliveryAreaName = deliveryAreaName
            )
        }
}
