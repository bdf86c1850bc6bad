/*
 * Wraps the tipping subtotal calculation in a Result that is always Success and holds whatever
 * calculateSubTotal returns for the product prices.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingOrderTotal @Inject constructor(
    private val tipping: Tipping
) : ResultUseCase<GetTippingOrderTotal.Params, BigDecimal>() {


    override suspend fun execute(params: Params): Result<BigDecimal> =
        Result.Success(
            tipping.calculateSubTotal(
                params.productPrices
            )
        )

    data class Params(
        val productPrices: List<BigDecimal>?,
        val discount: BigDecimal?
    )
}
