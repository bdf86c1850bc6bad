/*
 * Turns a basket, its computed totals and the surrounding order context into the basket screen's
 * `BasketUiModel`. `mapProducts` appends rows in the order they should appear: an optional
 * order-mode warning, product rows from `getProductListItems`, a subtotal, fee, discount and
 * payment rows, the total, then the fee-transparency button, minimum-order messages and
 * unavailable-product warnings, with `Space` rows between sections. It also picks the order button
 * state and the total price text. The only state is local to one call; the injected collaborators
 * are read-only `val`s.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.util.orZero
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.menu.uimapper.FeeUiMapper
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled
import com.telvinor.android.repositories.config.country.usesTransactionCostAsServiceFee

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no mutable fields, so one instance can map any number of baskets; texts come from
 * `textProvider` or the static `TextProviderImpl`, and fee feature checks come from
 * `featureManager` and `isBasketDsaFeeTransparencyEnabled`.
 */
@Suppress("LongParameterList")
class BasketUiMapper @Inject constructor(
    private val textProvider: TextProvider,
    private val feeUiMapper: FeeUiMapper,
    private val featureManager: FeatureManager,
    private val isBasketDsaFeeTransparencyEnabled: IsBasketDsaFeeTransparencyEnabled,
) {

    /**
     * The list order of the returned model is exactly the order in which rows are appended below,
     * so moving a block moves its rows on screen; `orderButtonState` is decided from the
     * minimum-order details and can then be overridden by the dine-in unavailability check.
     */
    fun mapProducts(
        basket: Basket,
        basketDetails: BasketDetails,
        unavailableProductTimes: List<GetUnavailableProductsForBasket.UnavailableProductTime>,
        orderMode: OrderMode,
        orderFlow: OrderFlow,
        restaurant: Restaurant,
        deliveryDetails: DeliveryDetails?,
        menuRules: MenuRulesDomainModel,
        menu: Menu,
        country: Country,
        language: Language,
    ): BasketUiModel {
        // An empty basket skips every other input: no rows, a hidden order button, and a zero
        // total formatted for the country and language.
        if (basket.isEmpty()) {
            return BasketUiModel(
                listItems = emptyList(),
                orderButtonState = BasketUiModel.OrderButtonState.HIDE,
                totalPriceText = BigDecimal.ZERO.asCurrencyString(country, language),
            )
        }

        val itemsList = mutableListOf<BasketListItemUiModel>()
        // The pickup/dine-in warning row is produced only while the `DeliveryPickupToggle` feature
        // reads false.
        val isDeliveryPickupToggleEnabled = featureManager.get(DeliveryPickupToggle()).value
        if (!isDeliveryPickupToggleEnabled) {
            val orderModeWarning = getOrderModeWarning(orderMode, orderFlow, restaurant, deliveryDetails, language)
            if (orderModeWarning != null) {
                itemsList.add(orderModeWarning)
            }
        }
        itemsList.addAll(
            getProductListItems(
                basket,
                unavailableProductTimes,
                restaurant,
                menuRules,
                menu,
                orderMode,
                country,
                language,
            ),
        )
        itemsList += BasketListItemUiModel.Space

        itemsList += BasketListItemUiModel.Info.Subtotal(
            price = basketDetails.productsTotal.asCurrencyString(country, language),
        )

        // Set by the plastic bag, service fee and delivery cost rows only; discounts, vouchers,
        // allowances and transaction costs leave it false. It gates the `DsaFeeButton` further
        // down.
        var hasFees = false
        val plasticBag = basketDetails.plasticBag
        if (plasticBag != null) {
            val name = plasticBag.name
            itemsList += BasketListItemUiModel.Info.PlasticBag(
                price = plasticBag.amount.asCurrencyString(country, language),
                title = name,
            )
            hasFees = true
        }

        // A service fee that is null, zero or negative adds no row; `>` on `BigDecimal` uses
        // `compareTo`, so scale does not matter here.
        basketDetails.serviceFee?.takeIf { it.calculatedAmount > BigDecimal.ZERO }?.let { serviceFee ->
            val priceString = serviceFee.calculatedAmount.asCurrencyString(country, language)
            // Only the exact key "service_fee" gets the service-fee label; every other key falls
            // back to the service-charge label.
            val serviceFeeText = when (serviceFee.fee.translationKey) {
                TRANSLATION_KEY_SERVICE_FEE -> textProvider.get(T.basket.fees.service_fee)
                else -> textProvider.get(T.basket.basket_2.service_charge)
            }
            val value = serviceFee.fee.value

            val serviceFeeInfoText = feeUiMapper.mapFromDomain(FeeUiMapper.Parameters(value, country, language))
            // The per-row info button appears only when the use case succeeds with false; a true
            // result or a failure (null) hides it. Together with the check below, a true result
            // moves the explanation to a separate button instead of per-row buttons.
            val showDsaFeeInfoButton = isBasketDsaFeeTransparencyEnabled.execute().getSuccessValueOrNull() == false
            itemsList += BasketListItemUiModel.Info.ServiceFee(
                price = priceString,
                title = serviceFeeText,
                description = serviceFeeInfoText,
                hasInfoButton = showDsaFeeInfoButton,
            )
            hasFees = true
        }

        basketDetails.deliveryCostAmount?.let { deliveryCostAmount ->
            val isFree = deliveryCostAmount.amount.compareTo(BigDecimal.ZERO) == 0
            val amount = deliveryCostAmount.amount.asCurrencyString(country, language)
            // A zero threshold becomes null, so the row leaves it out; for example, a minimum of
            // 0.00 gives null, while 15 gives its formatted amount.
            val minimumOrderAmount = deliveryCostAmount.minimumOrderValue
                .takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
                ?.asCurrencyString(country, language)
            val freeDeliveryThreshold = deliveryCostAmount.maximumOrderValue
                .takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
                ?.asCurrencyString(country, language)

            itemsList += BasketListItemUiModel.Info.DeliveryCost(
                cost = amount,
                minimumOrderValue = minimumOrderAmount,
                maximumOrderValue = freeDeliveryThreshold,
                isFree = isFree,
            )
            hasFees = true
        }

        // `groupBy { it }` merges discounts that are equal by the discount type's `equals`,
        // keeping first-occurrence order. Each group becomes one negated row: two equal discounts
        // of 2.50 give a total of 5.00, shown as the negative amount with the title "2× name".
        basketDetails.discounts
            .groupBy { it }
            .forEach { (discount, duplicates) ->
                val discountTotal = discount.amount.multiply(BigDecimal(duplicates.count()))
                val amount = discountTotal.negate().asCurrencyString(country, language)

                val discountName = when (duplicates.count()) {
                    1 -> discount.name
                    else -> "${duplicates.count()}× ${discount.name}"
                }

                itemsList += BasketListItemUiModel.Info.Discount(
                    price = amount,
                    title = discountName,
                )
            }

        // A voucher row is shown only when it covers a positive amount; a blank voucher name falls
        // back to the payment method's name for the country's ISO code.
        basketDetails.paymentComposition.selectedVoucher
            ?.takeIf { it.coveredAmount > BigDecimal.ZERO }
            ?.let { voucher ->
                val name = voucher.voucher.name.takeIf { it.isNotBlank() }
                    ?: voucher.paymentMethod.getName(country.isoCode)
                val amount = voucher.coveredAmount.negate().asCurrencyString(country, language)

                itemsList += BasketListItemUiModel.Info.Voucher(
                    price = amount,
                    name = name,
                )
            }

        // The allowance follows the same rule as the voucher: no row unless it covers a positive
        // amount, and the amount is shown negated.
        basketDetails.paymentComposition.selectedAllowance
            ?.takeIf { it.coveredAmount > BigDecimal.ZERO }
            ?.let { allowance ->
                val allowanceName = allowance.paymentMethod.getName(country.isoCode)
                val amount = allowance.coveredAmount.negate().asCurrencyString(country, language)

                itemsList += BasketListItemUiModel.Info.TakeawayPay(
                    price = amount,
                    title = allowanceName,
                )
            }

        // A missing transaction cost is treated as zero via `orZero`, so there is no row unless
        // the cost is positive.
        basketDetails.paymentComposition.selectedPaymentMethod
            ?.takeIf { it.transactionCostCalculatedAmount.orZero() > BigDecimal.ZERO }
            ?.let { info ->
                val paymentMethodLabel = if (country.usesTransactionCostAsServiceFee) {
                    textProvider.get(T.basket.fees.service_fee)
                } else {
                    textProvider.get(T.basket.basket_2.transaction_costs) + " ${
                        info.paymentMethod?.slug?.let { TextProviderImpl.getPaymentMethodText(it, "name") }
                    }"
                }
                val amount = info.transactionCostCalculatedAmount.orZero().asCurrencyString(country, language)

                itemsList += BasketListItemUiModel.Info.TransactionCost(
                    title = paymentMethodLabel,
                    price = amount,
                    paymentMethodSlug = info.paymentMethod?.slug,
                )
            }

        // The total is the amount covered by the selected payment method, or zero when none is
        // selected; the same value is reused for `totalPriceText` in the returned model.
        itemsList += BasketListItemUiModel.Info.Total(
            basketDetails.paymentComposition.selectedPaymentMethod?.coveredAmount.orZero().asCurrencyString(
                country,
                language,
            ),
        )
        itemsList += BasketListItemUiModel.Space

        // The feature flag is only queried when at least one fee was shown
        val showDsaFeeButton =
            hasFees && isBasketDsaFeeTransparencyEnabled.execute().getSuccessValueOrNull() == true
        // The button needs at least one fee row and a successful true result; a failed use case
        // gives null, which shows neither this button nor the per-row info buttons.
        if (showDsaFeeButton) {
            itemsList += BasketListItemUiModel.DsaFeeButton
            itemsList += BasketListItemUiModel.Space
        }

        // Declared without a value because it is assigned inside the `let` block, which always
        // runs since `let` is called on the possibly-null details.
        var orderButtonState: BasketUiModel.OrderButtonState
        basketDetails.minimumOrderValueDetails.let { minimumOrderIssue ->
            if (orderMode == OrderMode.DELIVERY && minimumOrderIssue?.hasXfmProduct == true) {
                itemsList += BasketListItemUiModel.XfmMessage
            }

            // No minimum-order details means ordering is allowed. With non-excluded products
            // present, the button depends on `isMovReached`, and a shortfall adds a message with
            // the remaining and minimum amounts. Otherwise ordering is blocked with
            // `XfmOnlyMessage`.
            orderButtonState = when {
                minimumOrderIssue == null -> {
                    BasketUiModel.OrderButtonState.ORDER_ENABLED
                }

                minimumOrderIssue.hasNonXfmProduct -> {
                    if (minimumOrderIssue.isMovReached) {
                        BasketUiModel.OrderButtonState.ORDER_ENABLED
                    } else {
                        itemsList += BasketListItemUiModel.MovMessage(
                            restaurantName = restaurant.name,
                            remainingAmount = minimumOrderIssue.remainingAmountToReachMov
                                .asCurrencyString(country, language),
                            minimumOrderValue = minimumOrderIssue.minimumOrderValue
                                .asCurrencyString(country, language),
                        )
                        BasketUiModel.OrderButtonState.ADD_MORE_ITEMS
                    }
                }

                else -> {
                    itemsList += BasketListItemUiModel.XfmOnlyMessage
                    BasketUiModel.OrderButtonState.ADD_MORE_ITEMS
                }
            }
        }
        itemsList += BasketListItemUiModel.Space

        // Each unavailable product produces one line, built by replacing the `$product` and
        // `$times` placeholders in the product-time error text.
        if (unavailableProductTimes.isNotEmpty()) {
            val unavailabilityErrors = unavailableProductTimes.map {
                TextProviderImpl
                    .get(T.checkout.delivery.product_time_error)
                    .replace("\$product", it.productName)
                    .replace("\$times", it.timePeriod)
            }

            // Only dine-in blocks ordering here, overriding any earlier state, and picks a plural
            // or singular title by count; other order modes keep their button state and get no
            // title.
            val warningMessageTitle = if (orderMode == OrderMode.DINE_IN) {
                orderButtonState = BasketUiModel.OrderButtonState.ORDER_DISABLED
                if (unavailableProductTimes.size > 1) {
                    TextProviderImpl.get(T.basket.basket_2.dine_in_remove_items)
                } else {
                    TextProviderImpl.get(T.basket.basket_2.dine_in_remove_item)
                }
            } else {
                null
            }

            itemsList += BasketListItemUiModel.UnavailableItemWarning(unavailabilityErrors, warningMessageTitle)
            itemsList += BasketListItemUiModel.Space
        }

        return BasketUiModel(
            listItems = itemsList,
            orderButtonState = orderButtonState,
            totalPriceText = basketDetails.paymentComposition.selectedPaymentMethod?.coveredAmount.orZero()
                .asCurrencyString(country, language),
        )
    }

    /**
     * Returns a warning only for `DINE_IN` or `PICKUP` (via `isOneOf`) and null for every other
     * mode. The warning is built first so that the filter is the last step.
     */
    private fun getOrderModeWarning(
        orderMode: OrderMode,
        orderFlow: OrderFlow,
        restaurant: Restaurant,
        deliveryDetails: DeliveryDetails?,
        language: Language,
    ): BasketListItemUiModel.OrderModeWarning? {
        // Offering a switch to delivery needs all of these at once: the regular order flow, pickup
        // selected, a restaurant supporting both modes, known delivery details, and a delivery
        // status other than `CLOSED`.
        val hasDeliveryAndPickup = orderFlow == OrderFlow.REGULAR &&
            orderMode == OrderMode.PICKUP &&
            restaurant.orderMode == OrderMode.DELIVERY_AND_PICKUP &&
            deliveryDetails != null &&
            restaurant.deliveryOpeningStatus != OpeningStatus.CLOSED

        val warning = BasketListItemUiModel.OrderModeWarning(
            orderMode = orderMode,
            canSwitchToDelivery = hasDeliveryAndPickup,
            capitalizeOrderModeName = language == Language.DE,
        )

        return warning.takeIf { orderMode.isOneOf(OrderMode.DINE_IN, OrderMode.PICKUP) }
    }

    /**
     * Identical lines, meaning the same `productAndChoicesIds`, collapse into one row whose
     * quantity is their count. `distinctBy` keeps the first occurrence, so rows follow the
     * basket's first-appearance order.
     */
    private fun getProductListItems(
        basket: Basket,
        unavailableProductTimes: List<GetUnavailableProductsForBasket.UnavailableProductTime>,
        restaurant: Restaurant,
        menuRules: MenuRulesDomainModel,
        menu: Menu,
        orderMode: OrderMode,
        country: Country,
        language: Language,
    ): List<BasketListItemUiModel.Product> {
        val distinctItems = basket.distinctBy { it.productAndChoicesIds }
        return distinctItems
            .map { product ->
                val count = basket.count { it.productAndChoicesIds == product.productAndChoicesIds }
                val productGroup = menu.getProductGroupBySizeId(product.selectedSize.sizeid)
                // The size name is shown only when the product's group, found by size id, offers
                // more than one size; a group that is not found counts as zero sizes.
                val sizeName = if ((productGroup?.productSizes?.size ?: 0) > 1) {
                    product.selectedSize.name
                } else {
                    null
                }

                // The unit price is the product price for the order mode plus each choice's
                // delivery or pickup price (nothing in other modes), multiplied by the quantity.
                // For example, 8.00 plus choices of 1.00 and 0.50 at quantity 3 gives 9.50 × 3 =
                // 28.50.
                var totalPrice = product.getPrice(orderMode)
                product.selectedChoices.forEach { choice ->
                    totalPrice += when (orderMode) {
                        OrderMode.DELIVERY -> choice.deliveryPrice
                        OrderMode.PICKUP, OrderMode.DINE_IN -> choice.pickupPrice
                        else -> BigDecimal.ZERO
                    }
                }
                totalPrice = totalPrice.multiply(BigDecimal(count))

                val bulletProductChoicesDetails = product
                    .selectedChoices
                    .map { choice ->
                        BasketListItemUiModel.Product.Detail(
                            name = choice.name,
                            showWarningIcon = choice.isExcludedFromMinimum,
                        )
                    }
                val bulletSizeDetails = sizeName?.let {
                    BasketListItemUiModel.Product.Detail(name = sizeName, showWarningIcon = false)
                }

                val choiceIds = product.selectedChoices.map { it.choiceId }
                // Age rules come from the product's size id plus any addition rules keyed by a
                // selected choice id. The highest age wins and is rendered like "18+"; with no
                // rules the label is null.
                val productAgeRules = menuRules.productRules[product.selectedSize.sizeid] ?: emptyList()
                val productAgeRestrictionRules = productAgeRules.filterIsInstance<ProductAgeRestrictionDomainModel>()

                val additionalRules =
                    menuRules.additionRules.filterKeys { it in choiceIds }.values.flatten()
                val choiceAgeRestrictionRules =
                    additionalRules.filterIsInstance<ProductAgeRestrictionDomainModel>()

                val allAgeRestrictionRules = productAgeRestrictionRules + choiceAgeRestrictionRules
                val ageRestriction = allAgeRestrictionRules.maxOfOrNull { it.age }?.let { "$it+" }

                // When a size detail exists it leads the list, ahead of the choice details.
                val details = bulletSizeDetails?.let { listOf(it) + bulletProductChoicesDetails }
                    ?: bulletProductChoicesDetails

                // The greedy regex removes everything from the first `[` to the last `]`, so
                // "Burger [veg]" becomes "Burger ". The time-restriction match, by contrast, uses
                // the unstripped `product.name`.
                BasketListItemUiModel.Product(
                    id = product.productAndChoicesIds,
                    title = product.name.replace("\\[.*\\]".toRegex(), ""),
                    details = details,
                    isXfm = product.isProductExcludeFromMinimum,
                    isNoteEnabled = restaurant.isProductNoteEnabled,
                    note = product.remark,
                    quantity = count,
                    priceString = totalPrice.asCurrencyString(country, language),
                    hasTimeRestriction = unavailableProductTimes.map { it.productName }.contains(product.name),
                    ageRestrictionLabel = ageRestriction,
                )
            }
    }

    companion object {

        /**
         * Compared against the service fee's translation key to choose between the service-fee and
         * service-charge labels.
         */
        const val TRANSLATION_KEY_SERVICE_FEE = "service_fee"
    }
}
