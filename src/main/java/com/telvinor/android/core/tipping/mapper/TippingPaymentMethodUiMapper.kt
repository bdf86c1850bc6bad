/*
 * Turns core tipping payment methods into UI models and keeps only those it can match to a known
 * payment method. The public map walks the tipping list in order and drops every entry for which
 * the private overload returns null. Dotpay is recognised by its name constant and gets a fixed id
 * and a localized label. Any other method is matched through a name-to-id table against the
 * supplied set, and its label comes from the matched method's slug.
 */
package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethod
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

class TippingPaymentMethodUiMapper @Inject constructor() {

    fun map(
        paymentMethods: Set<PaymentMethod>,
        tippingPaymentMethods: List<TippingPaymentMethod>
    ) = tippingPaymentMethods.mapNotNull { map(it, paymentMethods) }

    /**
     * Example: the text "PayPal" maps to id "18", and if the set has no method with id "18" the
     * entry is dropped. A name that is not in the table also gives null.
     */
    private fun map(paymentMethod: TippingPaymentMethod, paymentMethods: Set<PaymentMethod>) = when {
        paymentMethod.text == PAYMENT_DOT_PAY ->
            TippingPaymentMethodUiModel(
                text = TextProviderImpl.get(T.checkout.payment.dotpay),
                value = paymentMethod.value,
                paymentMethodId = "99",
                subPaymentMethods = mapSubPaymentMethods(paymentMethod.subPaymentMethods)
            )
        else -> getIdMappedToVendorId(paymentMethod)
            ?.let { id -> paymentMethods.firstOrNull { it.id == id } }
            ?.let { paymentMethodResponse ->
                TippingPaymentMethodUiModel(
                    text = TextProviderImpl.getPaymentMethodText(
                        paymentMethodSlug = paymentMethodResponse.slug,
                        key = "name"
                    ),
                    value = paymentMethod.value,
                    paymentMethodId = paymentMethodResponse.id,
                    subPaymentMethods = mapSubPaymentMethods(paymentMethod.subPaymentMethods)
                )
            }
    }

    // Maps the tipping provider's method name to the app's payment method id
    private fun getIdMappedToVendorId(paymentMethod: TippingPaymentMethod): String? =
        when (paymentMethod.text) {
            "PayPal" -> "18"
            "MobilePay" -> "37"
            "Klarna/SOFORT" -> "15"
            "PayWithGoogle" -> "30"
            "Twint" -> "38"
            "iDEAL" -> "3"
            "Bancontact/MisterCash" -> "16"
            "Creditcard" -> "6"
            else -> null
        }

    private fun mapSubPaymentMethods(subPaymentMethods: List<TippingSubPaymentMethod>) =
        subPaymentMethods.map { tippingSubPaymentMethod ->
            TippingSubPaymentMethodUiModel(
                text = tippingSubPaymentMethod.text,
                value = tippingSubPaymentMethod.value
            )
        }
}

/**
 * This is compared for exact equality with the method text, so differences in case or spacing fall
 * through to the table lookup.
 */
private const val PAYMENT_DOT_PAY = "Dotpayonlinebanking"
