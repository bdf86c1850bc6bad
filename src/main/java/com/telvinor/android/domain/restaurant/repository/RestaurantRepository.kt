package com.telvinor.android.domain.restaurant.repository

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters

/**
 * Restaurant data access; getRestaurant reports failures as the nested Error type, while delivery
 * details report CommonError.
 */
interface RestaurantRepository {

    /**
     * Gets the [Restaurant] according to the given [RestaurantParameters],
     * and according to the specified [CachePolicy].
     */
    suspend fun getRestaurant(
        args: RestaurantParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
    ): TResult<Restaurant, Error>

    /**
     * Persists the restaurant. This specifies a last modified data when saving the restaurant.
     */
    suspend fun persist(
        args: RestaurantParameters,
        restaurant: Restaurant,
        lastModifiedDate: String
    )

    /**
     * Saves the currently selected restaurantId.
     */
    suspend fun setSelectedRestaurantId(restaurantId: String)

    /**
     * Gets the restaurantId that was previously selected.
     * Returns null if no restaurantId was selected, yet.
     */
    suspend fun getSelectedRestaurantId(): String?

    /**
     * Will return a deliveryDetails object based on previously saved or just fetched data.
     * For the dynamic case, we make sure to query any dynamic details only once.
     * If they are asked for again successively, we will simply serve them from a memory cache
     */
    suspend fun getDeliveryDetails(
        parameters: DeliveryDetailsParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.ALWAYS),
        useDynamicDeliveryCostCache: Boolean = true
    ): TResult<DeliveryDetails, CommonError>

    /**
     * Once you call this, you can no longer receive the delivery costs from a memory cache
     * If that was your last expectation...then it is time to call the backend
     */
    fun clearDynamicDeliveryDetails()

    /**
     * Manually enter deliveryDetails. This will overwrite any values you might have retrieved prior
     */
    fun setDynamicDeliveryDetails(restaurantId: String, deliveryDetails: DeliveryDetails)

    /**
     * Retrieves a cached partner type of a restaurant
     * @return the partner type of the restaurant if it has been cached before, null otherwise
     */
    fun getCachedPartnerType(restaurantId: String): String?

    /**
     * Retrieves a cached header image of a restaurant
     * @return the header image of the restaurant if it has been cached before, null otherwise
     */
    fun getCachedHeaderImage(restaurantId: String): String?

    sealed class Error : Throwable() {
        // Error extends Throwable so use cases can wrap it as the cause of a CommonError.
        object NoRestaurantToClear : Error()
        // Shared singleton instances; match them with is or equality, never by message.
        object InvalidRestaurantCache : Error()
        // The only case GetSelectedRestaurant maps to CommonError.ConnectionError; every other
        // case becomes CommonError.Other.
        object ConnectionError : Error()
    }
}
