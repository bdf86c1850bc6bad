/*
 * Converts one API payment method into its data model. Plain fields are copied, and each nested
 * part goes to its own injected mapper. The type, status, order-mode and fee-type mappers look
 * values up by name, so one unknown name makes the whole conversion throw.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.PaymentMethodApiModel
import com.telvinor.android.data.payment.model.PaymentMethodDataModel

import javax.inject.Inject

class PaymentMethodApiMapper @Inject constructor(
    private val paymentTypeApiMapper: PaymentTypeApiMapper,
    private val paymentStatusApiMapper: PaymentStatusApiMapper,
    private val paymentsOrderModeApiMapper: PaymentsOrderModeApiMapper,
    private val paymentsFeatureSetApiMapper: PaymentsFeatureSetApiMapper,
    private val paymentsFeeTypeApiMapper: PaymentsFeeTypeApiMapper,
    private val iconApiMapper: IconApiMapper
) {

    fun mapToData(paymentMethodApi: PaymentMethodApiModel): PaymentMethodDataModel =
        with(paymentMethodApi) {
            // isRecurring becomes supportsRecurringPayment. featureSet may be null, and the
            // feature mapper then supplies defaults.
            PaymentMethodDataModel(
                id = id,
                slug = slug,
                supportsRecurringPayment = isRecurring,
                type = paymentTypeApiMapper.mapToData(type),
                status = paymentStatusApiMapper.mapToData(status),
                orderModes = orderModes.map {
                    // Order modes are collected into a set, so repeats collapse: for example [A,
                    // A, B] yields {A, B}.
                    paymentsOrderModeApiMapper.mapToData(it)
                }.toSet(),
                feature = paymentsFeatureSetApiMapper.mapToData(featureSet),
                icon = iconApiMapper.mapToData(icon),
                statusEndpoint = statusEndpoint,
                enabledFeeTypes = enabledFeeTypes?.map {
                    // enabledFeeTypes stays null when the API omits it, which is not the same as
                    // an empty set; a list that is present is deduplicated by toSet.
                    paymentsFeeTypeApiMapper.mapToData(it)
                }?.toSet()
            )
        }
}
