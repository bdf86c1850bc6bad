/*
 * Prices a basket for one order mode. It covers product totals, menu discounts, plastic bag costs,
 * the delivery cost range, the service fee, how much a voucher and an allowance cover, transaction
 * costs, and the minimum order value check. calculateBasketDetails is the entry point: it runs the
 * other calculations in a fixed order, threading running amounts from one step to the next, and
 * packs the results into a BasketDetails. Sub-steps are called through a basketCalculator
 * parameter that defaults to this instance, so another instance can supply them. The class keeps
 * no mutable state of its own; applied discounts are reported by appending to a list the caller
 * passes in.
 */
package com.telvinor.android.domain.basket

import com.telvinor.android.commonkotlin.util.orZero
import com.telvinor.android.commonkotlin.util.roundAmount
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.basket.mapper.BasketProductsConverter
import com.telvinor.android.domain.basket.model.ActiveDiscount
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.model.Discount
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.cash.model.CashPaymentOption
import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.fee.FeeType
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.model.PlasticBag
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.SubPaymentMethod
import com.telvinor.android.domain.payment.model.VoucherPaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.paymentmethod.model.createSelectedPaymentMethod
import com.telvinor.android.domain.restaurant.model.Fee
import com.telvinor.android.domain.restaurant.model.FeeValue
import com.telvinor.android.domain.restaurant.model.Restaurant

import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * Holds only the injected toggle repository, whose flags are read again on every
 * calculateBasketDetails call and every shouldChargeServiceFee call, so a changed toggle affects
 * the next calculation.
 */
class BasketCalculator @Inject constructor(private val featureToggleRepository: FeatureToggleRepository) {

    /**
     * Adds up each product's mode-specific price plus its choices' prices. When excludeXfmProducts
     * is true and the mode is neither PICKUP nor DINE_IN, two things are left out: products whose
     * selected size has isExcludedFromMinimum set, and choices flagged isExcludedFromMinimum.
     * Example: a product at 10 with an excluded choice at 2 and a normal choice at 1 gives 11 for
     * DELIVERY with the flag set, and 13 for PICKUP. An empty basket gives zero.
     */
    fun calculateBasketProductsTotal(
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean
    ): BigDecimal {
        var sum = BigDecimal.ZERO
        for (product in basket) {
            if (orderMode.isOneOf(
                    OrderMode.PICKUP,
                    OrderMode.DINE_IN
                ) || !excludeXfmProducts || !product.selectedSize.isExcludedFromMinimum
            ) {
                var productPrice: BigDecimal = product.getPrice(orderMode)
                for (choice in product.selectedChoices) {
                    // A null choice passes this check, because null != true, but it adds zero
                    // through the elvis below.
                    if ((orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN))
                        || (!excludeXfmProducts)
                        || choice?.isExcludedFromMinimum != true
                    ) {
                        productPrice = productPrice.add(
                            choice?.getPrice(orderMode) ?: BigDecimal.ZERO
                        )
                    }
                }
                sum = sum.add(productPrice)
            }
        }
        return sum
    }

    /**
     * Steps run in this order: products total, bag cost, menu discounts, the clamped subtotal plus
     * delivery cost, the service fee, then the voucher and the allowance. The voucher and
     * allowance are applied twice: once against the subtotal without the service fee and once
     * against the amount including it. Toggles and the payment method then decide which of those
     * two results is kept. After that come the payment composition, transaction costs and the
     * minimum order value details.
     */
    fun calculateBasketDetails(
        basket: Basket,
        orderMode: OrderMode,
        menu: Menu,
        restaurant: Restaurant,
        paymentMethods: Set<PaymentMethod> = emptySet(),
        deliveryDetails: DeliveryDetails? = null,
        paymentMethod: PaymentMethod? = null,
        cashAmount: CashPaymentOption? = null,
        subPaymentMethod: SubPaymentMethod? = null,
        allowance: Allowance? = null,
        voucher: Voucher? = null,
        serverTime: Calendar,
        basketCalculator: BasketCalculator = this
    ): BasketDetails {
        val plasticBag = menu.plasticBag
        val discounts = menu.getDiscounts(serverTime, orderMode)

        // First, get all payment methods supported by the restaurant
        val validPaymentMethods = restaurant.paymentMethodsIds.mapNotNull { methodId ->
            paymentMethods.find { it.id == methodId }
        }

        // Check if any of the valid payment methods is an online payment method
        val hasOnlinePaymentMethod = validPaymentMethods.any { it.isOnlinePaymentMethod() }
        // Either a voucher or an allowance being present is enough to trigger the online-method
        // preference in the when below.
        val voucherOrTakeawayPayIsApplied = voucher != null || allowance != null

        // Select payment method based on priority logic
        val effectivePaymentMethod = when {
            // RULE: If we have a vouchers or Takeaway Pay + a valid online payment method,
            // prioritize the online payment method
            hasOnlinePaymentMethod && voucherOrTakeawayPayIsApplied -> {
                // First try to use the original payment method if it's an online payment method
                paymentMethod?.takeIf { it.isOnlinePaymentMethod() && restaurant.paymentMethodsIds.contains(it.id) }
                    // If not, find first valid online payment method
                    ?: validPaymentMethods.find { it.isOnlinePaymentMethod() }
            }

            // RULE: For all other cases, try to use original payment method if valid
            paymentMethod != null -> {
                // A caller-chosen method is kept only if the restaurant lists its id; otherwise
                // the first supported method from paymentMethods, in restaurant id order, replaces
                // it.
                if (restaurant.paymentMethodsIds.contains(paymentMethod.id)) {
                    paymentMethod
                } else {
                    // Original payment method not valid, use first valid payment method
                    validPaymentMethods.firstOrNull()
                }
            }

            // No payment method chosen, use first valid payment method
            else -> validPaymentMethods.firstOrNull()
        }

        // Passes false, so products and choices flagged as excluded from the minimum are still
        // priced here; only the minimum order value check excludes them.
        val basketProductsTotal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, false)
        // The bag cost is derived from the basket size and the products total before discounts. It
        // is added once to the products total and also reported as the amount on
        // BasketDetails.PlasticBag.
        val singleBagPrice =
            basketCalculator.calculatePlasticBagCosts(basket.size, orderMode, plasticBag, basketProductsTotal)
        val basketProductsTotalWithPlasticBagCosts = basketProductsTotal.add(singleBagPrice)
        // calculateDiscountAmount appends one ActiveDiscount for each positive discount
        // application; the list is later mapped to the names and prices in
        // BasketDetails.discounts.
        val activeDiscountsList: MutableList<ActiveDiscount> = ArrayList<ActiveDiscount>()

        // Passes false, so discounts here are priced on the full basket, including products
        // excluded from the minimum.
        val discountAmount: BigDecimal = basketCalculator.calculateDiscountAmount(
            basket,
            discounts,
            orderMode,
            plasticBag,
            false,
            activeDiscountsList
        )

        // Clamped at zero so discounts cannot push the base negative. Example: products 8, bag 0.5
        // and discounts 10 give 0 rather than -1.5. This clamped value is the base for delivery
        // cost, the service fee and subtotalForFeeCalculation.
        val basketProductsTotalWithPlasticBagCostsAndMinusDiscounts: BigDecimal =
            basketProductsTotalWithPlasticBagCosts.subtract(discountAmount).max(ZERO)

        // Products total minus discounts plus delivery costs
        var subtotal = basketProductsTotalWithPlasticBagCostsAndMinusDiscounts

        // A range is looked up only for DELIVERY when delivery details exist. If a range matches,
        // its delivery cost, with null treated as zero, is added to subtotal inside also. If no
        // range matches, subtotal is left unchanged.
        val deliveryCostRange: DeliveryCostRange? =
            if (deliveryDetails != null && orderMode == OrderMode.DELIVERY) {
                basketCalculator.calculateDeliveryCostRange(
                    deliveryCostsList = deliveryDetails.deliveryCostRanges,
                    currentOrderPrice = basketProductsTotalWithPlasticBagCostsAndMinusDiscounts
                )?.also {
                    subtotal = subtotal.add(it.deliveryCost.orZero())
                }
            } else {
                null
            }

        // Read once per call and used both when deciding whether to charge the service fee and
        // when rewriting the full-coverage flag below.
        val shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance =
            featureToggleRepository.shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance()

        // The service fee is based on the discounted products total without the delivery cost,
        // even though the amount it is added to includes delivery.
        val serviceFee: BasketDetails.ServiceFee? = basketCalculator.calculateServiceFee(
            fees = restaurant.fees,
            basketProductsTotalMinusDiscounts = basketProductsTotalWithPlasticBagCostsAndMinusDiscounts,
            orderMode = orderMode
        )

        // Amount left to pay including the service fee
        var paymentAmount = subtotal.add(serviceFee?.calculatedAmount.orZero())
        // Amount left to pay without the service fee
        var amountToUseInBasket = subtotal

        // First pass, without the fee: the voucher is measured against subtotal and its covered
        // amount is taken off amountToUseInBasket before the allowance is applied.
        val voucherDiscountAmount: BigDecimal? =
            voucher?.let {
                basketCalculator.calculateVoucherDiscountAmount(
                    voucher = voucher,
                    currentOrderPrice = subtotal
                ).also { discount ->
                    amountToUseInBasket = amountToUseInBasket.subtract(discount)
                }
            }

        val voucherDiscountAmountFinal = voucherDiscountAmount.orZero()

        // The allowance only covers what the voucher left over. Example: subtotal 20 and voucher
        // 15 leave 5, so an allowance of 10 covers 5.
        val takeawayPayDiscountAmount: BigDecimal? =
            allowance?.let {
                basketCalculator.calculateTakeawayPayDiscountAmount(
                    allowance = allowance,
                    currentOrderPrice = amountToUseInBasket
                ).also { discount ->
                    amountToUseInBasket = amountToUseInBasket.subtract(discount)
                }
            }

        var takeawayPayDiscountAmountFinal = takeawayPayDiscountAmount.orZero()

        // Second pass, with the fee: the same voucher is measured against subtotal plus fee.
        // Example: subtotal 20, fee 1, credit 15 and allowance 10 give 15 and 6 here, compared
        // with 15 and 5 in the first pass, leaving paymentAmount at 0.
        val voucherDiscountAmountForServiceFee: BigDecimal? =
            voucher?.let {
                basketCalculator.calculateVoucherDiscountAmount(
                    voucher = voucher,
                    currentOrderPrice = paymentAmount
                ).also { discount ->
                    paymentAmount = paymentAmount.subtract(discount)
                }
            }

        var voucherDiscountAmountForServiceFeeFinal = voucherDiscountAmountForServiceFee.orZero()

        // The allowance in the second pass takes what remains of paymentAmount after the voucher's
        // share, so each pass stays in voucher-then-allowance order.
        val takeawayPayDiscountAmountForServiceFee: BigDecimal? =
            allowance?.let {
                basketCalculator.calculateTakeawayPayDiscountAmount(
                    allowance = allowance,
                    currentOrderPrice = paymentAmount
                ).also { discount ->
                    paymentAmount = paymentAmount.subtract(discount)
                }
            }

        val takeawayPayDiscountAmountForServiceFeeFinal = takeawayPayDiscountAmountForServiceFee.orZero()

        // Compares voucher coverage without the fee against subtotal; if the fee ends up charged,
        // this flag is later replaced by the with-fee comparison.
        var isOrderAmountEnoughToCoverByVoucher =
            (voucherDiscountAmountFinal >= subtotal)
        val isVoucherOnlyEnoughToCoverServiceFee =
            (voucherDiscountAmountForServiceFeeFinal >= subtotal.add(serviceFee?.calculatedAmount.orZero()))
        var isVoucherAndTakeawayPayAmountEnoughToCoverByVoucherAndTakeAwayPay =
            (voucherDiscountAmountFinal.add(takeawayPayDiscountAmountFinal) >= subtotal)
        val isVoucherAndTakeawayPayAmountEnoughToCoverByServiceFee =
            (voucherDiscountAmountForServiceFeeFinal.add(takeawayPayDiscountAmountForServiceFeeFinal) >= subtotal.add(serviceFee?.calculatedAmount.orZero()))
        // A null effective method counts as allowing the fee, because only an explicit false from
        // shouldChargeServiceFee turns it off.
        val shouldUseEnoughCheckToCalculateServiceFee = effectivePaymentMethod?.shouldChargeServiceFee() != false

        // With the toggle on, an order covered including the service fee still gets the service fee
        val shouldChargeServiceFee = if (shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance) {
            isVoucherAndTakeawayPayAmountEnoughToCoverByServiceFee || shouldUseEnoughCheckToCalculateServiceFee
        } else {
            !isVoucherAndTakeawayPayAmountEnoughToCoverByVoucherAndTakeAwayPay && shouldUseEnoughCheckToCalculateServiceFee
        }

        // With the toggle on, the full-coverage flag is rewritten. It becomes true when the
        // with-fee check passes, and false when that check fails but the method allows the fee.
        // Otherwise it keeps the result of the without-fee comparison.
        if (shouldChargeServiceFeeWhenOrderIsCoveredByVoucherAndOrAllowance) {
            if (isVoucherAndTakeawayPayAmountEnoughToCoverByServiceFee) {
                isVoucherAndTakeawayPayAmountEnoughToCoverByVoucherAndTakeAwayPay = true
            } else if (shouldUseEnoughCheckToCalculateServiceFee) {
                isVoucherAndTakeawayPayAmountEnoughToCoverByVoucherAndTakeAwayPay = false
            }
        }

        // When the fee is charged, the with-fee amounts stay in effect. When it is not, the
        // remaining amount and the voucher's covered amount fall back to the first-pass values
        // computed without the fee.
        if (shouldChargeServiceFee) {
            isOrderAmountEnoughToCoverByVoucher = isVoucherOnlyEnoughToCoverServiceFee
        } else {
            paymentAmount = amountToUseInBasket
            voucherDiscountAmountForServiceFeeFinal = voucherDiscountAmountFinal
        }

        // Zero when the fee is not charged or the restaurant has no matching service fee.
        val finalServiceFeeValue: BigDecimal =
            (if (shouldChargeServiceFee) serviceFee?.calculatedAmount else null).orZero()

        // If the voucher alone covers the order, the allowance is reported as covering nothing. If
        // the fee is charged, the allowance's with-fee share is reported. Otherwise its first-pass
        // share stays.
        if (isOrderAmountEnoughToCoverByVoucher) {
            takeawayPayDiscountAmountFinal = ZERO
        } else if (shouldChargeServiceFee) {
            takeawayPayDiscountAmountFinal = takeawayPayDiscountAmountForServiceFeeFinal
        }

        // The allowance is used only when the restaurant supports an online method and the voucher
        // does not cover the order by itself. Its method is the first AllowancePaymentMethod in
        // paymentMethods with the allowance's id, or any one when that id is null. If no such
        // method is found, no allowance is selected.
        val selectedAllowance: SelectedAllowance? =
            allowance?.takeIf {
                hasOnlinePaymentMethod && !isOrderAmountEnoughToCoverByVoucher
            }?.let { validAllowance ->
                val allowanceMethodId = validAllowance.allowancePaymentMethodId
                val selectedAllowancePaymentMethod = paymentMethods.find {
                    it is AllowancePaymentMethod && (allowanceMethodId == null || it.id == allowanceMethodId)
                } as? AllowancePaymentMethod

                selectedAllowancePaymentMethod?.let { paymentMethod ->
                    SelectedAllowance(
                        paymentMethod = paymentMethod,
                        allowance = validAllowance,
                        coveredAmount = takeawayPayDiscountAmountFinal
                    )
                }
            }

        // The voucher is selected whenever the restaurant has an online method, whatever it
        // covers. It reports the voucher amount chosen above, with or without the fee, and its
        // method is found the same way as the allowance's.
        val selectedVoucher: SelectedVoucher? =
            voucher?.takeIf {
                hasOnlinePaymentMethod
            }?.let { validVoucher ->
                val voucherPaymentMethodId = validVoucher.paymentMethodId
                val selectedVoucherPaymentMethod = paymentMethods.find {
                    it is VoucherPaymentMethod && (voucherPaymentMethodId == null || it.id == voucherPaymentMethodId)
                } as? VoucherPaymentMethod

                selectedVoucherPaymentMethod?.let { paymentMethod ->
                    SelectedVoucher(
                        paymentMethod = paymentMethod,
                        voucher = validVoucher,
                        coveredAmount = voucherDiscountAmountForServiceFeeFinal
                    )
                }
            }

        // No regular method is returned when voucher and allowance cover the order and an online
        // method exists, or when no effective method could be chosen.
        val selectedPaymentMethod: SelectedPaymentMethod? =
            if ((isVoucherAndTakeawayPayAmountEnoughToCoverByVoucherAndTakeAwayPay && hasOnlinePaymentMethod) || effectivePaymentMethod == null) {
                null
            } else {
                // Costs are looked up by the method id; a method without an entry adds no cost.
                // The cost is computed on the amount still to pay and added to it, so
                // coveredAmount includes the cost and is clamped at zero.
                val transactionCosts = restaurant.transactionCosts[effectivePaymentMethod.id]
                val transactionCostCalculatedAmount = transactionCosts?.let {
                    basketCalculator.calculateTransactionCosts(
                        transactionCost = it,
                        currentOrderPrice = paymentAmount
                    ).also { transactionFee ->
                        paymentAmount = paymentAmount.add(transactionFee)
                    }
                }

                val transactionCostCalculatedAmountSafe = transactionCostCalculatedAmount ?: ZERO

                effectivePaymentMethod.createSelectedPaymentMethod(
                    coveredAmount = paymentAmount.max(ZERO),
                    transactionCost = transactionCosts,
                    transactionCostCalculatedAmount = transactionCostCalculatedAmountSafe,
                    cashPaymentOption = cashAmount,
                    subPaymentMethod = subPaymentMethod
                )
            }

        // Returns null unless the mode is DELIVERY with delivery details; it uses totals that
        // leave out products excluded from the minimum.
        val minimumOrderValueDetails: BasketDetails.MinimumOrderValueDetails? =
            basketCalculator.calculateMinimumOrderValue(
                basket = basket,
                discounts = discounts,
                plasticBag = plasticBag, deliveryDetails = deliveryDetails,
                orderMode = orderMode,
                basketCalculator = basketCalculator
            )

        // The total is subtotal plus the method's transaction cost plus the charged fee. It is not
        // reduced by voucher or allowance amounts, which appear only as covered amounts in
        // paymentComposition.
        val valueToPayFinal = subtotal.max(ZERO)
        return BasketDetails(
            productsTotal = basketProductsTotal,
            subtotalForFeeCalculation = basketProductsTotalWithPlasticBagCostsAndMinusDiscounts,
            subtotalIncludingFees = subtotal.add(finalServiceFeeValue),
            minimumOrderValueDetails = minimumOrderValueDetails,
            total = valueToPayFinal.add(selectedPaymentMethod?.transactionCostCalculatedAmount.orZero()).add(finalServiceFeeValue),
            plasticBag = plasticBag?.let {
                // Built whenever the menu has a bag, even when the bag's delivery method did not
                // match and its amount is zero.
                BasketDetails.PlasticBag(
                    id = it.id,
                    name = it.name,
                    amount = singleBagPrice
                )
            },
            discounts = activeDiscountsList.map { BasketDetails.Discount(it.discount.name, it.discountPrice) },
            discountAmount = discountAmount,
            deliveryCostAmount = deliveryCostRange?.let { deliveryCosts ->
                BasketDetails.DeliveryCost(
                    minimumOrderValue = deliveryCosts.minimumOrderValue,
                    maximumOrderValue = deliveryCosts.maximumOrderValue,
                    amount = deliveryCosts.deliveryCost
                )
            },
            serviceFee = if (shouldChargeServiceFee) serviceFee else null,
            paymentComposition = PaymentComposition(
                selectedPaymentMethod = selectedPaymentMethod,
                selectedAllowance = selectedAllowance,
                selectedVoucher = selectedVoucher
            )
        )
    }

    /**
     * The minimum counts only products and choices not excluded from it, with discounts recomputed
     * on that same reduced basket. It is reached when the total reaches the minimum and is either
     * above zero or backed by at least one product not excluded. Example: a minimum of 15 with a
     * total of 12 is not reached and reports 3 remaining. A minimum of 0 with a total of 0 and
     * only excluded products is also not reached.
     */
    fun calculateMinimumOrderValue(
        basket: Basket,
        discounts: List<DiscountAbstract>,
        plasticBag: PlasticBag?,
        deliveryDetails: DeliveryDetails?,
        orderMode: OrderMode,
        basketCalculator: BasketCalculator = this
    ): BasketDetails.MinimumOrderValueDetails? {
        // For any mode other than DELIVERY, or when delivery details are missing, the elvis
        // returns null before any totals are computed.
        val deliveryDetails = if (orderMode == OrderMode.DELIVERY) {
            deliveryDetails
        } else {
            null
        } ?: return null
        val basketProductsTotal: BigDecimal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, true)
        val discountAmount: BigDecimal = basketCalculator.calculateDiscountAmount(basket, discounts, orderMode, plasticBag, true)
        val totalMinusDiscounts = basketProductsTotal.subtract(discountAmount).max(ZERO)

        val hasValidProduct = basket.any { !it.isProductExcludeFromMinimum }

        // Order value is reached or surpassed and basket contains at least one valid product
        val isMinimumOrderValueReached = (totalMinusDiscounts >= deliveryDetails.minimumOrderValue
                && (totalMinusDiscounts > ZERO || hasValidProduct))
        // Looks at both the product flag and every choice flag, while hasNonXfmProduct looks only
        // at the product flag.
        val containsXFMEntity = basket.any { it.isProductExcludeFromMinimum || it.selectedChoices.any { choice -> choice.isExcludedFromMinimum } }
        return BasketDetails.MinimumOrderValueDetails(
            productsTotalExcludingXfmProducts = totalMinusDiscounts,
            isMovReached = isMinimumOrderValueReached,
            remainingAmountToReachMov = (deliveryDetails.minimumOrderValue.subtract(totalMinusDiscounts)).max(ZERO),
            minimumOrderValue = deliveryDetails.minimumOrderValue,
            hasXfmProduct = containsXFMEntity,
            hasNonXfmProduct = hasValidProduct
        )

    }

    /**
     * Declared inside the class so it can read the repository. The global service fee toggle must
     * be on. Then the method's own supportsServiceFee answer wins, and only when that answer is
     * null is the method's id checked against the excluded id list.
     */
    fun PaymentMethod.shouldChargeServiceFee(): Boolean {
        val isServiceFeeEnabled = featureToggleRepository.isServiceFeeEnabled()
        val supportsServiceFee = supportsServiceFee() ?: (id !in featureToggleRepository.getExcludedPaymentMethodIdsForServiceFee())
        return isServiceFeeEnabled && supportsServiceFee
    }

    /**
     * Uses the first fee in the set whose type is SERVICE_FEE and whose orderMode equals the given
     * mode exactly; there is no fee when none matches. A percentage fee is the value divided by
     * 100 times the base, kept within the restriction bounds, and is not rounded here. Example: 5
     * percent of 30 gives 1.5, raised to 2 when the restriction minimum is 2. A flat fee is
     * returned unchanged. coerceIn throws if the restriction minimum exceeds its maximum.
     */
    fun calculateServiceFee(
        fees: Set<Fee>,
        basketProductsTotalMinusDiscounts: BigDecimal,
        orderMode: OrderMode
    ): BasketDetails.ServiceFee? {
        val serviceFeeFound = fees.find { it.type == FeeType.SERVICE_FEE && it.orderMode == orderMode } ?: return null

        val calculatedAmount: BigDecimal = when (val value = serviceFeeFound.value) {
            is FeeValue.Percentage -> {
                // The bounds default to zero and Int.MAX_VALUE, so a missing restriction side does
                // not limit the fee.
                val percentage = value.value.movePointLeft(2)
                val fee = basketProductsTotalMinusDiscounts.multiply(percentage)

                val min = value.restriction.min ?: ZERO
                val max = value.restriction.max ?: Int.MAX_VALUE.toBigDecimal()

                fee.coerceIn(min, max)
            }

            is FeeValue.Flat -> value.value
        }

        return BasketDetails.ServiceFee(calculatedAmount, serviceFeeFound)
    }

    /**
     * Each menu discount is converted first. A discount is skipped unless its mode is
     * DELIVERY_AND_PICKUP or equals the given mode. It is then routed by its type string: "1" to
     * the product calculator, "2" to the nth calculator, "3" to the combination calculator and "4"
     * to the order calculator. Any other type adds nothing. The summed result is not capped, and
     * calculateDiscountAmount's callers clamp the amount left after subtracting it.
     */
    fun calculateDiscountAmount(
        basket: Basket,
        discounts: List<DiscountAbstract>,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean,
        listForActiveDiscountsResult: MutableList<ActiveDiscount>? = null,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        var wholeSaleBasketDiscount = BigDecimal.ZERO

        for (discountAbstract in discounts) {
            val discount: Discount = BasketProductsConverter.convertDiscount(discountAbstract)

            // Check if discount is applicable to order mode chosen by the user
            if (discount.orderMode !== OrderMode.DELIVERY_AND_PICKUP) {
                if (discount.orderMode !== orderMode) {
                    continue
                }
            }
            wholeSaleBasketDiscount = when (discount.type) {
                "1" ->
                    wholeSaleBasketDiscount.add(basketCalculator.calculateDiscountTypeProduct(discount, basket, orderMode, excludeXfmProducts, listForActiveDiscountsResult))

                "2" ->
                    wholeSaleBasketDiscount.add(basketCalculator.calculateDiscountTypeNth(discount, basket, orderMode, excludeXfmProducts, listForActiveDiscountsResult))

                "3" ->
                    wholeSaleBasketDiscount.add(basketCalculator.calculateDiscountTypeCombination(discount, basket, orderMode, excludeXfmProducts, listForActiveDiscountsResult))

                "4" ->
                    wholeSaleBasketDiscount.add(basketCalculator.calculateDiscountTypeOrder(discount, basket, orderMode, plasticBag, excludeXfmProducts, listForActiveDiscountsResult))

                else -> wholeSaleBasketDiscount
            }
        }

        return wholeSaleBasketDiscount
    }

    /**
     * Walks the id groups and their ids. For each basket product whose selected size id matches,
     * it applies the discount to the product's price, plus its choices when calculateSideDishes is
     * set. A product matched by several ids or groups is discounted each time it matches. Once
     * productNumber products have been counted, the labelled break leaves all loops; a null
     * productNumber means no cap. Each positive amount is recorded as its own ActiveDiscount.
     */
    fun calculateDiscountTypeProduct(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>? = null,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        var numberOfDiscountedProducts = 0
        var wholesaleDiscount = BigDecimal.ZERO

        if (!discount.idGroups.isEmpty()) {
            lb@ for (idGroup in discount.idGroups) {
                for (id in idGroup) {
                    for (product in basket) {
                        if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) || !excludeXfmProducts || !product.selectedSize.isExcludedFromMinimum) if (product.selectedSize.sizeid == id) {
                            var productPrice: BigDecimal = product.getPrice(orderMode)

                            if (discount.calculateSideDishes) {
                                for (choice in product.selectedChoices) {
                                    if ((orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN))
                                        || (!excludeXfmProducts)
                                        || choice.isExcludedFromMinimum != true
                                    ) {
                                        productPrice = productPrice.add(choice.getPrice(orderMode))
                                    }
                                }
                            }

                            val singleDiscountAmount = basketCalculator.calculateSingleDiscountAmount(discount, productPrice)
                            wholesaleDiscount = wholesaleDiscount.add(singleDiscountAmount)

                            if (singleDiscountAmount > ZERO) {
                                activeDiscountList?.add(ActiveDiscount(discount, singleDiscountAmount))
                            }

                            numberOfDiscountedProducts++
                            if (discount.productNumber != null && numberOfDiscountedProducts >= discount.productNumber.toInt()) {
                                break@lb
                            }
                        }
                    }
                }
            }
        }
        return wholesaleDiscount
    }

    /**
     * Works on one id group at a time. The group's matching prices (size price plus sides when
     * calculateSideDishes is set) are sorted ascending, and the discount is applied to the
     * cheapest. With repeat true, it goes on to the next cheapest while the list holds at least
     * productNumber times the application count. Example: productNumber 2, prices 4, 6, 7 and 9,
     * repeat true: the discount is applied to 4 and 6, and the third round needs 6 items and
     * stops. With repeat false, only 4 is discounted.
     */
    fun calculateDiscountTypeNth(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>? = null,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        var wholesaleDiscount = BigDecimal.ZERO

        //Create a list of all sizes from the basket shopping with this specific discount
        val productPriceList: MutableList<BigDecimal> = ArrayList<BigDecimal>()

        for (idGroup in discount.idGroups) {
            productPriceList.clear()
            for (idProductInfoGroup in idGroup) {
                for (productInfoFromBasket in basket) {
                    if (!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) && excludeXfmProducts && productInfoFromBasket.selectedSize.isExcludedFromMinimum) {
                        continue
                    }
                    if (productInfoFromBasket.selectedSize.sizeid == idProductInfoGroup) {
                        // Unlike the product calculator, the base price here comes from the
                        // selected size rather than from the product itself.
                        var productPrice: BigDecimal = productInfoFromBasket.selectedSize.getPrice(orderMode)
                        if (discount.calculateSideDishes) {
                            for (choice in productInfoFromBasket.selectedChoices) {
                                if ((orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN))
                                    || (!excludeXfmProducts)
                                    || choice.isExcludedFromMinimum != true
                                ) {
                                    productPrice = productPrice.add(choice.getPrice(orderMode))
                                }
                            }
                        }
                        productPriceList.add(productPrice)
                        // Sorting after every add keeps the list ascending, so priceIndex 0 always
                        // points at the cheapest matching price.
                        productPriceList.sort()
                    }
                }
            }

            // The price list is cleared at the start of each id group, so each group only uses
            // the prices gathered for its own ids.
            var priceIndex = 0
            var applyDiscount = true

            while (true) {
                val nextIndex = priceIndex + 1
                val productNumber = discount.productNumber?.trim()?.toInt() ?: 0

                if (productPriceList.size < productNumber * nextIndex || !applyDiscount) {
                    break
                }

                val singleDiscountAmount =
                    basketCalculator.calculateSingleDiscountAmount(discount, productPriceList[priceIndex])
                wholesaleDiscount = wholesaleDiscount.add(singleDiscountAmount)

                if (singleDiscountAmount > ZERO) {
                    activeDiscountList?.add(ActiveDiscount(discount, singleDiscountAmount))
                }

                if (discount.repeat != true) {
                    applyDiscount = false
                }
                priceIndex = nextIndex
            }
        }

        return wholesaleDiscount
    }

    /**
     * Repeatedly tries to build one set from the remaining products, taking one product per id
     * group. The set must include a product with the same size id as the first remaining product.
     * A complete set has its prices summed and discounted and its products removed; otherwise the
     * first product is dropped. Example: groups [A] and [B] with basket A, B, A: the set A+B is
     * discounted once, then the lone A fails and is dropped, ending the loop.
     */
    fun calculateDiscountTypeCombination(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>? = null,
        basketCalculator: BasketCalculator = this
    ): BigDecimal {
        var wholesaleDiscount = BigDecimal.ZERO

        //Create a list of all sizes from the basket shopping with this specific discount
        val leftBasket: MutableList<Product> = basket.toMutableList()

        var found: Boolean
        while (leftBasket.size > 0) {
            //Check if all groups are present
            val basketPart: MutableList<Product> = ArrayList<Product>()
            // Matching works on a copy so a product claimed by one group cannot be claimed by a
            // later group in the same attempt.
            val basketLeftCopy: MutableList<Product> = leftBasket.toMutableList()
            var basketVoucherBought = false
            for (idGroup in discount.idGroups) {
                for (i in 0..<basketLeftCopy.size) {
                    val product: Product = basketLeftCopy[i]
                    found = false
                    for (idProductInfoGroup in idGroup) {
                        if (product.selectedSize.sizeid == idProductInfoGroup) {
                            if (product.selectedSize.sizeid == leftBasket[0].selectedSize.sizeid) {
                                basketPart.add(product)
                                basketVoucherBought = true
                                basketLeftCopy.removeAt(i)
                            } else {
                                basketPart.add(product)
                                basketLeftCopy.removeAt(i)
                            }
                            found = true
                            break
                        }
                    }
                    if (found) {
                        break
                    }
                }
            }
            // Both conditions must hold: every group must have contributed a product, and the
            // first remaining product's size must be in the set. This keeps the loop moving from
            // the front of the list.
            if (basketPart.size == discount.idGroups.size && basketVoucherBought) {
                // calculate discount
                var voucherSum: BigDecimal = ZERO
                for (pis in basketPart) {
                    if ((!orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) && excludeXfmProducts && pis.shouldExcludeFromMinimum()) {
                        leftBasket.removeAt(0)
                        continue
                    }
                    var productPrice: BigDecimal = pis.getPrice(orderMode)
                    if (discount.calculateSideDishes) {
                        for (choice in pis.selectedChoices) {
                            if ((orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN))
                                || (!excludeXfmProducts)
                                || choice.isExcludedFromMinimum != true
                            ) {
                                productPrice = productPrice.add(choice.getPrice(orderMode))
                            }
                        }
                    }
                    voucherSum = voucherSum.add(productPrice)
                    //Remove the product from the basket
                    for (leftBasketProduct in leftBasket) {
                        if (pis.selectedSize.sizeid == leftBasketProduct.selectedSize.sizeid) {
                            leftBasket.remove(leftBasketProduct)
                            break
                        }
                    }
                }

                val singleDiscountAmount = basketCalculator.calculateSingleDiscountAmount(discount, voucherSum)
                wholesaleDiscount = wholesaleDiscount.add(singleDiscountAmount)

                if (singleDiscountAmount.compareTo(BigDecimal.ZERO) > 0 && activeDiscountList != null) {
                    activeDiscountList.add(ActiveDiscount(discount, singleDiscountAmount))
                }
            } else {
                //Remove the first element from the list, as the discount is not applied
                leftBasket.removeAt(0)
            }
        }

        return wholesaleDiscount
    }

    /**
     * A single discount on the whole basket. Its base is the products total, honouring
     * excludeXfmProducts, plus the bag cost worked out from that total. The discount applies only
     * when minimumAmount is null or the base reaches it. Example: a minimum of 20 against 18 plus
     * a 0.3 bag gives nothing. An empty basket gives zero.
     */
    fun calculateDiscountTypeOrder(
        discount: Discount,
        basket: Basket,
        orderMode: OrderMode,
        plasticBag: PlasticBag?,
        excludeXfmProducts: Boolean,
        activeDiscountList: MutableList<ActiveDiscount>? = null,
        basketCalculator: BasketCalculator = this,
    ): BigDecimal {
        var wholesaleDiscount = BigDecimal.ZERO

        if (basket.isNotEmpty()) {
            // Get basket products total price
            var basketProductsTotal: BigDecimal = basketCalculator.calculateBasketProductsTotal(basket, orderMode, excludeXfmProducts)
            basketProductsTotal = basketProductsTotal.add(basketCalculator.calculatePlasticBagCosts(basket.size, orderMode, plasticBag, basketProductsTotal))

            // Check minimum amount rule
            if ((discount.minimumAmount == null) || (basketProductsTotal.compareTo(discount.minimumAmount) >= 0)) {
                wholesaleDiscount = wholesaleDiscount.add(
                    basketCalculator.calculateSingleDiscountAmount(discount, basketProductsTotal)
                )

                if (wholesaleDiscount > ZERO) {
                    activeDiscountList?.add(ActiveDiscount(discount, wholesaleDiscount))
                }
            }
        }
        return wholesaleDiscount
    }

    /**
     * The first set field wins. A price gives the difference between the current price and that
     * fixed price: 10 against a price of 7 gives 3. An amount is returned as is, whatever the
     * current price. A percentage is applied and rounded by roundAmount: 15 percent of 20 gives 3.
     * With none of them set, the result is zero.
     */
    fun calculateSingleDiscountAmount(discount: Discount, currentOrderPrice: BigDecimal): BigDecimal =
        when {
            discount.price != null -> currentOrderPrice.subtract(discount.price)
            discount.amount != null -> discount.amount
            discount.percentage != null -> (currentOrderPrice.times((discount.percentage.movePointLeft(2) ?: ZERO))).roundAmount()
            else -> ZERO
        }

    /**
     * Returns zero without a bag. The converted bag is charged when its delivery method equals the
     * type of DELIVERY_AND_PICKUP or of the given mode. The number of bags comes from the order
     * price and product count, with a null price treated as zero.
     */
    fun calculatePlasticBagCosts(
        basketProductCount: Int,
        orderMode: OrderMode,
        unconvertedPlasticBag: PlasticBag?,
        currentOrderPrice: BigDecimal?
    ): BigDecimal {
        var plasticBagCost = BigDecimal.ZERO
        unconvertedPlasticBag?.let {
            val plasticBag = BasketProductsConverter.convertAutoAddProduct(it)
            if ((OrderMode.DELIVERY_AND_PICKUP.type == plasticBag.deliveryMethod.toInt()) || (orderMode.type == plasticBag.deliveryMethod.toInt())) {
                plasticBagCost = plasticBag.getBagsPrice(
                    orderMode,
                    plasticBag.getNumberOfBags(currentOrderPrice ?: ZERO, basketProductCount)
                )
            }
        }
        return plasticBagCost
    }

    /**
     * Ranges are checked in list order and the first match wins. Both bounds zero match any price.
     * A zero maximum alone means an open range from the minimum. Otherwise the minimum is
     * inclusive and the maximum exclusive. Example: ranges 0 to 20 and 20 with no maximum at a
     * price of 25 pick the second. A null list or no match gives null.
     */
    fun calculateDeliveryCostRange(deliveryCostsList: List<DeliveryCostRange>?, currentOrderPrice: BigDecimal): DeliveryCostRange? {
        if (deliveryCostsList != null) {
            for (range in deliveryCostsList) {
                // Free delivery
                if ((range.minimumOrderValue.compareTo(ZERO) == 0) && (range.maximumOrderValue.compareTo(ZERO) == 0)) {
                    return range
                }
                // Only minimum order value
                if ((range.minimumOrderValue.compareTo(currentOrderPrice)) <= 0 && (range.maximumOrderValue.compareTo(ZERO) == 0)) {
                    return range
                }
                // Minimum and maximum order values
                if (((range.minimumOrderValue.compareTo(currentOrderPrice)) <= 0) && (currentOrderPrice.compareTo(range.maximumOrderValue)) < 0) {
                    return range
                }
            }
        }
        return null
    }

    /**
     * Gives zero until the order price reaches the voucher's minimumAmount. A credit voucher
     * offers its current credit. A discount voucher offers its fixed amount plus its rounded
     * percentage of the price; example: a price of 40, an amount of 5 and 10 percent give 9.
     * Either way the result is capped at the order price.
     */
    fun calculateVoucherDiscountAmount(voucher: Voucher, currentOrderPrice: BigDecimal): BigDecimal =
        if (currentOrderPrice.compareTo(voucher.minimumAmount) >= 0) {
            val voucherValue: BigDecimal = when (voucher) {
                is CreditVoucher -> voucher.currentCredit
                is DiscountVoucher -> {
                    // The destructuring keeps only the eighth and ninth components of the discount
                    // voucher.
                    val (_, _, _, _, _, _, _, discountAmount, discountPercentage) = voucher
                    val wholesalePrice = currentOrderPrice.multiply(
                        (discountPercentage / 100.0f).toBigDecimal()
                    )
                    discountAmount.add((wholesalePrice).roundAmount())
                }
            }

            // voucherValue cannot be greater than order total has to be paid
            voucherValue.min(currentOrderPrice)
        } else {
            BigDecimal.ZERO
        }

    /**
     * Covers as much of the price as the allowance holds. Example: a price of 12 with an allowance
     * of 10 gives 10, and a price of 8 gives 8.
     */
    fun calculateTakeawayPayDiscountAmount(allowance: Allowance, currentOrderPrice: BigDecimal): BigDecimal =
        currentOrderPrice.min(allowance.amount)

    /**
     * A percentage cost scales with the price still to pay and is rounded, so 2 percent of 25
     * gives 0.5. A fixed cost is returned whatever the price.
     */
    fun calculateTransactionCosts(transactionCost: TransactionCost, currentOrderPrice: BigDecimal): BigDecimal =
        when (transactionCost) {
            is TransactionCost.Percentage -> transactionCost.percentage.movePointLeft(2).let {
                (currentOrderPrice.multiply(it)).roundAmount()
            }
            is TransactionCost.Amount -> transactionCost.amount
        }

}
