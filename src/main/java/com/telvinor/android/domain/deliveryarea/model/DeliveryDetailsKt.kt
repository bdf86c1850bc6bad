@file:JvmName("DeliveryDetailsKt")

package com.telvinor.android.domain.deliveryarea.model

// Details without a token count as valid; the expiry time is in seconds.
fun DeliveryDetails.isValid(): Boolean {
    val expiryTime = tokenDetails?.expiryTime
    // Converted to seconds so it compares with the token expiry.
    val currentTime = System.currentTimeMillis() / 1000

    return when {
        expiryTime == null -> true
        // Zero marks a token as expired outright.
        expiryTime == 0L -> false
        expiryTime > currentTime -> true
        else -> false
    }
}
