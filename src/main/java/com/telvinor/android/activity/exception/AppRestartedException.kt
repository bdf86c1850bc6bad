/*
 * Holds the restart cause with optional restaurant, order and payment method ids, and builds the
 * message from them, printing "unknown" for each missing id.
 */
package com.telvinor.android.activity.exception

data class AppRestartedException(val restartCause: String, val restaurantId: String?, val orderNumber: String?, val paymentMethodId: String?) : IllegalStateException() {

    override val message: String
        get() = "country is null, app is restarting. " +
            "cause: $restartCause, " +
            "restaurant: ${restaurantId ?: "unknown"}, " +
            "paymentMethod: ${paymentMethodId ?: "unknown"}, " +
            "orderNumber: ${orderNumber ?: "unknown"}"
}
