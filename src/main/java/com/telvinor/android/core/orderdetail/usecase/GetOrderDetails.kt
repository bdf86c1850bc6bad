/*
 * Produces the OrderDetails for one order held in CurrentOrdersRepository, either by fetching it
 * from the order-details backend or, at checkout, by assembling it from the local basket, the
 * selected restaurant and the computed basket details. execute first looks up the order by number
 * and stops with an error if it is absent, then the referral screen picks the branch. The fetch
 * branch keeps the response and overlays the order information, the tracker URL and a
 * dine-in-corrected order mode. The checkout branch needs a selected location and restaurant,
 * turns basket products plus an optional plastic bag into product rows, and fills cost fields from
 * BasketDetails, using zero where a part is absent. Each failure detected here is returned as a
 * CommonError result rather than thrown.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.commonkotlin.util.orZero
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.model.Choice
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository

import java.math.BigDecimal

import java.util.Date
import javax.inject.Inject

/**
 * Apart from the injected collaborators, the use case keeps no state, so calls to execute share
 * nothing except what the repositories hold.
 */
class GetOrderDetails @Inject constructor(
    private val getBasketDetails: GetBasketDetails,
    private val basketRepository: BasketRepository,
    private val clientIdRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val userRepository: UserRepository,
    private val languageRepository: LanguageRepository,
) : ResultUseCase<GetOrderDetails.Parameters, OrderDetails, CommonError> {

    /**
     * Every early exit below is a `return error(...)`, so the first missing prerequisite decides
     * which CommonError the caller receives.
     */
    override suspend fun execute(
        params: Parameters
    ): TResult<OrderDetails, CommonError> {
        TakeawayLog.log("GetOrderDetails::orderNumber=${params.orderNumber}")

        // The order must already be known locally in both branches, and no other repository is
        // read before this check.
        val order = currentOrdersRepository.getOrder(params.orderNumber)
            ?: return error(CommonError.Other(IllegalStateException("Current order not found.")))
        val country = countryRepository.getCountry()
        val user = userRepository.user

        // Outside checkout the details are fetched from the backend; at checkout they are built from the local basket.
        return if (params.referralScreen != OrderDetailsReferralScreen.CHECKOUT) {
            // The backend lookup needs a real order id, so an order that only has an order number
            // is rejected here, and the orEmpty() below only satisfies the nullable type.
            if (order.orderId == null) {
                return error(
                    CommonError.Other(
                        IllegalStateException(
                            "Order Id is required coming from Orderhistory / Notification"
                        )
                    )
                )
            }
            // The request pairs the user and country with the client id that is registered for
            // that country.
            val requestParameters = OrderDetailsRequestParameters(
                user = user,
                orderId = order.orderId.orEmpty(),
                clientId = clientIdRepository.getClientId(country),
                country = country,
            )
            // shouldRefresh defaults to true, so callers get REFRESH unless they explicitly pass
            // false, in which case the ALWAYS policy is used.
            val cachePolicy =
                if (params.shouldRefresh) CachePolicy(CachePolicy.Type.REFRESH)
                else CachePolicy(CachePolicy.Type.ALWAYS)

            // Any failure detail inside the repository result is dropped, and the caller only sees
            // this generic error.
            val orderDetailsResult = orderDetailsRepository.get(requestParameters, cachePolicy)
                .successBody
                ?: return error(
                    CommonError.Other(
                        IllegalStateException("Could not get order details result.")
                    )
                )
            // From order history the locally stored tracker URL is kept; from any other screen,
            // such as a notification, the URL in the response is used.
            val foodTrackerUrl =
                if (params.referralScreen == OrderDetailsReferralScreen.ORDER_HISTORY) {
                    order.foodTrackerUrl
                } else {
                    orderDetailsResult.foodTrackerUrl
                }

            // Only a PICKUP mode is open to correction: a fetched PICKUP whose order number is
            // marked as dine-in becomes DINE_IN, while DELIVERY from the response stays DELIVERY
            // whatever the dine-in repository says.
            val orderMode =
                when {
                    orderDetailsResult.orderMode != OrderMode.PICKUP -> orderDetailsResult.orderMode
                    dineInOrderRepository.isDineInOrder(orderNumber = order.orderNumber)
                    -> OrderMode.DINE_IN

                    else -> orderDetailsResult.orderMode
                }
            // Only these three fields replace the fetched values; everything else comes from the
            // backend response as is.
            return success(
                orderDetailsResult.copy(
                    orderInformation = order.orderInformation,
                    foodTrackerUrl = foodTrackerUrl,
                    orderMode = orderMode,
                )
            )
        } else {
            // The server time may be null; it is only used as a fallback for the order date.
            val now = serverTimeRepository.getServerTime(country)
            val language = languageRepository.getCurrentLanguage()
            // The selected location is required even for dine-in orders, because its
            // deliveryAreaId is what the delivery-note lookup below needs.
            val location = selectedLocationRepository.getSelectedLocation()
                ?: return error(CommonError.NoLocationSelected)
            val selectedRestaurantId = restaurantRepository.getSelectedRestaurantId()
                ?: return error(CommonError.NoRestaurantSelected)

            // The ALWAYS policy is used for the restaurant, so it is read without requesting a
            // refresh, and only its name, logo and tipping settings are used.
            val restaurant = restaurantRepository
                .getRestaurant(
                    args = RestaurantParameters(
                        restaurantId = selectedRestaurantId,
                        language = language
                    ),
                    cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
                )
                .getSuccessValueOrNull()
                ?: return error(CommonError.FailedToRetrieveRestaurant)

            // A null basket becomes an empty list, so the products may consist of the plastic bag
            // alone or be empty.
            val basket = basketRepository.getBasket(selectedRestaurantId).orEmpty()
            // The return inside this let exits execute itself, and it wraps the inner error of
            // getBasketDetails in CommonError.Other.
            val basketDetails = getBasketDetails.execute().let { result ->
                when (result) {
                    is TResult.Error -> return error(
                        CommonError.Other(result.error.error)
                    )
                    is TResult.Success -> result.value
                }
            }
            // Same correction rule as the fetch branch, but the source is the session order mode,
            // with null treated as DELIVERY; for example, null gives DELIVERY, which is not
            // PICKUP, so the result is DELIVERY without checking dine-in.
            val orderMode = when {
                (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY) != OrderMode.PICKUP ->
                    (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
                dineInOrderRepository.isDineInOrder(orderNumber = order.orderNumber) -> OrderMode.DINE_IN
                else -> (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
            }

            // Adding the nullable plastic-bag row gives a list of nullable products, and
            // filterNotNull below removes the bag when there is none.
            val products = basket.map {
                getOrderDetailsProductFromProduct(it, orderMode)
            } + getPlasticBagProductFromBasketDetails(basketDetails)

            // The order id falls back to the order number, the tip starts at zero with its flag
            // set to the inverse of allowsTipping, and the date falls back from the order date to
            // the server time and then to the device clock.
            val orderDetails = OrderDetails(
                orderId = order.orderId ?: order.orderNumber,
                orderNumber = order.orderNumber,
                identifier = order.orderIdentifier,
                orderInformation = order.orderInformation,
                restaurantId = order.restaurantId,
                restaurantName = restaurant.name,
                restaurantLogoUrl = restaurant.logoImageUrl,
                products = products.filterNotNull(),
                deliveryNote = if (orderMode == OrderMode.DINE_IN) {
                    // For dine-in, the note holds the table info from the dine-in details for the
                    // order's restaurant; otherwise it is the delivery note for the location's
                    // delivery area and country, and either source that is missing gives an empty
                    // string.
                    dineInOrderDetailsRepository.getDineInOrderDetails(order.restaurantId)?.getTableInfo("")
                        ?: ""
                } else {
                    deliveryNoteRepository.getDeliveryNote(location.deliveryAreaId, country.isoCode)
                        ?.deliveryNote
                        ?: ""
                },
                deliveryAddress = order.deliveryAddress,
                discount = basketDetails.discountAmount,
                takeawayPay = basketDetails.paymentComposition.selectedAllowance
                    ?.coveredAmount.orZero(),
                voucher = basketDetails.paymentComposition.selectedVoucher
                    ?.coveredAmount.orZero(),
                deliveryCost = basketDetails.deliveryCostAmount?.amount.orZero(),
                transactionCost = basketDetails.paymentComposition.selectedPaymentMethod
                    ?.transactionCostCalculatedAmount
                    .orZero(),
                serviceFee = basketDetails.serviceFee?.calculatedAmount.orZero(),
                totalPrice = basketDetails.total,
                paymentMethodReference = order.paymentMethodId,
                foodTrackerUrl = order.foodTrackerUrl,
                foodTrackerSharableUrl = order.foodTrackerShareUrl,
                orderMode = orderMode,
                tippingStatus = OrderDetailsTippingStatus(BigDecimal.ZERO, !restaurant.allowsTipping),
                tipDistributionPolicy = restaurant.tipDistributionPolicy,
                date = order.date ?: now?.time ?: Date(),
                isWebOrder = false,
                userFullName = user.fullName,
                userEmail = user.email.orEmpty(),
                outOfStockRefund = null
            )

            // The checkout result marks the order as not a web order and carries no out-of-stock
            // refund.
            success(orderDetails)
        }
    }

    /**
     * A basket product becomes a row keyed by its selected size id, priced for the given order
     * mode, with each selected choice as an addition priced for the same mode; isAutoAddProduct
     * false separates these rows from the plastic bag.
     */
    private fun getOrderDetailsProductFromProduct(product: Product, orderMode: OrderMode) =
        OrderDetailsProduct(
            productId = product.selectedSize.sizeid,
            productName = product.name,
            productPrice = product.getPrice(orderMode),
            remark = product.remark,
            isAutoAddProduct = false,
            additions = product.selectedChoices.map {
                getOrderDetailsProductAdditionFromChoice(it, orderMode)
            }
        )

    /**
     * When the basket details carry no plastic bag this returns null; otherwise the bag becomes an
     * automatically added row with no remark and no additions.
     */
    private fun getPlasticBagProductFromBasketDetails(basketDetails: BasketDetails): OrderDetailsProduct? {
        return basketDetails.plasticBag?.let {
            OrderDetailsProduct(
                productId = it.id,
                productName = it.name,
                productPrice = it.amount,
                remark = null,
                isAutoAddProduct = true,
                additions = emptyList()
            )
        }
    }

    /**
     * The order mode is passed through so that the price of each choice matches the price of its
     * parent product for the same mode.
     */
    private fun getOrderDetailsProductAdditionFromChoice(choice: Choice, orderMode: OrderMode) =
        OrderDetailsProductAddition(
            additionId = choice.choiceId,
            name = choice.name,
            price = choice.getPrice(orderMode),
        )

    /**
     * Params for getting Order Details
     *
     * @param orderNumber number of the order
     * @param referralScreen from which screen this call is made e.g. [OrderDetailsReferralScreen.CHECKOUT]
     */
    data class Parameters(
        val orderNumber: String,
        val referralScreen: OrderDetailsReferralScreen,
        val shouldRefresh: Boolean = true,
    )
}
