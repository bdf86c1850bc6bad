/*
 * Maps a payment method id string to a bundled drawable resource id through twenty small public
 * getters, each returning one fixed drawable.
 */
package com.telvinor.android.ui.util

import com.telvinor.android.ui.R

/**
 * Fallback payment method icons.
 */
fun getPaymentMethodFallbackIcon(paymentMethodId: String): Int {
    // Matching is by exact string, so "02" or " 2" match no branch. Any unmatched id gets the cash
    // icon, the same as "0", so callers cannot tell an unknown id from cash.
    return when (paymentMethodId) {
        "0" -> getCashIcon()
        "2" -> getPinAtHomeIcon()
        "3" -> getIdealIcon()
        "4" -> getCreditCardAtHomeIcon()
        "6" -> getCreditCardIcon()
        "9" -> getMealVoucherIcon()
        "13" -> getVoucherIcon()
        "15" -> getKlarnaIcon()
        "16" -> getBancontactIcon()
        "17" -> getChequeIcon()
        "18" -> getPaypalIcon()
        "20" -> getBancontactAtHomeIcon()
        "26" -> getPostFinanceIcon()
        "27" -> getApplePayIcon()
        "30" -> getGooglePayIcon()
        "31" -> getPayuIcon()
        "34" -> getTakeawayPayIcon()
        "36" -> getSodexoIcon()
        "37" -> getMobilePayIcon()
        "38" -> getTwintIcon()
        else -> getCashIcon()
    }
}

/**
 * Backs both id "0" and the default branch, so changing it also changes the icon for every unknown
 * id.
 */
fun getCashIcon(): Int {
    return R.drawable.ic_payment_cash
}

fun getPinAtHomeIcon(): Int {
    return R.drawable.ic_payment_pin_at_home
}

fun getIdealIcon(): Int {
    return R.drawable.ic_payment_ideal
}

fun getCreditCardAtHomeIcon(): Int {
    return R.drawable.ic_payment_creditcard_at_home
}

fun getCreditCardIcon(): Int {
    return R.drawable.ic_payment_creditcard
}

/**
 * Used for id "13"; the meal voucher icon for "9" is a separate drawable.
 */
fun getVoucherIcon(): Int {
    return R.drawable.ic_payment_voucher
}

fun getKlarnaIcon(): Int {
    return R.drawable.ic_payment_klarna
}

fun getBancontactIcon(): Int {
    return R.drawable.ic_payment_bancontact
}

fun getPaypalIcon(): Int {
    return R.drawable.ic_payment_paypal
}

fun getBancontactAtHomeIcon(): Int {
    return R.drawable.ic_payment_bancontact_at_home
}

fun getPostFinanceIcon(): Int {
    return R.drawable.ic_payment_postfinance
}

fun getGooglePayIcon(): Int {
    return R.drawable.ic_payment_google_pay
}

fun getPayuIcon(): Int {
    return R.drawable.ic_payment_payu
}

fun getTakeawayPayIcon(): Int {
    return R.drawable.ic_payment_takeaway_pay
}

fun getChequeIcon(): Int {
    return R.drawable.ic_payment_cheque
}

fun getMealVoucherIcon(): Int {
    return R.drawable.ic_payment_mealvoucher
}

/**
 * Used for id "36"; it returns the white pluxee drawable.
 */
fun getSodexoIcon(): Int {
    return R.drawable.ic_payment_pluxee_white
}

fun getTwintIcon(): Int {
    return R.drawable.ic_payment_twint
}

fun getMobilePayIcon(): Int {
    return R.drawable.ic_payment_mobilepay
}

fun getApplePayIcon(): Int {
    return R.drawable.ic_payment_methods_apple_pay
}
