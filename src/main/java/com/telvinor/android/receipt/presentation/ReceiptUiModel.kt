/*
 * Receipt state is either loading or a success holding ready-made display strings, with nested
 * models for cost rows, an optional new-order prompt and an optional out-of-stock refund block.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

sealed class ReceiptUiModel {
    object Loading : ReceiptUiModel()

    /**
     * Amounts and dates are already formatted as strings; newOrder and outOfStockRefund are
     * nullable, so either section may be absent.
     */
    data class Success(
        val toolbarTitle: String,
        val restaurantName: String,
        val date: String,
        val items: List<ReceiptItemUiModel>,
        val costItems: List<ReceiptCostUiModel>,
        val totalLabel: String,
        val totalAmount: String,
        val paymentLabel: String,
        val paymentIcon: ImageUiModel,
        val paymentMethodName: String,
        val newOrder: ReceiptNewOrderUiModel?,
        val outOfStockRefund: OutOfStockRefundUiModel?
    ) : ReceiptUiModel() {
        data class ReceiptCostUiModel(
            val label: String,
            val amount: String
        )

        /**
         * Data-class equality compares the action lambda by reference, so two models with
         * identical text but different lambda instances are unequal.
         */
        data class ReceiptNewOrderUiModel(
            val label: String,
            val actionLabel: String,
            val action: () -> Unit
        )

        data class OutOfStockRefundUiModel(
            val title: String,
            val items: List<ReceiptItemUiModel>,
            val totalLabel: String,
            val totalAmount: String,
            val refundSummary: String
        )
    }
}
