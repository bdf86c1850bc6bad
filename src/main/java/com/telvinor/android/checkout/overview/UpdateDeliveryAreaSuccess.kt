/*
 * Runs the onSuccess callback if one was given; a null callback is ignored.
 */
package com.telvinor.android.checkout.overview

internal fun notifyDeliveryAreaSuccess(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
