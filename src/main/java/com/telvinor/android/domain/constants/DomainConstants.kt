/*
 * Holds app-wide domain values. The companion holds payment method ids as string constants, and
 * the instance fields hold tuning numbers for dine-in distance, search, the grocery cuisine and
 * refunds. Callers get these fields by injecting the @Reusable instance.
 */
package com.telvinor.android.domain.constants

import dagger.Reusable
import javax.inject.Inject

@Reusable
class DomainConstants @Inject constructor() {

    companion object {
        /**
         * Payment ids are string codes that are neither contiguous nor listed in numeric order
         * (PAYU "31" comes after TAKEAWAY_PAY "34"), so compare them as strings.
         */
        const val PAYMENT_CASH = "0"
        const val PAYMENT_PIN_HOME = "2"
        const val PAYMENT_IDEAL = "3"
        const val PAYMENT_CC_HOME = "4"
        const val PAYMENT_CREDITCARD = "6"
        const val PAYMENT_MEAL_VOUCHER = "9"
        const val PAYMENT_VOUCHER = "13"
        const val PAYMENT_KLARNA = "15"
        const val PAYMENT_BANCONTACT = "16"
        const val PAYMENT_CHEQUE = "17"
        const val PAYMENT_PAYPAL = "18"
        const val PAYMENT_TAKEAWAY_PAY = "34"
        const val PAYMENT_PAYU = "31"
        const val PAYMENT_POST_FINANCE = "26"
        const val PAYMENT_DOT_PAY = "99"
        const val PAYMENT_BANCONTACT_HOME = "20"
        const val PAYMENT_GOOGLE_PAY = "30"
        const val PAYMENT_MOBILEPAY = "37"
        const val PAYMENT_TWINT = "38"
        const val PAYMENT_SODEXO = "36"
    }

    val dineInMaxDistanceMetresFallback = 50

    val searchDebounce = 350L
    val minimumSearchChar = 2
    val maxRecentSearchEntries = 5

    // number of results to fetch per page in search results.
    val searchPageSize = 25

    val groceryCuisineId = 2500

    val defaultRefundDays = 10
}
