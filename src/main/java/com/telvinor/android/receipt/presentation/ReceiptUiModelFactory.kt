/*
 * Builds the receipt screen's success model from an order's details. It formats the order date,
 * lists the products with their line totals and adds those totals into a subtotal. The subtotal
 * goes to CostItemsBuilder, along with the order's fees, voucher and discount. When the
 * GroceriesOutOfStock flag is on, it also adds an out-of-stock refund section and lowers the total
 * by the refunded amount. Localized texts come from TextProvider, and their placeholders are
 * replaced with order values.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.Icon
import com.telvinor.android.domain.restaurant.model.Refund
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.GroceriesOutOfStock
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class ReceiptUiModelFactory @Inject constructor(
    private val textProvider: TextProvider,
    private val domainConstants: DomainConstants,
    private val featureManager: FeatureManager
) {

    fun make(
        order: OrderDetails,
        paymentMethodIcon: Icon?,
        country: Country,
        language: Language,
        newOrderAction: () -> Unit
    ): ReceiptUiModel.Success {
        // Mutable so the callback passed to getOrderItems can add each line total to it. The list
        // is built eagerly, so the sum is complete before setSubTotal reads it. For example, two
        // of a 2.50 product and one 3.00 product give 5.00 + 3.00 = 8.00.
        var subTotal = BigDecimal.ZERO
        val dateString = getDateString(language, country, order.date)
        val newOrderUiModel = getNewOrderUiModel(order.foodTrackerUrl, newOrderAction)

        val orderItems = getOrderItems(order, country, language) {
            subTotal = subTotal.add(it)
        }

        val costItemsBuilder = CostItemsBuilder(country, language, order.orderMode, textProvider)

        val costItems = costItemsBuilder
            .setSubTotal(subTotal)
            .setAutoAddProducts(order.products)
            .setTransactionCost(order.transactionCost)
            .setDeliveryCost(order.deliveryCost)
            .setServiceFee(order.serviceFee)
            .setTakeawayPay(order.takeawayPay)
            .setVoucher(order.voucher)
            .setDiscount(order.discount)
            .build()

        // The refund section is null when the order has no out-of-stock refund or when the flag is
        // off.
        val outOfStockRefundUiModel = order.outOfStockRefund?.let {
            val isOutOfStockRefundEnabled = featureManager.get(GroceriesOutOfStock()).value
            when {
                isOutOfStockRefundEnabled -> generateOutOfStockRefundUiModel(it, country, language)
                else -> null
            }
        }

        // The toolbar title is a localized text whose "$order" placeholder becomes the order
        // number.
        return ReceiptUiModel.Success(
            toolbarTitle = textProvider.get(T.order_details.details.order_no).replace(
                REPLACE_ORDER,
                order.orderNumber
            ),
            restaurantName = order.restaurantName,
            date = dateString,
            items = orderItems,
            costItems = costItems,
            totalLabel = textProvider.get(T.order_details.details.total),
            totalAmount = getTotalAmount(order).asCurrencyString(country, language),
            paymentLabel = textProvider.get(T.checkout.payment.selected_method),
            paymentIcon = paymentMethodIcon.getPaymentImage(getPaymentMethodFallbackIcon(order.paymentMethodReference)),
            paymentMethodName = getPaymentMethodName(order.paymentMethodReference),
            newOrder = newOrderUiModel,
            outOfStockRefund = outOfStockRefundUiModel
        )
    }

    private fun getDateString(
        language: Language,
        country: Country,
        orderDate: Date
    ): String {
        // The locale combines the language's ISO code with the country's ISO code, so month names
        // and the time style follow both.
        val locale = Locale(language.iso, country.isoCode)
        val today = Calendar.getInstance()
        val calendar = Calendar.getInstance().apply {
            time = orderDate
        }
        // The year is left out when the order falls in the current calendar year. Both calendars
        // use the device's default time zone.
        val dateFormat = when (calendar.get(Calendar.YEAR)) {
            today.get(Calendar.YEAR) -> SimpleDateFormat(SAME_YEAR_DATE_FORMAT, locale)
            else -> SimpleDateFormat(DIFFERENT_YEAR_DATE_FORMAT, locale)
        }
        // SHORT gives the locale's compact time style, usually hours and minutes.
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
        return textProvider.get(T.order_details.details.order_date_time)
            .replace(REPLACE_DATE, dateFormat.format(calendar.time))
            .replace(REPLACE_TIME, timeFormat.format(calendar.time))
    }

    private fun getOrderItems(
        orderDetails: OrderDetails,
        country: Country,
        language: Language,
        addToSubTotal: (BigDecimal) -> Unit
    ): List<ReceiptItemUiModel> {
        // Duplicates are removed by equality, so each distinct product becomes one line. Auto-add
        // products are skipped here because the cost builder handles them. For example, [A, A, B]
        // becomes [A, B], and A's quantity is then counted as 2 from the full list.
        val products = orderDetails.products.distinct().filter { it.isAutoAddProduct.not() }
        // This is null when there is no refund, so the filter below keeps every product.
        // Otherwise, products whose productId matches a refunded itemId are left out of the
        // regular list.
        val refundedItems = orderDetails.outOfStockRefund?.refundedItems?.map { it.itemId }

        // Products refunded as out of stock are shown separately
        return products.filter { product ->
            refundedItems?.contains(product.productId) != true
        }.map { product ->
            val quantity = orderDetails.products.count { it == product }
            val productName = product.productName
            val additions = product.additions.joinToString(PRODUCT_ADDITIONS_SEPARATOR) { it.name }
            val remark = product.remark
            // The line total is the product's totalPrice times its count in the full list.
            val totalAmount = product.totalPrice.multiply(quantity.toBigDecimal())
            // Runs once per distinct line, so a product's amount enters the subtotal exactly once.
            addToSubTotal(totalAmount)
            ReceiptItemUiModel(
                quantity = quantity,
                name = productName,
                additions = additions,
                note = remark,
                price = totalAmount.asCurrencyString(country, language)
            )
        }
    }

    /**
     * The "place a new order" prompt appears only when the food tracker URL is not blank;
     * otherwise there is no prompt.
     */
    private fun getNewOrderUiModel(foodTrackerUrl: String, newOrderAction: () -> Unit) =
        when {
            foodTrackerUrl.isNotBlank() -> ReceiptUiModel.Success.ReceiptNewOrderUiModel(
                textProvider.get(T.foodtracker.popup.forgot_something),
                textProvider.get(T.foodtracker.popup.place_new_order),
                newOrderAction
            )
            else -> null
        }

    private fun generateOutOfStockRefundUiModel(
        outOfStockRefund: Refund,
        country: Country,
        language: Language
    ): ReceiptUiModel.Success.OutOfStockRefundUiModel {
        // The singular title is used only for exactly one refunded item with quantity 1. One item
        // with quantity 2, or two items, get the plural title.
        val title = when {
            outOfStockRefund.refundedItems.size == 1 && outOfStockRefund.refundedItems.first().itemQuantity == 1 ->
                textProvider.get(T.groceries.out_of_stock.out_of_stock_title)
            else -> textProvider.get(T.groceries.out_of_stock.out_of_stock_title_plural)
        }
        // Refunded rows carry no additions or note. Their price is itemPrice as given, not
        // multiplied by quantity.
        val refundedItems = outOfStockRefund.refundedItems.map {
            ReceiptItemUiModel(
                quantity = it.itemQuantity,
                name = it.itemName,
                price = it.itemPrice.asCurrencyString(country, language),
                additions = null,
                note = null
            )
        }
        val totalRefundedText = textProvider.get(T.groceries.out_of_stock.total_to_be_refunded)
        val totalRefundedAmount = outOfStockRefund.refundedAmount.asCurrencyString(country, language)
        // "{days}" is filled from the flag's variable, with domainConstants.defaultRefundDays as
        // the fallback, converted to an integer first.
        val refundSummaryText = textProvider
                .get(T.groceries.out_of_stock.refund_summary)
                .replace(
                    "{days}",
                    featureManager.getVariable(GroceriesOutOfStock(), domainConstants.defaultRefundDays).value.toInt().toString()
                )

        return ReceiptUiModel.Success.OutOfStockRefundUiModel(
            title, refundedItems, totalRefundedText, totalRefundedAmount, refundSummaryText
        )
    }

    /**
     * When the flag is on but there is no refund, refundAmount is null and the elvis treats it as
     * zero. For example, a total of 20.00 with 3.50 refunded shows 16.50.
     */
    private fun getTotalAmount(orderDetails: OrderDetails): BigDecimal {
        val isOutOfStockRefundEnabled = featureManager.get(GroceriesOutOfStock()).value
        val refundAmount = if (isOutOfStockRefundEnabled) {
            orderDetails.outOfStockRefund?.refundedAmount
        } else BigDecimal.ZERO

        return orderDetails.totalPrice.subtract(refundAmount ?: BigDecimal.ZERO)
    }

    /**
     * Maps the payment method reference to a localized name. "16" and "20" share one name, and any
     * unknown reference shows the cash name.
     */
    private fun getPaymentMethodName(paymentMethodId: String) = when (paymentMethodId) {
        "16", "20" ->
            textProvider.get(T.payment_methods.bancontact.name)
        "0" -> textProvider.get(T.payment_methods.cash.name)
        "17" -> textProvider.get(T.payment_methods.cheque.name)
        "6" -> textProvider.get(T.payment_methods.creditcard.name)
        "4" -> textProvider.get(T.payment_methods.home_creditcard.name)
        "2" -> textProvider.get(T.payment_methods.home_debitcard.name)
        "3" -> textProvider.get(T.payment_methods.ideal.name)
        "13" -> textProvider.get(T.payment_methods.voucher.name)
        "15" -> textProvider.get(T.payment_methods.sofort.name)
        "26" -> textProvider.get(T.payment_methods.postfinance.name)
        "9" -> textProvider.get(T.payment_methods.meal_voucher.name)
        "27" -> textProvider.get(T.payment_methods.applepay.name)
        "30" -> textProvider.get(T.payment_methods.androidpay.name)
        "31" -> textProvider.get(T.payment_methods.payu.name)
        "34" -> textProvider.get(T.payment_methods.takeawaypay.name)
        "18" -> textProvider.get(T.payment_methods.paypal.name)
        "36" -> textProvider.get(T.payment_methods.sodexo.name)
        "37" -> textProvider.get(T.payment_methods.mobilepay.name)
        "38" -> textProvider.get(T.payment_methods.twint.name)
        else -> textProvider.get(T.payment_methods.cash.name)
    }
}

private const val AMOUNT_MULTIPLIER = "-1"
/**
 * The dollar sign is escaped, so the placeholder is the literal text "$order", matching the
 * translated strings.
 */
private const val REPLACE_ORDER = "\$order"
private const val REPLACE_DATE = "\$date"
private const val REPLACE_TIME = "\$time"
/**
 * Day of month plus full month name. The other pattern adds the four-digit year for orders from
 * other years.
 */
private const val SAME_YEAR_DATE_FORMAT = "d MMMM"
private const val DIFFERENT_YEAR_DATE_FORMAT = "d MMMM yyyy"
private const val PRODUCT_ADDITIONS_SEPARATOR = ", "
private const val PAYMENT_METHOD_TEXT_KEY = "name"
private const val PAYMENT_METHOD_TEXT_SLUG = "takeawaypay"
