/*
 * A closed set of voucher failures, usable as Throwables; none sets a message, so the only detail
 * is in each variant's own fields.
 */
package com.telvinor.android.state.checkout.voucher

import java.util.Calendar

sealed class VoucherError: Throwable() {
    class Unknown : VoucherError()
    class InvalidCode : VoucherError()
    class NoneRemaining : VoucherError()
    class TooManyTries : VoucherError()
    class IpAlreadyUsed : VoucherError()
    class NewCustomersOnly : VoucherError()
    class AlreadyUsed : VoucherError()
    class UnableToFreeze : VoucherError()
    class NoCredit : VoucherError()
    /**
     * From here down, variants are data classes, so equal field values make two errors compare
     * equal.
     */
    data class MissingRequiredProduct(val missingProductName: String) : VoucherError()
    data class InvalidChain(val requiredChainName: String) : VoucherError()
    data class InvalidRestaurant(val requiredRestaurantName: String) : VoucherError()
    data class NotValidYet(val validFrom: Calendar) : VoucherError()
    data class Expired(val expiryDate: Calendar) : VoucherError()
}
