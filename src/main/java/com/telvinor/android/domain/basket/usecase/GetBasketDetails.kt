/*
 * Builds one BasketDetails snapshot for the selected restaurant. It reads the language, country,
 * server time, basket, order mode, menu, allowance, voucher, payment choices and delivery details
 * from their repositories and hands them all to BasketCalculator. execute returns an error early
 * when no restaurant is selected, the menu cannot be obtained or no location is selected;
 * otherwise it wraps the calculator's result in success. Country and restaurant id are read first
 * because the later time, payment, delivery, basket, menu, voucher, cash and allowance lookups are
 * keyed by them.
 */
package com.telvinor.android.domain.basket.usecase

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.allowance.model.AllowanceSelection
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.basket.BasketCalculator
import com.telvinor.android.domain.basket.model.BasketDetails
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.cash.repository.CashCompositionRepository
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menu.params.MenuParameters
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.isAmountSelectionEnabled
import com.telvinor.android.domain.payment.model.subPaymentMethods
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import javax.inject.Inject

class GetBasketDetails @Inject constructor(
    private val countryRepository: CountryRepository,
    private val basketRepository: BasketRepository,
    private val restaurantRepository: RestaurantRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val menuRepository: MenuRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val cashCompositionRepository: CashCompositionRepository,
    private val allowanceRepository: AllowanceRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository,
    private val voucherRepository: VoucherRepository,
    private val basketCalculator: BasketCalculator
) : NoParamsResultUseCase<BasketDetails, CommonError> {

    override suspend fun execute(): TResult<BasketDetails, CommonError> {
        val language = languageRepository.getCurrentLanguage()
        val country = countryRepository.getCountry()
        val currentTime = serverTimeRepository.getServerTime(country)
        // Without a selected restaurant id nothing else can be looked up, so the use case stops
        // here with NoRestaurantSelected.
        val restaurantId: String = restaurantRepository.getSelectedRestaurantId()
            ?: return error(CommonError.NoRestaurantSelected)
        val basket = basketRepository.getBasket(restaurantId)
        // When no order mode is stored, the basket is calculated as DELIVERY.
        val orderMode = (orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY)
        val menuResult = menuRepository.get(MenuParameters(restaurantId, language), true)
        val menuRestaurant = menuResult.getSuccessValueOrNull()
        // A failed menu result and a successful one with a null menu both end in the same "Error
        // loading menu" error. Past this line menuRestaurant is known to be non-null, which is why
        // the next line reads restaurant without a safe call.
        val menu = menuRestaurant?.menu
            ?: return error(CommonError.Other(IllegalStateException("Error loading menu")))
        val restaurant = menuRestaurant.restaurant

        val allowance: Allowance? = getSelectedAllowance(country, restaurantId)
        val voucher: Voucher? = voucherRepository.getVoucher(restaurantId)
        val selectedPaymentMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
        // A null set of payment methods becomes an empty set, so the lookup below finds no
        // selected method instead of failing.
        val paymentMethods = paymentMethodRepository.getPaymentMethods(PaymentMethodsParameters(country.isoCode, language.iso, country.recurringPaymentsEnabled)) ?: emptySet()

        // Matches on the string form of the stored id. If nothing matches, the selected method is
        // null, and so are the sub-methods, the sub-method and the cash option derived from it.
        val selectedPaymentMethod = paymentMethods.firstOrNull { it.id == selectedPaymentMethodId.toString() }
        val selectedSubPaymentMethods = selectedPaymentMethod?.subPaymentMethods()
        // A sub-payment is looked up only when a method is selected and has sub-methods. The
        // stored sub-payment name for that method's id is matched against the sub-method names,
        // and a name with no match gives null.
        val selectedSubPaymentMethod = selectedPaymentMethod?.run {
            selectedSubPaymentMethods?.let {
                val storedPayment = paymentMethodRepository.getSelectedSubPayment(selectedPaymentMethod.id)
                selectedSubPaymentMethods?.find { it.name == storedPayment }
            }
        }
        // A cash option is read only when the selected method allows amount selection; in every
        // other case it stays null.
        val cashPaymentOption = selectedPaymentMethod?.takeIf { it.isAmountSelectionEnabled() }?.let { cashCompositionRepository.getSelectedCashOption(restaurantId) }

        // A missing location is a hard error, unlike missing payment or allowance data, which only
        // become null inputs.
        val location = selectedLocationRepository.getSelectedLocation() ?: return error(CommonError.Other(IllegalStateException("No location")))
        val deliveryDetailsResult = restaurantRepository.getDeliveryDetails(
            DeliveryDetailsParameters(
                country.isoCode,
                language,
                restaurantId,
                location
            )
        )

        // A failed delivery-details lookup does not abort the use case; the calculator receives
        // null in its place.
        val basketDetails = basketCalculator.calculateBasketDetails(
            basket,
            orderMode,
            menu,
            restaurant,
            paymentMethods,
            deliveryDetailsResult.getSuccessValueOrNull(),
            selectedPaymentMethod,
            cashPaymentOption,
            selectedSubPaymentMethod,
            allowance,
            voucher,
            currentTime
        )
        return success(basketDetails)
    }

    /**
     * Any missing piece here gives null rather than an error, so the basket is simply calculated
     * without an allowance: no stored selection, a logged-out user, or an allowance that fails to
     * load.
     */
    private suspend fun getSelectedAllowance(country: Country, restaurantId: String): Allowance? {
        val selectedAllowance: AllowanceSelection = allowanceRepository.getSelectedAllowance(restaurantId)
            ?: return null

        val user = userRepository.user
        if (!user.isLoggedIn) return null

        val userInfoParams = UserInfoParameters(user.usernameOrEmail.toString(), user.token.toString(), country)
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

        val loadedAllowance: Allowance? = userInfoRepository.getAllowance(userInfoParams, cachePolicy).getSuccessValueOrNull()
        // All three checks must hold. For example, if the selection's allowanceId is "A" but
        // isSelected is false, the result is null even when the loaded allowance's id is also "A".
        return if (loadedAllowance != null && loadedAllowance.id == selectedAllowance.allowanceId && selectedAllowance.isSelected) loadedAllowance else null
    }
}
