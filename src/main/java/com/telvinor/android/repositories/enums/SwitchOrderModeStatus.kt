/*
 * Names the success result or the reason a switch of order mode fails.
 */
package com.telvinor.android.repositories.enums

enum class SwitchOrderModeStatus {
    SUCCESS,
    ORDER_MODE_UNSUPPORTED,
    PRICE_DIFFERENT,
    PRODUCT_UNAVAILABLE
}
