/*
 * Signals a missing restaurant as a plain exception with no message.
 */
package com.telvinor.android.domain.deliveryarea.exception

class RestaurantNotFound : Exception()
