/*
 * Inputs for a voucher check request; VoucherRemoteDataSource sends a null email or client id as
 * an empty string.
 */
package com.telvinor.android.repositories.voucher.datasource

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class VoucherDataParameters(
    val voucherCode: String,
    val restaurantId: String,
    val country: Country,
    val emailAddress: String?,
    val clientId: String?,
    val voucherPaymentMethodId: String
) : IRequestParameters
