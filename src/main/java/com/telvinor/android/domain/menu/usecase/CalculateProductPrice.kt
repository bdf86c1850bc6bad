/*
 * Computes the total price of one product size with its chosen additions, multiplied by a
 * quantity. The menu comes from GetMenu. The size and each addition are priced for the current
 * order mode, which defaults to DELIVERY when the repository holds none. A missing menu or size
 * ends the call with an error before any sum is built.
 */
package com.telvinor.android.domain.menu.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import java.math.BigDecimal
import javax.inject.Inject

class CalculateProductPrice @Inject constructor(
    private val getMenu: GetMenu,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : ResultUseCase<CalculateProductPrice.Parameters, BigDecimal, CommonError> {

    data class Parameters(
        val productSizeId: String,
        val selectedAdditionIds: Set<String>,
        val quantity: Int
    )

    override suspend fun execute(params: Parameters): TResult<BigDecimal, CommonError> {
        val menu = getMenu.execute().successValueOrNull
            ?: return error(CommonError.FailedToRetrieveMenu)

        val productSize = menu.getProductSize(params.productSizeId)
            ?: return error(CommonError.ProductSizeNotFound(params.productSizeId))

        /**
         * GetDiscountsForProductSize uses the same DELIVERY fallback, so both agree on the mode
         * when none is set.
         */
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        var price = productSize.getPrice(orderMode)

        // Unknown addition ids are skipped
        params.selectedAdditionIds.forEach { additionId ->
            menu.getAddition(additionId)?.let { addition ->
                price += addition.getPrice(orderMode)
            }
        }

        /**
         * Additions are summed per unit before the multiply: a size at 5.00 with additions at 1.00
         * and 0.50 and quantity 3 gives 6.50 × 3 = 19.50, and quantity 0 gives zero.
         */
        price = price.multiply(params.quantity.toBigDecimal())

        return success(price)
    }
}
