/*
 * Maps each order-details list item to a fixed integer rank chosen by its type. Two caller flags
 * change the result: whether the order is active and whether it has an out-of-stock refund. Only
 * the tipping item and the delivery or pickup info items depend on these flags.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import javax.inject.Inject

class OrderDetailsListItemOrderProvider @Inject constructor() {
    fun getOrder(
        itemUiModel: ListItemUiModel,
        isActiveOrder: Boolean,
        hasOutOfStockRefund: Boolean
    ): Int {
        return when (itemUiModel) {
            is ListItemUiModel.FoodTracker -> ORDER_FOOD_TRACKER
            is ListItemUiModel.BrazeTopBannerContainer -> ORDER_BRAZE_TOP_BANNER
            is ListItemUiModel.TippingContainer -> if (hasOutOfStockRefund) {
                ORDER_TIPPING_WITH_REFUND
            } else {
                ORDER_TIPPING_WITHOUT_REFUND
            }
            is ListItemUiModel.OutOfStockRefund -> ORDER_OUT_OF_STOCK_REFUND
            is ListItemUiModel.ShortReceipt -> ORDER_SHORT_RECEIPT
            is ListItemUiModel.DeliveryInfo, is ListItemUiModel.PickUpInfo -> {
                // An active order without a refund gets 3500, between the refund item (3000) and
                // the short receipt (4000); a refund or an inactive order gives 5000.
                if (isActiveOrder && !hasOutOfStockRefund) {
                    ORDER_ACTIONS_ACTIVE
                } else {
                    ORDER_ACTIONS
                }
            }
            is ListItemUiModel.CustomerSupportContainer -> ORDER_CLOSE_BUTTON
            is ListItemUiModel.BrazeBottomBannerContainer -> ORDER_BRAZE_BOTTOM_BANNER
            else -> ORDER_DEFAULT
        }
    }

    companion object {
        private const val ORDER_FOOD_TRACKER = 1000
        private const val ORDER_BRAZE_TOP_BANNER = 1500
        private const val ORDER_TIPPING_WITHOUT_REFUND = 2000
        private const val ORDER_TIPPING_WITH_REFUND = 5500
        private const val ORDER_OUT_OF_STOCK_REFUND = 3000
        private const val ORDER_SHORT_RECEIPT = 4000
        private const val ORDER_ACTIONS = 5000
        private const val ORDER_ACTIONS_ACTIVE = 3500
        private const val ORDER_CLOSE_BUTTON = 7000
        private const val ORDER_BRAZE_BOTTOM_BANNER = 8500
        private const val ORDER_DEFAULT = 8000
    }
}
