/*
 * Builds an Order from the result of placing an order together with the selected location,
 * country, selected restaurant, basket payment method and stored delivery address, then saves it
 * as the current order. execute reads these sources one after another. A missing location,
 * restaurant, basket or payment method returns an error at once, and nothing is saved. A throwable
 * raised by the lookups or by the save is caught and turned into a CommonError at the end.
 */
package com.telvinor.android.core.placeorder.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.repository.placeorder.PlaceOrderResult
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.throwable.NoPaymentMethodSelectedException
import java.util.Date
import javax.inject.Inject

/**
 * Use case for saving the placed order as the current order.
 */
class SetCurrentOrder @Inject internal constructor(
    private val getBasketDetails: GetBasketDetails,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val orderRepository: CurrentOrdersRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val countryRepository: CountryRepository,
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper
) : CompletableUseCase<SetCurrentOrder.Parameters> {

    /**
     * Wraps the placed-order response whose identifiers, number, tracker URLs and client ids are
     * copied into the saved Order.
     */
    data class Parameters(val order: PlaceOrderResult)

    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        // Thrown exceptions are mapped to a CommonError; early returns are passed on as they are
        val result: TResult<Unit, Throwable> = try {
            // The location supplies the delivery area id used for the address lookup below;
            // without one the call returns NoLocationSelectedException wrapped in
            // CommonError.Other.
            val delivery = selectedLocationRepository.getSelectedLocation() ?: return error(CommonError.Other(NoLocationSelectedException()))
            val country = countryRepository.getCountry()
            val selectedRestaurantId = restaurantRepository.getSelectedRestaurantId() ?: return error(CommonError.NoRestaurantSelected)
            // A failed basket lookup returns its inner error as CommonError.Other, so no order is
            // saved.
            val basket = when (val basketResult = getBasketDetails.execute()) {
                is TResult.Error -> return error(CommonError.Other(basketResult.error.error))
                is TResult.Success -> basketResult.value
            }
            // A null payment method means none was chosen, which ends the call with
            // NoPaymentMethodSelectedException.
            val paymentMethodId = basket.paymentComposition.paymentMethod?.id ?: return error(CommonError.Other(NoPaymentMethodSelectedException()))
            val response = params.order
            // True only when the stored recurring id equals the basket's method id, e.g. stored
            // "p1" and basket "p1"; a null stored id gives false because paymentMethodId is
            // non-null here.
            val isRecurringPayment = recurringPaymentRepository.savedRecurringPaymentId == paymentMethodId
            // Looked up by delivery area and country ISO code; a null result leaves the Order's
            // address null instead of failing.
            var deliveryAddressData = deliveryAddressRepository.getAddress(delivery.deliveryAreaId, country.isoCode)
            // Arguments are positional, so their order must match the Order constructor.
            val order = Order(
                null,
                response.orderIdentifier,
                response.orderNumber,
                response.orderInformation,
                response.foodTrackerUrl,
                response.foodTrackerShareUrl,
                response.clientId,
                response.adjustClientId,
                selectedRestaurantId,
                paymentMethodId,
                isRecurringPayment,
                if (deliveryAddressData != null) deliveryAddressMapper.toDomainModel(deliveryAddressData) else null,
                Date()
            )
            // Success is reached only if this save returns without throwing.
            orderRepository.saveOrder(order)
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        /**
         * Only caught throwables pass through this mapping; the early returns above already hold a
         * CommonError.
         */
        return result.mapThrowableToCommonError()
    }
}
