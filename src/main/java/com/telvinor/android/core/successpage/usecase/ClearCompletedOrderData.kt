/*
 * Clears the per-order state left behind once an order is complete. For the stored country and
 * selected delivery area it removes the checkout form mode and the in-memory delivery note. It
 * then drops the loyalty points cache, the restaurant's order time, any selected allowance,
 * voucher and basket, the recurring payment status cache and the order flow timeout. Steps run in
 * sequence inside one try, so a throw partway leaves earlier steps applied, and the throwable is
 * mapped to a CommonError.
 */
package com.telvinor.android.core.successpage.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository

import javax.inject.Inject

class ClearCompletedOrderData @Inject constructor(
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val orderTimeRepository: CheckoutOrderTimeRepository,
    private val countryRepository: CountryRepository,
    private val allowanceRepository: AllowanceRepository,
    private val basketRepository: BasketRepository,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val voucherRepository: VoucherRepository,
    private val orderFlowTimeoutRepository: OrderFlowTimeoutRepository
) : CompletableUseCase<ClearCompletedOrderData.Parameters> {

    /**
     * Fails with NoLocationSelected before clearing anything when there is no selected location or
     * it has no delivery area id.
     */
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        return try {
            val country = countryRepository.getCountry()
            val selectedLocation = selectedLocationRepository.getSelectedLocation()
            val deliveryAreaId =
                selectedLocation?.deliveryAreaId ?: return error(CommonError.NoLocationSelected)
            checkoutFormModeRepository.remove(
                country.isoCode,
                deliveryAreaId
            )
            // The area id comes first here, unlike the country-first order of the call to remove
            // above.
            deliveryNoteRepository.clearNoteInMemory(
                deliveryAreaId,
                country.isoCode
            )
            loyaltyPointsRepository.clearCache()
            // Setting null clears only this restaurant's chosen order time.
            orderTimeRepository.setCurrentOrderTime(params.restaurantId, null)
            // Runs only when this restaurant has a selected allowance. Its reference is removed,
            // and then every selected allowance is cleared, not just this one.
            allowanceRepository.getSelectedAllowance(params.restaurantId)?.let {
                allowanceRepository.removeAllowanceReference(it.allowanceId)
                allowanceRepository.clearSelectedAllowances()
            }

            voucherRepository.removeVoucher(params.restaurantId)
            // A new empty Basket replaces the restaurant's basket rather than deleting the entry.
            basketRepository.setBasket(params.restaurantId, Basket())
            recurringPaymentRepository.clearRecurringPaymentsStatusCache()
            orderFlowTimeoutRepository.reset()

            success(Unit)
        } catch (throwable: Throwable) {
            // Any throwable from the steps above becomes an error, which mapThrowableToCommonError
            // converts into a CommonError.
            error(throwable)
        }.mapThrowableToCommonError()
    }

    /**
     * restaurantId keys the order time, allowance, voucher and basket that get cleared.
     */
    data class Parameters(
        val restaurantId: String
    )
}
