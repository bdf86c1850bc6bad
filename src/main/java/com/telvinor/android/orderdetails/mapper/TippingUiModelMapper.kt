/*
 * Turns the tipping state of an order into one UI model: an editable tip card, a success view, a
 * processing view or an error view. mapTippingUiModel chooses the model from the TippingState.
 * Only the IDLE state with all its inputs present builds the card. To do that, it maps the tip
 * options, payment methods, sub-payment methods, distribution text and two buttons, then hands
 * them to generateTippingCard. Every label comes from the injected TextProvider, and amounts are
 * formatted with asCurrencyString for the given country and language. The listeners passed in are
 * stored on the models unchanged and are never invoked here.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.restaurant.model.TipDistributionPolicy
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.ui.R

import java.math.BigDecimal

import javax.inject.Inject

class TippingUiModelMapper @Inject constructor(private val textProvider: TextProvider) {

    /**
     * Builds the model by switching on tippingState. A null state falls through to else and shows
     * the retryable error. tipAmount is used in two ways: it is the amount in the success message,
     * and it is the fallback amount on the card's pay button.
     */
    fun mapTippingUiModel(
        country: Country,
        language: Language,
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        tipAmount: BigDecimal,
        tippingState: TippingState?,
        tipOptionsList: List<TippingOption>?,
        paymentMethodUiModel: TippingPaymentMethodUiModel?,
        paymentMethodsListUiModel: List<TippingPaymentMethodUiModel>?,
        recentTippingBank: TippingSubPaymentMethodUiModel?,
        tipDistributionPolicy: TipDistributionPolicy?,
        onSelectOptionListener: (Int) -> Unit,
        onPaymentMethodSpinnerClickListener: () -> Unit,
        onSubPaymentSpinnerClickListener: () -> Unit,
        onClickCtaListener: () -> Unit,
        onInfoClickListener: () -> Unit,
        onRetryClickListener: () -> Unit,
        onClickTipCourier: () -> Unit
    ): TippingUiModel = when (tippingState) {
        TippingState.IDLE -> {
            // If any of these four inputs is missing, the card shows a retryable error rather than
            // a partial card. Passing this check also smart-casts them to non-null for the else
            // branch.
            if (tipOptionsList.isNullOrEmpty() ||
                paymentMethodsListUiModel.isNullOrEmpty() ||
                paymentMethodUiModel == null ||
                orderDetails == null
            ) {
                generateTippingError(onRetryClickListener)
            } else {
                val tipDistributionUiModel = mapTipDistributionUiModel(
                    tipDistributionPolicy = tipDistributionPolicy,
                    onInfoClickListener = onInfoClickListener
                )

                // This is written from inside the map below. If several options are marked as
                // default, the last one wins. If none is, the value stays null and the pay button
                // falls back to tipAmount. Example: options 5% at 1.00 (default) and 10% at 2.00
                // put 1.00 on the button, whatever tipAmount is.
                var selectedTipAmount: BigDecimal? = null
                val tipOptionsUiModel = tipOptionsList.map { tipOption ->
                    if (tipOption.isSelectedDefault) {
                        selectedTipAmount = tipOption.amount
                    }
                    mapTipOptionUiModel(
                        country = country,
                        language = language,
                        percentage = tipOption.percentage,
                        amount = tipOption.amount,
                        isSelected = tipOption.isSelectedDefault
                    )
                }

                // A method is marked selected when it equals paymentMethodUiModel. If the current
                // method is not in the list, no entry is selected.
                val tipPaymentMethodsUiModel = paymentMethodsListUiModel.map { method ->
                    mapTipPaymentMethodUiModel(paymentMethod = method, isSelected = method == paymentMethodUiModel)
                }
                val tipSubPaymentMethodsUiModel = mapTipSubPaymentsUiModel(
                    paymentMethod = paymentMethodUiModel,
                    recentUsedBank = recentTippingBank
                )
                // The default option's amount takes priority over the tipAmount argument here.
                val btnCtaUiModel = mapCtaButtonUiModel(
                    country = country,
                    language = language,
                    tipAmount = selectedTipAmount ?: tipAmount,
                    onCtaClickListener = onClickCtaListener
                )
                // The label is read from TextProvider on each mapping. The action is the
                // courier-tip callback, passed through as given.
                val btnTippingCourier = TippingUiModel.Card.ButtonUiModel(
                    label = textProvider.get(
                        T.order_details.tipping_revamp.tipping_button
                    ),
                    action = onClickTipCourier
                )
                generateTippingCard(
                    referralScreen = referralScreen,
                    orderDetails = orderDetails,
                    tipOptions = tipOptionsUiModel,
                    tipPaymentMethods = tipPaymentMethodsUiModel,
                    tipBanks = tipSubPaymentMethodsUiModel,
                    tipDistribution = tipDistributionUiModel,
                    ctaButton = btnCtaUiModel,
                    tipButton = btnTippingCourier,
                    onSelectOptionListener = onSelectOptionListener,
                    onPaymentMethodSpinnerClickListener = onPaymentMethodSpinnerClickListener,
                    onSubPaymentSpinnerClickListener = onSubPaymentSpinnerClickListener
                )
            }
        }
        // The success text shows tipAmount directly; default options are not consulted.
        TippingState.SUCCESS ->
            generateTippingSuccess(
                country = country,
                language = language,
                tipAmount = tipAmount
            )
        TippingState.PENDING ->
            generateTippingProcessing()
        TippingState.CANCELLED ->
            generateTippingCanceled(onRetryClickListener)
        TippingState.FAILED ->
            generateTippingError(onRetryClickListener)
        TippingState.TIMEOUT ->
            generateTippingTimeout(onRetryClickListener)
        // The only error with no retry action: onClickTryAgain is null and no retry button text is
        // set.
        TippingState.ERROR_NO_RETRY ->
            generateTippingErrorNoRetry()
        else ->
            generateTippingError(onRetryClickListener)
    }

    /**
     * Formats both the percentage and the amount. Example: percentage 10 gives formattedPercentage
     * "10%", and the same "10%" replaces the "%@" placeholder in the accessibility text.
     */
    fun mapTipOptionUiModel(
        country: Country,
        language: Language,
        percentage: Int,
        amount: BigDecimal,
        isSelected: Boolean
    ) = TippingUiModel.Card.TipOptionUiModel(
        percentage = percentage,
        amount = amount,
        formattedPercentage = "$percentage%",
        formattedAmount = amount.asCurrencyString(country, language),
        contentDescription = textProvider.get(
            T.accessibility.tip.tipping_percentages
        ).replace("%@", "$percentage%"),
        isSelected = isSelected
    )

    fun mapTipPaymentMethodUiModel(
        paymentMethod: TippingPaymentMethodUiModel,
        isSelected: Boolean
    ) = TippingUiModel.Card.PaymentMethodUiModel(
        paymentMethodName = paymentMethod.text,
        isSelected = isSelected
    )

    /**
     * Returns null when the method has no sub-payment methods, so the card then carries no
     * sub-payment list. Otherwise every entry is returned, and the ones equal to the chosen entry
     * are flagged selected.
     */
    fun mapTipSubPaymentsUiModel(
        paymentMethod: TippingPaymentMethodUiModel,
        recentUsedBank: TippingSubPaymentMethodUiModel?
    ): List<TippingUiModel.Card.SubPaymentUiModel>? {
        return if (paymentMethod.subPaymentMethods.isNotEmpty()) {
            // The recently used bank is preselected only if it is one of this method's entries;
            // otherwise the first entry is. Example: with entries A, B, C, a recent bank of B
            // selects B, and a recent bank of D selects A.
            val selectedSubPaymentMethod = if (recentUsedBank != null &&
                paymentMethod.subPaymentMethods.contains(recentUsedBank)
            ) {
                // contains has already passed, so this finds the equal entry and does not yield
                // null here.
                paymentMethod.subPaymentMethods.firstOrNull { it == recentUsedBank }
            } else {
                paymentMethod.subPaymentMethods.first()
            }
            paymentMethod.subPaymentMethods.map {
                TippingUiModel.Card.SubPaymentUiModel(
                    subPaymentName = it.text,
                    isSelected = it == selectedSubPaymentMethod
                )
            }
        } else {
            null
        }
    }

    /**
     * Chooses the distribution text by policy and splits out the part marked between '#'
     * characters as a tappable highlight.
     */
    private fun mapTipDistributionUiModel(
        tipDistributionPolicy: TipDistributionPolicy?,
        onInfoClickListener: () -> Unit
    ): TippingUiModel.Card.TipDistributionUiModel {
        val rawDescription = when (tipDistributionPolicy) {
            TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT -> {
                textProvider.get(T.order_details.tipping_revamp.tipping_body_non_scoober)
            }

            TipDistributionPolicy.DIRECTLY_TO_COURIER -> {
                textProvider.get(T.order_details.tipping_revamp.tipping_body_scoober)
            }

            else -> {
                // Unknown policy: no tip distribution text
                ""
            }
        }

        // Example: "Tips go to #the courier#." gives the label "Tips go to the courier." and the
        // highlight "the courier". If the text has no '#', substringAfter and substringBefore each
        // return their input unchanged, so the whole text becomes the highlight.
        return TippingUiModel.Card.TipDistributionUiModel(
            label = rawDescription.replace(
                oldValue = "#",
                newValue = ""
            ),
            highlightText = rawDescription.substringAfter("#").substringBefore("#"),
            highlightAction = onInfoClickListener
        )
    }

    /**
     * Fills the literal "$amount" placeholder (the dollar sign is escaped) with the amount
     * formatted for the country and language.
     */
    fun mapCtaButtonUiModel(
        country: Country,
        language: Language,
        tipAmount: BigDecimal,
        onCtaClickListener: () -> Unit
    ): TippingUiModel.Card.ButtonUiModel {
        val paymentCtaString = textProvider
            .get(T.order_details.tipping_revamp.payment_button)
            .replace("\$amount", tipAmount.asCurrencyString(country, language))
        return TippingUiModel.Card.ButtonUiModel(
            label = paymentCtaString,
            action = onCtaClickListener
        )
    }

    /**
     * Assembles the card from the pre-mapped parts and attaches the listeners. The referral screen
     * decides which identifiers the card carries.
     */
    private fun generateTippingCard(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        tipOptions: List<TippingUiModel.Card.TipOptionUiModel>,
        tipPaymentMethods: List<TippingUiModel.Card.PaymentMethodUiModel>,
        tipBanks: List<TippingUiModel.Card.SubPaymentUiModel>?,
        tipDistribution: TippingUiModel.Card.TipDistributionUiModel,
        ctaButton: TippingUiModel.Card.ButtonUiModel,
        tipButton: TippingUiModel.Card.ButtonUiModel,
        onSelectOptionListener: (Int) -> Unit,
        onPaymentMethodSpinnerClickListener: () -> Unit,
        onSubPaymentSpinnerClickListener: () -> Unit
    ): TippingUiModel.Card {
        // Opened from checkout, the card gets restaurantId and orderInformation but no orderId.
        // Opened from anywhere else, it gets only orderId. The three conditions below must stay
        // consistent with this split.
        val orderId = if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) {
            orderDetails?.orderId
        } else {
            null
        }

        val restaurantId = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            orderDetails?.restaurantId
        } else {
            null
        }

        val orderInformation = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            orderDetails?.orderInformation
        } else {
            null
        }

        // These four labels are read on every call. Note the pairing: payment_title feeds
        // modalLabel, choose_payment feeds paymentMethodsLabel, and ideal_banks feeds
        // subPaymentsLabel.
        val tippingTitle = textProvider.get(T.order_details.tipping_revamp.tipping_title)
        val paymentTitle = textProvider.get(T.order_details.tipping_revamp.payment_title)
        val subPaymentTitle = textProvider.get(T.checkout.payment.choose_payment)
        val idealBanksText = textProvider.get(T.checkout.payment.ideal_banks)
        return TippingUiModel.Card(
            orderId = orderId,
            restaurantId = restaurantId,
            orderInformation = orderInformation,
            titleLabel = tippingTitle,
            tipDistribution = tipDistribution,
            tipOptionsList = tipOptions,
            tipCourierButton = tipButton,
            modalLabel = paymentTitle,
            paymentMethodsLabel = subPaymentTitle,
            paymentMethodsList = tipPaymentMethods,
            subPaymentsLabel = idealBanksText,
            subPaymentsList = tipBanks,
            ctaButton = ctaButton,
            onSelectOptionListener = onSelectOptionListener,
            onPaymentMethodSpinnerClickListener = onPaymentMethodSpinnerClickListener,
            onSubPaymentSpinnerClickListener = onSubPaymentSpinnerClickListener
        )
    }

    /**
     * Uses the same "$amount" substitution as the pay button, so the confirmed amount is formatted
     * the same way as the button amount.
     */
    private fun generateTippingSuccess(
        country: Country,
        language: Language,
        tipAmount: BigDecimal
    ): TippingUiModel.Success {
        val successMessage = textProvider
            .get(T.order_details.tipping.confirmation_message)
            .replace("\$amount", tipAmount.asCurrencyString(country, language))

        return TippingUiModel.Success(
            successTitleLabel = textProvider.get(T.order_details.tipping.confirmation_title),
            successBodyData = successMessage,
            successIcon = R.drawable.ic_validated
        )
    }

    /**
     * Holds only a loading label; it takes no listeners, so this view offers no user action.
     */
    private fun generateTippingProcessing(): TippingUiModel.Processing {
        return TippingUiModel.Processing(
            loadingLabel = textProvider.get(T.order_details.tipping.processing_payment)
        )
    }

    /**
     * Differs from the generic error only in its title and body texts. The icon and retry button
     * are the same, and the retry button calls onRetryClickListener.
     */
    private fun generateTippingCanceled(onRetryClickListener: () -> Unit): TippingUiModel.Error {
        return TippingUiModel.Error(
            errorTitleLabel = textProvider.get(T.order_details.tipping.tipping_cancelled),
            errorBodyLabel = textProvider.get(T.order_details.tipping.try_again_new_payment),
            errorIcon = R.drawable.ic_canceled,
            retryButtonLabel = textProvider.get(T.order_details.empty_state.error_button),
            onClickTryAgain = onRetryClickListener
        )
    }

    /**
     * Uses the same title, body, icon and retry label as generateTippingError, so TIMEOUT and
     * FAILED look identical to the user.
     */
    private fun generateTippingTimeout(onRetryClickListener: () -> Unit): TippingUiModel.Error {
        return TippingUiModel.Error(
            errorTitleLabel = textProvider.get(T.order_details.tipping.tipping_failed_title),
            errorBodyLabel = textProvider.get(T.order_details.tipping.tipping_failed_message),
            errorIcon = R.drawable.ic_canceled,
            retryButtonLabel = textProvider.get(T.order_details.empty_state.error_button),
            onClickTryAgain = onRetryClickListener
        )
    }

    /**
     * Also returned for IDLE with missing inputs and for a null or unmatched state, so it is the
     * fallback for every case without its own view.
     */
    private fun generateTippingError(onRetryClickListener: () -> Unit): TippingUiModel.Error {
        return TippingUiModel.Error(
            errorTitleLabel = textProvider.get(T.order_details.tipping.tipping_failed_title),
            errorBodyLabel = textProvider.get(T.order_details.tipping.tipping_failed_message),
            errorIcon = R.drawable.ic_canceled,
            retryButtonLabel = textProvider.get(T.order_details.empty_state.error_button),
            onClickTryAgain = onRetryClickListener
        )
    }

    /**
     * Uses the "failed again" title and body instead of the generic failure texts.
     */
    private fun generateTippingErrorNoRetry(): TippingUiModel.Error {
        return TippingUiModel.Error(
            errorTitleLabel = textProvider.get(T.order_details.tipping.tipping_failed_again_title),
            errorBodyLabel = textProvider
                .get(T.order_details.tipping.tipping_failed_again_message),
            errorIcon = R.drawable.ic_canceled,
            onClickTryAgain = null
        )
    }
}
