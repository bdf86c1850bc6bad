/*
 * Converts an API refund into the domain Refund, or null when the reason is missing or unknown or
 * the amount is absent. A private helper filters and fills in the refunded items.
 */
package com.telvinor.android.repositories.orderdetails.mapper

import com.telvinor.android.domain.restaurant.model.Refund
import com.telvinor.android.domain.restaurant.model.RefundItem
import com.telvinor.android.domain.restaurant.model.RefundReasonType
import com.telvinor.android.repositories.orderdetails.result.RefundApiModel
import com.telvinor.android.repositories.orderdetails.result.RefundItemApiModel
import java.math.BigDecimal
import javax.inject.Inject

class RefundMapper @Inject constructor() {

    fun map(refundsApiModel: RefundApiModel): Refund? {
        // A null reason and a reason that RefundReasonType.fromValue turns into null both drop the
        // whole refund.
        val type = RefundReasonType.fromValue(refundsApiModel.reason ?: return null) ?: return null
        val amount = refundsApiModel.refundedAmount ?: return null
        // A missing item list gives an empty list and does not reject the refund.
        val items = refundsApiModel.refundedItems?.let { mapRefundedItems(it) } ?: emptyList()
        return Refund(
            reason = type,
            refundedAmount = amount,
            refundedItems = items
        )
    }

    // Items without an id or a name are skipped
    private fun mapRefundedItems(refundItems: List<RefundItemApiModel>): List<RefundItem> {
        // A missing price becomes zero and a missing quantity 0, so such items are still kept.
        return refundItems.mapNotNull { item ->
            RefundItem(
                itemId = item.itemId ?: return@mapNotNull null,
                itemName = item.itemName ?: return@mapNotNull null,
                itemPrice = item.itemTotal ?: BigDecimal.ZERO,
                itemQuantity = item.itemQuantity ?: 0
            )
        }
    }
}
