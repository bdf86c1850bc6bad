package com.telvinor.android.domain.voucher.params

import com.telvinor.android.domain.country.model.Country

/**
 * Class that holds user's details for the regular voucher request.
 * @property voucherCode voucher code
 * @property restaurantId current restaurant id
 * @property country country
 * @property emailAddress user's email
 * @property clientId user's client id
 * @property voucherPaymentMethodId voucher cost payment method id
 */
data class VoucherParameters(
    val voucherCode: String,
    val restaurantId: String,
    val country: Country,
    val emailAddress: String?,
    val clientId: String?,
    val voucherPaymentMethodId: String
)
