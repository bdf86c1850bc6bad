/*
 * Builds the ordered list of cost rows for an order receipt, each row pairing a label from the
 * text provider with an amount formatted for the country and language. Callers chain the setters,
 * each of which stores at most one row (or a list, for auto-add products) and returns the same
 * builder, and then call build. Calling a setter again replaces its row. Most setters drop the row
 * when the amount equals zero, and credits are shown as negative amounts. build emits rows in a
 * fixed order no matter which order the setters ran in.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.country.usesTransactionCostAsServiceFee
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct

import java.math.BigDecimal

internal class CostItemsBuilder(
    private val country: Country,
    private val language: Language,
    private val orderMode: OrderMode,
    private val textProvider: TextProvider
) {
    /**
     * Each field stays null until its setter stores a row, and build skips null fields, so a row
     * that is never set or is dropped for zero does not appear.
     */
    private var autoAddProducts: List<ReceiptUiModel.Success.ReceiptCostUiModel>? = null
    private var subTotal: ReceiptUiModel.Success.ReceiptCostUiModel? = null
    private var transactionCost: ReceiptUiModel.Success.ReceiptCostUiModel? = null
    private var deliveryCost: ReceiptUiModel.Success.ReceiptCostUiModel? = null
    private var serviceFee: ReceiptUiModel.Success.ReceiptCostUiModel? = null
    private var takeawayPay: ReceiptUiModel.Success.ReceiptCostUiModel? = null
    private var voucher: ReceiptUiModel.Success.ReceiptCostUiModel? = null
    private var discount: ReceiptUiModel.Success.ReceiptCostUiModel? = null

    fun setSubTotal(subTotal: BigDecimal): CostItemsBuilder {
        this.subTotal = ReceiptUiModel.Success.ReceiptCostUiModel(
            label = textProvider.get(T.basket.list.subtotal),
            amount = subTotal.asCurrencyString(country, language)
        )

        return this
    }

    fun setAutoAddProducts(orderProducts: List<OrderDetailsProduct>): CostItemsBuilder {
        // Duplicates are merged into one row per distinct product, with the price multiplied by
        // how often an equal product occurs in the full list; for example, [A, A, B] with A
        // auto-add at 1.50 gives one row for A showing 3.00, and B is left out.
        this.autoAddProducts = orderProducts
            .distinct()
            .filter(OrderDetailsProduct::isAutoAddProduct)
            .map { product ->
                val productCount = orderProducts.count { it == product }
                ReceiptUiModel.Success.ReceiptCostUiModel(
                    product.productName,
                    product.productPrice.multiply(BigDecimal.valueOf(productCount.toLong())).asCurrencyString(
                        country,
                        language
                    )
                )
            }

        return this
    }

    fun setTransactionCost(transactionCost: BigDecimal): CostItemsBuilder {
        // compareTo is used instead of equals so that zero at any scale, such as 0.00, counts as
        // zero and the row is dropped.
        this.transactionCost = transactionCost
            .takeIf { it.compareTo(BigDecimal.ZERO) != 0 }
            ?.let { nonNullTransactionCost ->
                ReceiptUiModel.Success.ReceiptCostUiModel(
                    label = when {
                        // Countries flagged this way show the transaction cost under the service
                        // charge label, so the receipt may then have two rows with the same label
                        // if setServiceFee also gets a non-zero amount.
                        country.usesTransactionCostAsServiceFee -> {
                            textProvider.get(T.basket.basket_2.service_charge)
                        }

                        else -> {
                            textProvider.get(T.basket.basket_2.transaction_costs)
                        }
                    },
                    amount = nonNullTransactionCost.asCurrencyString(country, language)
                )
            }

        return this
    }

    fun setDeliveryCost(deliveryCost: BigDecimal): CostItemsBuilder {
        // In any other order mode the field is left unchanged, so the delivery row appears only
        // for delivery orders.
        if (orderMode == OrderMode.DELIVERY) {
            this.deliveryCost = ReceiptUiModel.Success.ReceiptCostUiModel(
                label = textProvider.get(T.basket.basket_2.delivery_cost),
                amount = when {
                    // A zero delivery cost is still shown, but with the free text in place of a
                    // formatted amount.
                    deliveryCost.compareTo(BigDecimal.ZERO) == 0 -> {
                        textProvider.get(T.basket.basket_2.free)
                    }

                    else -> {
                        deliveryCost.asCurrencyString(country, language)
                    }
                }
            )
        }

        return this
    }

    fun setServiceFee(serviceFee: BigDecimal): CostItemsBuilder {
        this.serviceFee = serviceFee.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let { nonNullServiceFee ->
            ReceiptUiModel.Success.ReceiptCostUiModel(
                label = textProvider.get(T.basket.basket_2.service_charge),
                amount = nonNullServiceFee.asCurrencyString(country, language)
            )
        }

        return this
    }

    fun setTakeawayPay(takeawayPay: BigDecimal): CostItemsBuilder {
        // A country with an entry in the brand pay map uses that label, and any other country
        // falls back to the payment method text.
        this.takeawayPay = takeawayPay.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let { nonNullTakeawayPay ->
            ReceiptUiModel.Success.ReceiptCostUiModel(
                label = Country.BRAND_PAY_MAP[country.isoCode] ?: textProvider.getPaymentMethodText(
                    "takeawaypay",
                    "name"
                ),
                amount = nonNullTakeawayPay.multiply(BigDecimal("-1")) // make it negative
                    .asCurrencyString(
                        country,
                        language
                    )
            )
        }

        return this
    }

    fun setVoucher(voucher: BigDecimal): CostItemsBuilder {
        // A zero voucher amount drops the row, and a non-zero one is negated, so 2.50 is shown as
        // -2.50.
        this.voucher = voucher.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let { nonNullVoucher ->
            ReceiptUiModel.Success.ReceiptCostUiModel(
                label = textProvider.get(T.basket.basket_2.voucher_discount),
                amount = nonNullVoucher.multiply(BigDecimal("-1")) // make it negative
                    .asCurrencyString(
                        country,
                        language
                    )
            )
        }

        return this
    }

    fun setDiscount(discount: BigDecimal): CostItemsBuilder {
        // Works the same way as the voucher row, with its own discount label.
        this.discount = discount.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let { nonNullDiscount ->
            ReceiptUiModel.Success.ReceiptCostUiModel(
                label = textProvider.get(T.takeaway.order_history_dialog.discount),
                amount = nonNullDiscount.multiply(BigDecimal("-1")) // make it negative
                    .asCurrencyString(
                        country,
                        language
                    )
            )
        }

        return this
    }

    /**
     * Each call returns a new list, so the builder can be built again after more setters run, and
     * earlier results are not changed.
     */
    fun build(): List<ReceiptUiModel.Success.ReceiptCostUiModel> =
        mutableListOf<ReceiptUiModel.Success.ReceiptCostUiModel>().apply {
            subTotal?.let(::add)
            autoAddProducts?.let(::addAll)
            transactionCost?.let(::add)
            deliveryCost?.let(::add)
            serviceFee?.let(::add)
            takeawayPay?.let(::add)
            voucher?.let(::add)
            discount?.let(::add)
        }
}
