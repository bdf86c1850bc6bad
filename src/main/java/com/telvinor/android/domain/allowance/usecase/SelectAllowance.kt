/*
 * Makes the user's allowance the selected one for the current restaurant, and first makes sure an
 * online payment method is selected. It needs a selected restaurant, a user with both a username
 * or email and a token, an allowance from the user info repository, and at least one online method
 * among the restaurant's payment methods. If any of these is missing, it returns a specific
 * CommonError. Exceptions from the repositories are caught and mapped to a CommonError at the end.
 */
package com.telvinor.android.domain.allowance.usecase

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import javax.inject.Inject

class SelectAllowance @Inject constructor(
    val allowanceRepository: AllowanceRepository,
    val userInfoRepository: UserInfoRepository,
    val userRepository: UserRepository,
    val countryRepository: CountryRepository,
    val languageRepository: LanguageRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val restaurantRepository: RestaurantRepository
) : NoParamsCompletableUseCase {

    override suspend fun execute(): TResult<Unit, CommonError> {
        val result: TResult<Unit, Throwable> = try {
            // The country is used both for the user info parameters and for the payment method
            // query.
            val country = countryRepository.getCountry()
            val restaurantId = restaurantRepository.getSelectedRestaurantId()
                ?: return error(CommonError.NoRestaurantSelected)
            // A missing name or a missing token is each reported as LoginRequired.
            val userName = userRepository.user.usernameOrEmail ?: return error(CommonError.LoginRequired)
            val token = userRepository.user.token ?: return error(CommonError.LoginRequired)
            val userInfoParameters = UserInfoParameters(userName, token, country)
            val allowance = userInfoRepository.getAllowance(
                args = userInfoParameters,
                cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
            ).getSuccessValueOrNull()
            // No allowance ends the use case with NoAllowanceAvailable wrapped in
            // CommonError.Other, returned directly and not thrown.
            if (allowance == null) {
                return error(CommonError.Other(NoAllowanceAvailable))
            }
            val paymentMethods = getRestaurantPaymentMethods(restaurantId, country)
            val currentSelectedPaymentMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
            // Keep the current payment method if it is online, otherwise fall back to the first online one
            val paymentMethodToSelectId = paymentMethods
                .firstOrNull { it.id == currentSelectedPaymentMethodId.toString() }
                ?.takeIf { it.isOnlinePaymentMethod() }
                ?.id
                ?: paymentMethods.firstOrNull { it.isOnlinePaymentMethod() }?.id
                ?: return error(CommonError.Other(NoOnlinePaymentAvailable))
            // The repository is written only when the chosen id differs from the stored one. For
            // example, if stored id "7" belongs to an offline method and the restaurant offers
            // online methods "3" and "9", then "3" is chosen and saved. If "7" were online,
            // nothing would be written.
            if (paymentMethodToSelectId != currentSelectedPaymentMethodId) {
                paymentMethodRepository.setSelectedPaymentMethodId(paymentMethodToSelectId)
            }
            // This runs last, so an error return earlier leaves the allowance selection unchanged.
            // If this call throws, a payment method change made above stays in place.
            allowanceRepository.setSelectedAllowance(
                restaurantId = restaurantId,
                allowanceId = allowance.id,
                allowancePaymentMethodId = allowance.allowancePaymentMethodId
            )
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }
        return result.mapThrowableToCommonError()
    }

    /**
     * Turns the restaurant's paymentMethodsIds into full PaymentMethod objects, keeping the
     * restaurant's order, by matching each id against the list for the country and language. Ids
     * with no match are dropped. A null restaurant result or a null full list gives an empty list,
     * and execute then returns NoOnlinePaymentAvailable.
     */
    private suspend fun getRestaurantPaymentMethods(restaurantId: String, country: Country): List<PaymentMethod> {
        val language = languageRepository.getCurrentLanguage()
        val allPaymentMethods = paymentMethodRepository.getPaymentMethods(
            PaymentMethodsParameters(
                country.isoCode,
                language.iso,
                country.recurringPaymentsEnabled
            )
        )
        val restaurantPaymentMethods = restaurantRepository.getRestaurant(
            RestaurantParameters(restaurantId, language)
        ).getSuccessValueOrNull()
            ?.paymentMethodsIds
            ?.mapNotNull { paymentId -> allPaymentMethods?.find { it.id == paymentId } }

        return restaurantPaymentMethods ?: emptyList()
    }

    /**
     * These singleton exceptions travel inside CommonError.Other so callers can tell which
     * precondition failed. Because they are objects, callers can match them by identity.
     */
    object NoAllowanceAvailable : IllegalStateException("This user has no allowance available to select")
    object NoOnlinePaymentAvailable : IllegalStateException(
        "Can not select allowance if restaurant has no online payment method"
    )
}
