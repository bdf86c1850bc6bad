/*
 * Tipping progress as seven constants; ordinal follows declaration order, IDLE first.
 */
package com.telvinor.android.orderdetails.uimodel

enum class TippingState {
    IDLE,
    PENDING,
    SUCCESS,
    CANCELLED,
    FAILED,
    TIMEOUT,
    ERROR_NO_RETRY,
}
