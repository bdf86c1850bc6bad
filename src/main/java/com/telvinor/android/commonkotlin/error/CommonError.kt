/*
 * Defines a closed set of app-level failures, each exposing a Throwable as `error`. Four variants
 * wrap a throwable supplied by the caller: ConnectionError, Timeout, Other and CountryError.
 * Singleton objects describe fixed conditions with a preset IllegalStateException, and data
 * classes put their argument into the exception message.
 */
package com.telvinor.android.commonkotlin.error

/**
 * `error` is open so that wrapping subclasses can redeclare it as a constructor property, which
 * makes their data-class equality compare the wrapped throwable.
 */
sealed class CommonError(open val error: Throwable) {

    data class ConnectionError(override val error: Throwable) : CommonError(error)

    data class Timeout(override val error: Throwable) : CommonError(error)

    /**
     * As an object, its IllegalStateException is created once, on first use, so every use shares
     * one instance and one stack trace.
     */
    object LoginRequired : CommonError(IllegalStateException("User needs to be logged in"))

    object NoRestaurantSelected : CommonError(IllegalStateException("No restaurant selected"))

    object FailedToRetrieveRestaurant : CommonError(IllegalStateException("Failed to retrieve restaurant"))

    object FailedToRetrieveMenu : CommonError(IllegalStateException("Failed to retrieve menu"))

    /**
     * Equality compares only sizeId, because `error` is not a constructor property here.
     */
    data class ProductSizeNotFound(val sizeId: String) : CommonError(IllegalStateException("Could not find product with id $sizeId"))

    data class RestaurantClosed(val restaurantName: String) : CommonError(IllegalStateException("Restaurant $restaurantName is closed"))

    object OutOfDeliveryArea : CommonError(IllegalStateException("Out of delivery area"))

    object NoDeliveryAddressSelected : CommonError(IllegalStateException("No delivery address was selected"))

    object NoPersonalDetailsSelected : CommonError(IllegalStateException("No personal details were selected"))

    object NoLocationSelected : CommonError(IllegalStateException("No location selected"))

    object NoGoogleApiKey : CommonError(IllegalStateException("No Google API key"))

    data class InvalidOrderMode(val orderMode: String) : CommonError(IllegalStateException("Invalid order mode: $orderMode"))

    data class MissingData(val data: String) : CommonError(IllegalStateException("Data missing: $data"))

    /**
     * This is the fallback that mapThrowableToCommonError uses for any throwable that matches
     * neither predicate.
     */
    data class Other(override val error: Throwable) : CommonError(error)

    data class CountryError(override val error: Throwable) : CommonError(error)
}
