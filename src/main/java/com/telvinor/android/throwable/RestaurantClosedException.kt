package com.telvinor.android.throwable

/**
 * An exception to indicate the restaurant can't accept new orders
 */
class RestaurantClosedException : Exception("Restaurant closed")
