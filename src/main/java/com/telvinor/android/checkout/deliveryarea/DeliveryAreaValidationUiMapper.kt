/*
 * Turns a delivery-area validation error from checkout into the content of a bottom sheet: an
 * illustration, a localized title and description with placeholders filled in, a positive and a
 * negative button that each carry an action, and tracking data with old and new values plus an
 * analytics message. Callers pack the error, the validation case, the country and the language
 * into Parameters and pass them to mapFromDomain. Country and language are used only to format
 * amounts as currency, and the case only changes the positive button text when the delivery cost
 * has increased. An error subtype without a branch maps to null, so callers must treat null as "no
 * sheet to show".
 */
package com.telvinor.android.checkout.deliveryarea

import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage.DELIVERY_AREA_NOT_POSSIBLE
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage.DELIVERY_COST_CHANGED
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage.DELIVERY_COST_CHANGED_DDF
import com.telvinor.android.analytics.AnalyticsDeliveryAreaErrorMessage.MOV_CHANGED
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_CLOSING_FORM_DETAILS
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_PLACING_ORDER
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationTracking
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.common.T.checkout.checkout_2.complete_order_charged
import com.telvinor.android.common.T.checkout2.ddf.back_to_checkout
import com.telvinor.android.common.T.checkout2.ddf.continue_to_payment
import com.telvinor.android.common.T.checkout2.ddf.delivery_fee_increased
import com.telvinor.android.common.T.checkout2.ddf.fee_increase_high_demand
import com.telvinor.android.common.T.checkout2.ddf.lowered_our_delivery_fee
import com.telvinor.android.common.T.checkout2.ddf.saved_on_delivery_fee
import com.telvinor.android.common.T.delivery_area_validation.dav_dc_changed
import com.telvinor.android.common.T.delivery_area_validation.dav_mov_changed
import com.telvinor.android.common.T.delivery_area_validation.dav_outside_delivery_area
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.DeliveryCostIncreased
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.DynamicDeliveryFeeTokenExpired
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.MinimumOrderValueChanged
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea.DeliveryAreaValidationError.NoDeliveryAreaFound
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import javax.inject.Inject

/**
 * Holds no state besides the injected TextProvider, which resolves every string key used below, so
 * one instance can map any number of errors in turn.
 */
class DeliveryAreaValidationUiMapper @Inject constructor(
    private val textProvider: TextProvider
) : UiMapper<DeliveryAreaValidationUiMapper.Parameters, DeliveryAreaValidationUiModel?> {

    /**
     * with(domainModel) puts validation, case, country and language in scope, and because
     * validation is a val, each `is` branch smart-casts it so fields of that subtype, such as
     * restaurantName, can be read. Placeholders are filled with String.replace, which swaps every
     * occurrence of the token and leaves the text unchanged if the translation lacks it. The
     * tracking object is passed by position as the last constructor argument, after the named
     * ones.
     */
    override fun mapFromDomain(domainModel: Parameters) = with(domainModel) {
        // Four subtypes get a sheet and anything else yields null. The buttons differ per branch:
        // a cost increase offers Continue or Cancel, a minimum-order change offers GoToBasket or
        // Cancel, no delivery area offers GoToRestaurantList (with the error's location) or
        // Cancel, and an expired dynamic fee offers Continue or GoBackToCheckout. No delivery area
        // records null old and new values in tracking because there is no amount to compare.
        when (validation) {
            is DeliveryCostIncreased -> DeliveryAreaValidationUiModel(
                illustration = R.drawable.illustration_dc_increased,
                title = textProvider.get(dav_dc_changed.dav_dcc_sheetview_header),
                description = textProvider.get(dav_dc_changed.dav_dcc_sheetview_body)
                    .replace("{{Restaurant}}", validation.restaurantName)
                    .replace(
                        "{{old_price}}",
                        validation.currentDeliveryCost.asCurrencyString(
                            country,
                            language
                        )
                    )
                    .replace(
                        "{{new_price}}",
                        validation.newDeliveryCost.asCurrencyString(
                            country,
                            language
                        )
                    ),
                positiveButton = DeliveryAreaValidationUiModel.Button(
                    text = when (case) {
                        // When validation runs as the form details are closed, the user is still
                        // in checkout, so the button only confirms continuing.
                        VALIDATE_ON_CLOSING_FORM_DETAILS -> textProvider.get(
                            dav_dc_changed.dav_dcc_cta_continue_checkout
                        )
                        // When validation runs while placing the order, the positive button uses
                        // the complete-order text, because accepting the new cost goes ahead with
                        // the order.
                        VALIDATE_ON_PLACING_ORDER -> textProvider.get(complete_order_charged)
                    },
                    action = DeliveryAreaValidationUiModel.Button.Action.Continue
                ),
                negativeButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(
                        dav_dc_changed.dav_dcc_sheetview_cta_cancel
                    ),
                    action = DeliveryAreaValidationUiModel.Button.Action.Cancel
                ),
                DeliveryAreaValidationTracking(
                    oldValue = validation.currentDeliveryCost,
                    newValue = validation.newDeliveryCost,
                    analyticsErrorMessage = DELIVERY_COST_CHANGED
                )
            )
            is MinimumOrderValueChanged -> DeliveryAreaValidationUiModel(
                illustration = R.drawable.illustration_mov_changed,
                title = textProvider.get(dav_mov_changed.dav_mov_sheetview_header),
                description = textProvider.get(dav_mov_changed.dav_mov_sheetview_body)
                    .replace("{{Restaurant}}", validation.restaurantName)
                    .replace(
                        "{{requiredAmount}}",
                        validation.newMinimumOrderValue.asCurrencyString(
                            country,
                            language
                        )
                    )
                    .replace(
                        "{{remainingAmount}}",
                        validation.remainingAmount.asCurrencyString(
                            country,
                            language
                        )
                    ),
                positiveButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(dav_mov_changed.dav_mov_cta_more_items),
                    action = DeliveryAreaValidationUiModel.Button.Action.GoToBasket
                ),
                negativeButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(
                        dav_mov_changed.dav_mov_sheetview_cta_cancel
                    ),
                    action = DeliveryAreaValidationUiModel.Button.Action.Cancel
                ),
                DeliveryAreaValidationTracking(
                    oldValue = validation.oldMinimumOrderValue,
                    newValue = validation.newMinimumOrderValue,
                    analyticsErrorMessage = MOV_CHANGED
                )
            )
            is NoDeliveryAreaFound -> DeliveryAreaValidationUiModel(
                illustration = R.drawable.illustration_out_of_delivery_area,
                title = textProvider.get(dav_outside_delivery_area.dav_oda_sheetview_header)
                    .replace(
                        "{{Restaurant}}",
                        validation.restaurantName
                    ),
                description = textProvider.get(dav_outside_delivery_area.dav_oda_sheetview_body),
                positiveButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(
                        dav_outside_delivery_area.dav_oda_sheetview_cta_find_new
                    ),
                    action = DeliveryAreaValidationUiModel.Button.Action.GoToRestaurantList(
                        validation.restaurantListLocation
                    )
                ),
                negativeButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(
                        dav_outside_delivery_area.dav_oda_sheetview_cta_cancel
                    ),
                    action = DeliveryAreaValidationUiModel.Button.Action.Cancel
                ),
                DeliveryAreaValidationTracking(
                    oldValue = null,
                    newValue = null,
                    analyticsErrorMessage = DELIVERY_AREA_NOT_POSSIBLE
                )
            )
            is DynamicDeliveryFeeTokenExpired -> DeliveryAreaValidationUiModel(
                illustration = R.drawable.illustration_dc_increased,
                title = if (validation.costIncreased) {
                    // The fee went up, so the title puts the new fee in the "{}" slot; for
                    // example, with a current fee of 1.99 and a new fee of 2.99, the title shows
                    // 2.99 formatted for the given country and language, and the description below
                    // shows 1.99.
                    textProvider.get(delivery_fee_increased).replace(
                        "{}",
                        validation.newDeliveryCost.asCurrencyString(country, language)
                    )
                } else {
                    // When costIncreased is false, the title shows the saving, computed as current
                    // minus new before formatting; for example, a current fee of 2.99 and a new
                    // fee of 1.99 put 1.00 into the "{}" slot.
                    textProvider.get(saved_on_delivery_fee).replace(
                        "{}",
                        validation.currentDeliveryCost.subtract(validation.newDeliveryCost)
                            .asCurrencyString(country, language)
                    )
                },
                description = if (validation.costIncreased) {
                    // The high-demand text in the increase case shows the fee the user had before,
                    // so together with the title both the old and the new amounts appear on the
                    // sheet.
                    textProvider.get(fee_increase_high_demand).replace(
                        "{}",
                        validation.currentDeliveryCost.asCurrencyString(country, language)
                    )
                } else {
                    // In the decrease case the description shows the new, lower fee, while the
                    // title shows only the difference.
                    textProvider.get(lowered_our_delivery_fee).replace(
                        "{}",
                        validation.newDeliveryCost.asCurrencyString(country, language)
                    )
                },
                positiveButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(continue_to_payment),
                    action = DeliveryAreaValidationUiModel.Button.Action.Continue
                ),
                negativeButton = DeliveryAreaValidationUiModel.Button(
                    text = textProvider.get(back_to_checkout),
                    action = DeliveryAreaValidationUiModel.Button.Action.GoBackToCheckout
                ),
                DeliveryAreaValidationTracking(
                    oldValue = validation.currentDeliveryCost,
                    newValue = validation.newDeliveryCost,
                    analyticsErrorMessage = DELIVERY_COST_CHANGED_DDF
                )
            )
            else -> null
        }
    }

    /**
     * Input bundle for mapFromDomain; validation selects the branch, case is read only in the
     * DeliveryCostIncreased branch, and country and language are passed only to asCurrencyString.
     */
    data class Parameters(
        val validation: DeliveryAreaValidationError,
        val case: ValidationCase,
        val country: Country,
        val language: Language
    )

    /**
     * Describes when the validation runs, which affects only the positive button text of the
     * cost-increase sheet.
     */
    enum class ValidationCase {
        /**
         * The `when (case)` in the cost-increase branch lists both constants and has no else, so
         * adding a constant here stops that branch from compiling until it gets its own button
         * text.
         */
        VALIDATE_ON_CLOSING_FORM_DETAILS, VALIDATE_ON_PLACING_ORDER
    }
}
