/*
 * Builds the duplicate-order confirmation model from a placed order, its total and its payment
 * context. mapFromDomain reads localized strings from the injected TextProvider and formats the
 * total as currency for the given country and language. It then embeds the order number and the
 * formatted total in a description that uses double-asterisk bold markers. The payment fields and
 * the order are copied unchanged into the two nested parameter holders of the model.
 */
package com.telvinor.android.checkout.duplicateorder

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel.ForceDuplicateOrderParameters
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel.ViewDuplicatedOrderParameters
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.common.T.checkout2.duplicate_order
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Stateless apart from the injected TextProvider, so each call depends only on its Parameters and
 * the texts returned.
 */
class DuplicateOrderConfirmationUiMapper @Inject constructor(
    private val texts: TextProvider
) : UiMapper<DuplicateOrderConfirmationUiMapper.Parameters, DuplicateOrderConfirmationUiModel> {

    /**
     * Description example: order number 123 gives "<body>\n\n **<order>**: #123 - **<total>**:
     * <formatted total>", where a space follows the blank line. The positive button takes the
     * cancel text and the negative button takes the place-anyway text.
     */
    override fun mapFromDomain(domainModel: Parameters) = DuplicateOrderConfirmationUiModel(
        illustration = R.drawable.illustration_duplicate_order,
        title = texts[duplicate_order.duplicate_order_title_v2],
        description = "${texts[duplicate_order.duplicate_order_body_v2]}\n\n " +
            "**${texts[duplicate_order.order]}**: #${domainModel.order.orderNumber} " +
            "- **${texts[duplicate_order.total]}**: ${domainModel.orderTotal.asCurrencyString(
                domainModel.country,
                domainModel.language
            )}",
        positiveButtonText = texts[duplicate_order.cta_duplicate_order_cancel_v2],
        negativeButtonText = texts[duplicate_order.cta_duplicate_order_place_anyways_v2],
        forceDuplicateOrderParameters = ForceDuplicateOrderParameters(
            recurringPaymentPassword = domainModel.recurringPaymentPassword,
            googlePayRequest = domainModel.googlePayRequest,
            validateDeliveryArea = domainModel.validateDeliveryArea
        ),
        viewDuplicatedOrderParameters = ViewDuplicatedOrderParameters(
            order = domainModel.order
        )
    )

    /**
     * The nullable Google Pay request and recurring payment password flow through to
     * ForceDuplicateOrderParameters as given, and null values do not change the text.
     */
    data class Parameters(
        val country: Country,
        val language: Language,
        val order: PlaceOrderResult,
        val orderTotal: BigDecimal,
        val googlePayRequest: GooglePayRequestUiModel?,
        val recurringPaymentPassword: String?,
        val validateDeliveryArea: Boolean
    )
}
