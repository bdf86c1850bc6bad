/*
 * Converts vouchers both ways between the data layer and the domain, pairing
 * CreditVoucherDataModel with CreditVoucher and DiscountVoucherDataModel with DiscountVoucher.
 * Each direction copies the same nine values by position, so a domain voucher mapped to data and
 * back keeps every field. Both methods branch on the runtime subtype of their argument.
 */
package com.telvinor.android.repositories.voucher.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.voucher.model.CreditVoucherDataModel
import com.telvinor.android.repositories.voucher.model.DiscountVoucherDataModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel

import javax.inject.Inject

class VoucherMapper @Inject constructor() : DataMapper<VoucherDataModel, Voucher> {

    override fun mapToDomain(data: VoucherDataModel): Voucher {
        // As a when expression with no else, this compiles only while every subtype of
        // VoucherDataModel has a branch. A new subtype therefore needs a branch here and a
        // matching one in mapToData.
        return when (data) {
            is CreditVoucherDataModel -> {
                CreditVoucher(
                    data.name,
                    data.voucherCode,
                    data.voucherDescription,
                    data.startDate,
                    data.endDate,
                    data.minimumAmount,
                    data.paymentMethodId,
                    data.currentCredit,
                    data.initialCredit,
                )
            }
            is DiscountVoucherDataModel -> {
                // Discount amount and percentage are both copied as given, and neither is derived
                // from the other.
                DiscountVoucher(
                    data.name,
                    data.voucherCode,
                    data.voucherDescription,
                    data.startDate,
                    data.endDate,
                    data.minimumAmount,
                    data.paymentMethodId,
                    data.discountAmount,
                    data.discountPercentage
                )
            }
        }
    }

    override fun mapToData(domain: Voucher): VoucherDataModel {
        // Mirrors mapToDomain. Arguments are positional, so reordering a data model constructor's
        // parameters would misplace values here unless their types differ.
        return when (domain) {
            is CreditVoucher -> {
                CreditVoucherDataModel(
                    domain.name,
                    domain.voucherCode,
                    domain.voucherDescription,
                    domain.startDate,
                    domain.endDate,
                    domain.minimumAmount,
                    domain.paymentMethodId,
                    domain.currentCredit,
                    domain.initialCredit,
                )
            }
            is DiscountVoucher -> {
                DiscountVoucherDataModel(
                    domain.name,
                    domain.voucherCode,
                    domain.voucherDescription,
                    domain.startDate,
                    domain.endDate,
                    domain.minimumAmount,
                    domain.paymentMethodId,
                    domain.discountAmount,
                    domain.discountPercentage,
                )
            }
        }
    }
}
