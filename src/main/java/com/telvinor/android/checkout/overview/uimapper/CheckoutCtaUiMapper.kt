/*
 * Builds the checkout call-to-action button model from the order total, an optional payment
 * method, the country and the language. The total is formatted once as a currency string and
 * reused by every branch. A title is chosen by payment method, and a null title selects the Google
 * Pay variant, which shows a language-specific drawable plus a separate total line. Any non-null
 * title produces a regular text button.
 */
package com.telvinor.android.checkout.overview.uimapper

import android.text.SpannableString
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isGooglePay
import com.telvinor.android.ui.R
import java.math.BigDecimal
import javax.inject.Inject

class CheckoutCtaUiMapper @Inject constructor(private val textProvider: TextProvider) :
    UiMapper<CheckoutCtaUiMapper.Parameters, CheckoutCtaUiModel> {
    override fun mapFromDomain(domain: Parameters): CheckoutCtaUiModel {
        val orderTotal = domain.orderTotal.asCurrencyString(
            domain.country,
            domain.language,
        )

        // Null is used as the signal for the Google Pay button; the if below depends on it, so a
        // new branch returning null would also render Google Pay.
        val nextScreenCtaTitle: CharSequence? = when {
            domain.paymentMethod == null -> {
                val cta = textProvider.get(T.checkout2.checkout_overview.order_and_pay)
                // Appends the total in parentheses after a space, so the title reads as the
                // order-and-pay text followed by " (formatted total)".
                val orderTotalText = " ($orderTotal)"
                "$cta$orderTotalText"
            }

            domain.paymentMethod.isGooglePay() -> {
                null
            }

            else -> {
                // Text is looked up by the method's slug with the "cta" key, and each literal
                // "$amount" in it is replaced by the formatted total; text without that
                // placeholder shows no amount.
                SpannableString(
                    textProvider.getPaymentMethodText(domain.paymentMethod.slug, "cta")
                        .replace("\$amount", orderTotal)
                )
            }
        }
        return if (nextScreenCtaTitle != null) {
            CheckoutCtaUiModel.RegularButton(
                text = nextScreenCtaTitle,
                contentDescription = "${textProvider.get(T.accessibility.checkout.buy_button)}, ${nextScreenCtaTitle}",
            )
        } else {
            CheckoutCtaUiModel.GooglePayButton(
                drawableRes = when (domain.language) {
                    Language.BG -> R.drawable.order_with_googlepay_button_content_bg
                    Language.DA -> R.drawable.order_with_googlepay_button_content_da
                    Language.DE -> R.drawable.order_with_googlepay_button_content_de
                    Language.FR -> R.drawable.order_with_googlepay_button_content_fr
                    Language.IT -> R.drawable.order_with_googlepay_button_content_it
                    Language.NL -> R.drawable.order_with_googlepay_button_content_nl
                    Language.PL -> R.drawable.order_with_googlepay_button_content_pl
                    else -> R.drawable.order_with_googlepay_button_content_en
                },
                totalAmountTitle = "${textProvider.get(T.checkout.checkout_2.total_amount)}",
                totalAmount = orderTotal,
                contentDescription = textProvider.get(
                    T.accessibility.checkout.order_with_google_pay,
                ),
            )
        }
    }

    /**
     * Bundles all inputs into one value because the mapper interface takes a single domain
     * argument.
     */
    data class Parameters(
        val orderTotal: BigDecimal,
        val paymentMethod: PaymentMethod?,
        val country: Country,
        val language: Language,
    )
}
