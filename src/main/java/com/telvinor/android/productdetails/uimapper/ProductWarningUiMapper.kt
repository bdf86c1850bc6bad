/*
 * Builds the notices shown on a product page from the order mode, an optional order-times string
 * and the product group. Each rule is checked independently in fixed order, so the list holds zero
 * to two entries, with the minimum-order exclusion first.
 */
package com.telvinor.android.productdetails.uimapper

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.commonkotlin.mapper.UiMapper
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.productdetails.uimodel.WarningUiModel
import com.telvinor.android.ui.R
import javax.inject.Inject

class ProductWarningUiMapper @Inject constructor(
    private val textProvider: TextProvider,
) : UiMapper<ProductWarningUiMapper.Parameters, List<WarningUiModel>> {

    data class Parameters(
        val orderMode: OrderMode,
        val orderTimes: String?,
        val productGroup: ProductGroup,
    )

    override fun mapFromDomain(params: Parameters): List<WarningUiModel> {
        val warnings = mutableListOf<WarningUiModel>()

        /**
         * The minimum-cost exclusion only matters for delivery, so other order modes skip this
         * warning.
         */
        if(
            params.productGroup.defaultSize.isExcludedFromMinCost
            && params.orderMode == OrderMode.DELIVERY
        ) {
            warnings += WarningUiModel(
                icon = R.drawable.ic_warning_gray,
                warningMessage = textProvider.get(T.menu.menu_2.minimum_exclusion),
            )
        }

        /**
         * Needs a non-empty times string and an in-stock default size; the literal "$time"
         * placeholder in the text is replaced by that string.
         */
        if(params.orderTimes.isNullOrEmpty().not() && params.productGroup.defaultSize.inStock) {
            warnings += WarningUiModel(
                icon = R.drawable.ic_delivery_time_warning,
                warningMessage = textProvider.get(T.menu.menu_2.product_available_time)
                    .replace("\$time", params.orderTimes ?: ""),
            )
        }

        return warnings
    }
}
