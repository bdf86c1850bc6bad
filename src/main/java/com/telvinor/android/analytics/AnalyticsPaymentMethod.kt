/*
 * Payment method labels sent to analytics. AnalyticsPaymentMethodMapper picks them from string
 * codes.
 */
package com.telvinor.android.analytics

@Suppress("MagicNumber")
enum class AnalyticsPaymentMethod(val value: String) {
    CASH("Cash"),
    PIN_AT_HOME("Pin at door"),
    IDEAL("iDEAL"),
    CREDIT_CARD_AT_DOOR("Credit card at door"),
    CREDIT_CARD("Credit card"),
    VOUCHER("Voucher"),
    /**
     * The value is what gets reported, and it can differ from the constant's name.
     */
    KLARNA("Sofortüberweisung"),
    MISTER_CASH("Mister Cash"),
    PAYPAL("PayPal"),
    BANCONTACT("Bancontact (pin aan huis BE)"),
    GOOGLE_PAY("Google Pay"),
    PAY_U("PayU"),
    TAKEAWAY_PAY("Takeaway Pay"),
    POSTFINANCE("PostFinance"),
    CHEQUE("Cheque"),
    MEAL_VOUCHER("Meal Voucher"),
    SODEXO("Sodexo"),
    TWINT("Twint"),
    MOBILEPAY("MobilePay"),
    /**
     * This is the fallback the mapper uses for any code it does not know.
     */
    NOT_SELECTED("none")
}
