/*
 * Builds the payment methods to offer for the selected restaurant. It reads the language, country
 * and order mode, then loads the restaurant. If the user is logged in and has both a username and
 * a token, it also loads their allowance. It keeps the country- and language-specific methods
 * whose ids the restaurant lists and that support the order mode. The entry with id "34" is put
 * first only when an allowance exists and at least one kept method is online.
 */
package com.telvinor.android.usecase

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.model.isOrderModeSupported
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.usecase.PaymentMethodsNotRetrievedException
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import javax.inject.Inject

/**
 * a payment method is available if it's allowed and if it's supported by the restaurant and the allowance (if the user is logged and has an allowance with the current country)
 */
class GetRestaurantPaymentMethods @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository,
    private val paymentsRepository: PaymentMethodRepository,
) : NoParamsResultUseCase<List<PaymentMethod>, CommonError> {

    override suspend fun execute(): TResult<List<PaymentMethod>, CommonError> {
        // Get the parameters
        val language = languageRepository.getCurrentLanguage()
        val country = countryRepository.getCountry()
        // When no order mode is set, filtering falls back to DELIVERY.
        val orderMode = orderModeAndOrderFlowRepository.orderMode ?: OrderMode.DELIVERY

        // Without a selected restaurant the use case ends here with NoRestaurantSelected, before
        // any restaurant, allowance or payment method fetch.
        val restaurantId = restaurantRepository.getSelectedRestaurantId() ?: return CommonError.NoRestaurantSelected.error()
        val getRestaurantParameters = RestaurantParameters(restaurantId, language)

        // Get the restaurant
        val restaurantResult = restaurantRepository.getRestaurant(getRestaurantParameters, CachePolicy(CachePolicy.Type.ALWAYS))

        // Check if the user has an allowance
        var allowance: Allowance? = null

        // The login flag and the parameters are set separately: a logged-in user lacking a
        // username or token leaves the parameters null, so no allowance is requested.
        var isLoggedIn = false
        var userInfoParameters: UserInfoParameters? = null
        userRepository.user.let { user ->
            if (user.isLoggedIn) {
                isLoggedIn = true
                user.usernameOrEmail?.let { userName ->
                    user.token?.let { token ->
                        userInfoParameters = UserInfoParameters(
                            userName,
                            token,
                            country,
                        )
                    }
                }
            }
        }

        if (isLoggedIn) {
            // A failed allowance fetch becomes null through getSuccessValueOrNull, so it counts
            // the same as having no allowance rather than failing the use case.
            userInfoParameters?.let { parameters ->
                allowance = userInfoRepository
                    .getAllowance(parameters, CachePolicy(CachePolicy.Type.ALWAYS))
                    .getSuccessValueOrNull()
            }
        }

        val hasAllowance = allowance != null

        // Get the payment methods of the restaurant
        val paymentMethodsIds = restaurantResult.getSuccessValueOrNull()?.paymentMethodsIds ?: listOf()

        // Filter the allowed payment methods by the retrieved restaurant payment methods
        val paymentMethodParameters = PaymentMethodsParameters(
            countryIso = country.isoCode,
            languageCode = language.iso,
            recurringPaymentMethodIds = country.recurringPaymentsEnabled,
        )

        // A null from the repository is the only failure after the restaurant check. A failed
        // restaurant fetch instead gives an empty id list, which yields an empty success.
        val parametrizedPaymentMethods = paymentsRepository.getPaymentMethods(paymentMethodParameters)
            ?: return TResult.Error(CommonError.Other(PaymentMethodsNotRetrievedException()))

        val restaurantPaymentMethods = mutableListOf<PaymentMethod>()

        // Output order follows the restaurant's ids, not the repository's. For example, ids
        // ["2","5"] give [2,5]. An id with no matching method, or whose method lacks the order
        // mode, is skipped, and a repeated id adds the same method again.
        paymentMethodsIds.forEach { id ->
            parametrizedPaymentMethods
                .asSequence()
                .filter { paymentMethod ->
                    paymentMethod.isOrderModeSupported(orderMode)
                }
                .firstOrNull { paymentMethod ->
                    paymentMethod.id == id
                }?.apply {
                    restaurantPaymentMethods.add(this)
                }
        }

        // Only methods that survived the restaurant and order-mode filtering count here.
        val isThereOnlinePaymentMethodAvilbale = restaurantPaymentMethods.any { paymentMethod ->
            paymentMethod.isOnlinePaymentMethod()
        }

        // Add the allowance payment method ("34") if the user has an allowance
        val paymentMethodList = parametrizedPaymentMethods.firstOrNull {
            // The lookup uses the full parametrized list, so this entry can be added even if the
            // restaurant does not list it and without the order-mode check.
            it.id == "34"
        }?.takeIf {
            hasAllowance && isThereOnlinePaymentMethodAvilbale
        }?.let {
            // The entry is moved to the front and any copy among the restaurant methods is
            // dropped. For example, restaurant methods [1,34,7] become [34,1,7].
            listOf(it, *restaurantPaymentMethods.filterNot { method -> method.id == it.id }.toTypedArray())
        } ?: restaurantPaymentMethods // otherwise, return the restaurant payment methods

        // Even an empty list is returned as a success.
        return paymentMethodList.success()
    }
}
