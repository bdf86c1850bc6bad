/*
 * Maps payment method identifiers to analytics values. String codes go to AnalyticsPaymentMethod
 * constants, and the mapping reaches each constant. PaymentMethod models pass through as their
 * slug.
 */
package com.telvinor.android.analytics

import com.telvinor.android.domain.payment.model.PaymentMethod
import javax.inject.Inject

class AnalyticsPaymentMethodMapper @Inject constructor() {

    @Suppress("MagicNumber")
    fun map(paymentMethod: String): AnalyticsPaymentMethod {
        // Matching is exact on the string, so "05" or " 0" falls to NOT_SELECTED, as do null-like
        // text and empty input. For example, "18" gives PAYPAL, whose value is "PayPal".
        return when (paymentMethod) {
            "0" -> AnalyticsPaymentMethod.CASH
            "2" -> AnalyticsPaymentMethod.PIN_AT_HOME
            "3" -> AnalyticsPaymentMethod.IDEAL
            "4" -> AnalyticsPaymentMethod.CREDIT_CARD_AT_DOOR
            "6" -> AnalyticsPaymentMethod.CREDIT_CARD
            "9" -> AnalyticsPaymentMethod.MEAL_VOUCHER
            "13" -> AnalyticsPaymentMethod.VOUCHER
            "15" -> AnalyticsPaymentMethod.KLARNA
            "16" -> AnalyticsPaymentMethod.MISTER_CASH
            "17" -> AnalyticsPaymentMethod.CHEQUE
            "18" -> AnalyticsPaymentMethod.PAYPAL
            "20" -> AnalyticsPaymentMethod.BANCONTACT
            "26" -> AnalyticsPaymentMethod.POSTFINANCE
            "30" -> AnalyticsPaymentMethod.GOOGLE_PAY
            "31" -> AnalyticsPaymentMethod.PAY_U
            "34" -> AnalyticsPaymentMethod.TAKEAWAY_PAY
            "36" -> AnalyticsPaymentMethod.SODEXO
            "37" -> AnalyticsPaymentMethod.MOBILEPAY
            "38" -> AnalyticsPaymentMethod.TWINT
            else -> AnalyticsPaymentMethod.NOT_SELECTED
        }
    }

    /**
     * Returns the slug unchanged and bypasses the enum entirely.
     */
    fun mapForOneApp(paymentMethod: PaymentMethod): String = paymentMethod.slug
}
