/*
 * Switches the active country, then adjusts the stored order mode to what that country allows and
 * clears the selected location. The flow is always reset to regular.
 */
package com.telvinor.android.core.country

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetCountry @Inject constructor(
    val countryRepository: CountryRepository,
    val selectedLocationRepository: SelectedLocationRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : CompletableUseCase<SetCountry.Parameters>() {

    override suspend fun execute(parameters: Parameters): CompletableResult {
        countryRepository.changeCountry(parameters.countryIso)
        // This is read after changeCountry, so it describes the newly chosen country.
        val selectedCountry = countryRepository.getCountry()
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        // Elvis binds tighter than && here, so a null country counts as pickup enabled. Example: a
        // stored PICKUP stays PICKUP unless pickupEnabled is false. A stored DINE_IN, or a missing
        // mode in a country without pickup, becomes DELIVERY.
        val newOrderMode = if (selectedCountry?.pickupEnabled ?: true && orderMode != OrderMode.DINE_IN) {
            orderMode
        } else {
            OrderMode.DELIVERY
        }
        orderModeAndOrderFlowRepository.setOrderModeAndOrderFlow(newOrderMode, OrderFlow.REGULAR)

        selectedLocationRepository.clearSelectedLocation()
        return CompletableResult.Completed
    }

    data class Parameters(val countryIso: String)
}
