/*
 * Finds the discounts that apply to a set of product sizes at the current server time and order
 * mode. It loads the menu, gets the country, and asks the server time repository for the time in
 * that country. The menu then filters its discounts by that time, the mode and the size ids. The
 * country must be fetched before the time because the server time lookup takes it as its argument.
 */
package com.telvinor.android.domain.menu.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import javax.inject.Inject

class GetDiscountsForProductSize @Inject constructor(
    private val getMenu: GetMenu,
    private val serverTimeRepository: ServerTimeRepository,
    private val countryRepository: CountryRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
) : ResultUseCase<GetDiscountsForProductSize.Parameters, List<DiscountAbstract>, CommonError> {

    data class Parameters(
        val productSizeIds: Set<String>
    )

    override suspend fun execute(params: Parameters): TResult<List<DiscountAbstract>, CommonError> {
        val menu = getMenu.execute().successValueOrNull
            ?: return error(CommonError.FailedToRetrieveMenu)

        /**
         * Any Throwable from getCountry becomes a CountryError result, so this use case reports
         * that failure through TResult instead of throwing.
         */
        val countryResult = try  {
            countryRepository.getCountry()
        } catch (exception: Throwable) {
            return error(CommonError.CountryError(error = exception))
        }

        val serverTime = serverTimeRepository.getServerTime(countryResult)

        /**
         * The order mode falls back to DELIVERY when none is stored, matching
         * CalculateProductPrice.
         */
        val discountsForProductSize = menu.getDiscountsByProductSizes(
            serverTime,
            (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY),
            params.productSizeIds
        )

        return success(discountsForProductSize)
    }
}
