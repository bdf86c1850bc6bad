/*
 * Turns one payment method data model into the domain subtype chosen by its type, or into null
 * when the method can't be used. Injected mappers convert the status, order modes, icon, fee types
 * and sub-methods. This class only picks the subtype and passes the fields along. Order modes and
 * fee types are collected into sets, so duplicates collapse. A missing fee-type list stays null
 * and does not become an empty set.
 */
package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.PaymentMethodDataModel
import com.telvinor.android.data.payment.model.PaymentTypeDataModel
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.OfflinePaymentMethod
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.VoucherPaymentMethod
import javax.inject.Inject

class PaymentMethodDataMapper @Inject constructor(
    private val paymentStatusDataMapper: PaymentStatusDataMapper,
    private val paymentsOrderModeDataMapper: PaymentsOrderModeDataMapper,
    private val paymentsFeeTypeDataMapper: PaymentsFeeTypeDataMapper,
    private val subPaymentDataMapper: SubPaymentDataMapper,
    private val iconDataMapper: IconDataMapper
) {
    /**
     * Returns null for Apple Pay. It also returns null for an online or Google Pay method that has
     * no status endpoint. PaymentsDataModelMapper drops those nulls.
     */
    @Suppress("LongMethod", "ReturnCount")
    fun mapToDomain(data: PaymentMethodDataModel): PaymentMethod? {
        // The when has no else branch and is used as a value, so it must cover every
        // PaymentTypeDataModel constant. A new constant won't compile until it gets a branch here.
        return when (data.type) {
            // Google Pay shares the online subtype, and isGooglePay is the only field that tells
            // them apart. For example, type GOOGLE_PAY gives isGooglePay = true, and ONLINE gives
            // false.
            PaymentTypeDataModel.ONLINE, PaymentTypeDataModel.GOOGLE_PAY -> {
                // The `?: return null` on statusEndpoint leaves the whole mapToDomain, not just
                // this branch, so a method without that endpoint is discarded. Sub-payment methods
                // stay null when the feature block has none.
                OnlinePaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map {
                        paymentsOrderModeDataMapper.mapToDomain(it)
                    }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) },
                    enabledFeeTypes = data.enabledFeeTypes?.map {
                        paymentsFeeTypeDataMapper.mapToDomain(it)
                    }?.toSet(),
                    isGooglePay = data.type == PaymentTypeDataModel.GOOGLE_PAY,
                    statusEndpoint = data.statusEndpoint ?: return null, // not able to handle payment
                    subPaymentMethods = data.feature.subPaymentMethods?.let { subPaymentDataMapper.mapToDomain(it) },
                    supportsRecurringPayment = data.supportsRecurringPayment
                )
            }
            PaymentTypeDataModel.OFFLINE -> {
                // Offline is the only subtype that takes isAmountSelectionEnabled from the feature
                // block.
                OfflinePaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map {
                        paymentsOrderModeDataMapper.mapToDomain(it)
                    }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) },
                    enabledFeeTypes = data.enabledFeeTypes?.map {
                        paymentsFeeTypeDataMapper.mapToDomain(it)
                    }?.toSet(),
                    isAmountSelectionEnabled = data.feature.isAmountSelectionEnabled
                )
            }
            PaymentTypeDataModel.ALLOWANCE -> {
                // Allowance keeps only the common fields: id, slug, status, order modes, icon and
                // fee types.
                AllowancePaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map {
                        paymentsOrderModeDataMapper.mapToDomain(it)
                    }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) },
                    enabledFeeTypes = data.enabledFeeTypes?.map {
                        paymentsFeeTypeDataMapper.mapToDomain(it)
                    }?.toSet()
                )
            }
            PaymentTypeDataModel.VOUCHER -> {
                // Voucher has the same fields as allowance and no extra ones.
                VoucherPaymentMethod(
                    id = data.id,
                    slug = data.slug,
                    status = paymentStatusDataMapper.mapToDomain(data.status),
                    orderModes = data.orderModes.map {
                        paymentsOrderModeDataMapper.mapToDomain(it)
                    }.toSet(),
                    icon = data.icon?.let { iconDataMapper.mapToDomain(it) },
                    enabledFeeTypes = data.enabledFeeTypes?.map {
                        paymentsFeeTypeDataMapper.mapToDomain(it)
                    }?.toSet(),
                )
            }
            // Apple Pay has no subtype here, so it maps to null.
            PaymentTypeDataModel.APPLE_PAY -> null
        }
    }
}
