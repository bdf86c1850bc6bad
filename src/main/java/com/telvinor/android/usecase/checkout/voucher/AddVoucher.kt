/*
 * Adds a voucher to the current checkout and returns it, or a failure the checkout screen can
 * show. The request is built from the caller's code and voucher payment-method id plus the stored
 * country, selected restaurant, user email and client id. Before the voucher is sent, an online
 * payment method from the restaurant's own list is chosen, and the request stops early if there is
 * none. Only after the repository accepts the voucher is that method saved as the selected one. A
 * failure carrying a RequestError has its numeric code turned into a VoucherError, and any other
 * failure is passed on as it is.
 */
package com.telvinor.android.usecase.checkout.voucher

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getCommonErrorOrNull
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.domain.voucher.params.VoucherParameters
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.state.checkout.voucher.VoucherError

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class AddVoucher @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val languageRepository: LanguageRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val restaurantRepository: RestaurantRepository,
) : ResultUseCase<AddVoucher.Parameters, Voucher, CommonError> {

    /**
     * Both values go unchanged into VoucherParameters; every other request field comes from the
     * injected repositories.
     */
    data class Parameters(val voucherCode: String, val voucherPaymentMethodId: String)

    override suspend fun execute(params: Parameters): TResult<Voucher, CommonError> {
        val country = countryRepository.getCountry()
        /**
         * Without a selected restaurant the call ends here, before any payment-method or voucher
         * lookup.
         */
        val restaurantId =
            restaurantRepository.getSelectedRestaurantId() ?: return error(
                CommonError.NoRestaurantSelected,
            )
        val email = userRepository.user.email
        val clientId = clientIdsRepository.clientId

        val voucherParams = VoucherParameters(
            voucherCode = params.voucherCode,
            restaurantId = restaurantId,
            country = country,
            emailAddress = email,
            clientId = clientId,
            voucherPaymentMethodId = params.voucherPaymentMethodId,
        )

        /**
         * Only methods listed by the selected restaurant are returned, and an empty list leads to
         * the "No online payment methods" error below.
         */
        val paymentMethods = getRestaurantPaymentMethods(restaurantId, country)
        val selectedMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
        val selectedMethod = paymentMethods.find { it.id == selectedMethodId.toString() }

        // Keep the selected method if it is online, otherwise fall back to the first online one
        val methodToSet = if (selectedMethod?.isOnlinePaymentMethod() == true) {
            selectedMethod.id
        } else {
            // For example, if the selected method is not online and the list is [not online,
            // online], the second id is used. If nothing is online, the voucher is never sent.
            paymentMethods.find { it.isOnlinePaymentMethod() }?.id
        } ?: return error(CommonError.Other(IllegalStateException("No online payment methods found")))

        /**
         * The payment method was chosen first, so a checkout that cannot pay online never gets a
         * voucher attached.
         */
        val result = voucherRepository.addVoucher(voucherParams)
        val voucher = result.getSuccessValueOrNull()
        if (voucher != null) {
            // The selection changes only on success, so a rejected voucher leaves the user's
            // payment choice as it was.
            paymentMethodRepository.setSelectedPaymentMethodId(methodToSet)
            return success(voucher)
        }

        /**
         * Any failure that is not a RequestError skips the error-code mapping and is returned
         * unchanged below.
         */
        val requestError = result.getCommonErrorOrNull()?.error as? RequestError
        if (requestError != null) {
            // Branches that give null fall through to VoucherError.Unknown on the elvis below.
            // These are a missing message, a date the parser rejects, or a code with no case, such
            // as 1305.
            val voucherError = when (requestError.errorCode) {
                ERROR_CODE_INVALID_CODE -> {
                    VoucherError.InvalidCode()
                }
                ERROR_CODE_END_DATE_ERROR -> {
                    // Expired and NotValidYet need the message to parse as a date, so a null or
                    // badly formatted message turns into Unknown instead.
                    requestError.message?.let { dateString ->
                        // Expired voucher
                        parseAsDate(dateString)?.let { date ->
                            VoucherError.Expired(date)
                        }
                    }
                }
                ERROR_CODE_NO_VOUCHERS_REMAINING -> {
                    VoucherError.NoneRemaining()
                }
                ERROR_CODE_NO_CREDIT -> {
                    VoucherError.NoCredit()
                }
                ERROR_CODE_TOO_MANY_TRIES -> VoucherError.TooManyTries()

                ERROR_CODE_REQUIRED_PRODUCT_MISSING -> {
                    // The server's message text is used as it stands as the product, chain or
                    // restaurant name in the next three error types.
                    requestError.message?.let { productName ->
                        VoucherError.MissingRequiredProduct(productName)
                    }
                }

                ERROR_CODE_INVALID_CHAIN -> {
                    requestError.message?.let { chain ->
                        VoucherError.InvalidChain(chain)
                    }
                }

                ERROR_CODE_INVALID_RESTAURANT -> {
                    requestError.message?.let { restaurant ->
                        VoucherError.InvalidRestaurant(restaurant)
                    }
                }

                ERROR_CODE_IP_ALREADY_USED -> VoucherError.IpAlreadyUsed()
                ERROR_CODE_NEW_USERS_ONLY -> VoucherError.NewCustomersOnly()
                ERROR_CODE_START_DATE_ERROR -> {
                    requestError.message?.let { dateString ->
                        // Not valid yet
                        parseAsDate(dateString)?.let { date ->
                            VoucherError.NotValidYet(date)
                        }
                    }
                }

                ERROR_CODE_ALREADY_USED -> VoucherError.AlreadyUsed()
                ERROR_CODE_UNABLE_TO_FREEZE -> VoucherError.UnableToFreeze()
                else -> {
                    null
                }
            } ?: VoucherError.Unknown()
            // Wrapping in CommonError.Other keeps the return type, and callers have to unwrap it
            // to reach the VoucherError.
            return error(CommonError.Other(voucherError))
        }

        return result
    }

    /**
     * Fetches the payment methods for the country and language, then the restaurant, and keeps the
     * available methods whose ids the restaurant lists, in the restaurant's order. Ids with no
     * matching available method are dropped. If the restaurant lookup fails or has no id list, an
     * empty list is returned.
     */
    private suspend fun getRestaurantPaymentMethods(restaurantId: String, country: Country): List<PaymentMethod> {
        val language = languageRepository.getCurrentLanguage()
        val paymentMethodParams = PaymentMethodsParameters(
            countryIso = country.isoCode,
            languageCode = language.iso,
            recurringPaymentMethodIds = country.recurringPaymentsEnabled,
        )

        val availablePaymentMethods = paymentMethodRepository.getPaymentMethods(paymentMethodParams)

        val selectedRestaurant = restaurantRepository
            .getRestaurant(args = RestaurantParameters(restaurantId = restaurantId, language = language))
            .getSuccessValueOrNull()

        return selectedRestaurant?.paymentMethodsIds
            ?.mapNotNull { methodId ->
                availablePaymentMethods?.find { it.id == methodId }
            }
            ?: emptyList()
    }

    /**
     * Reads the message as day-month-year with 24-hour time in Locale.ENGLISH and the formatter's
     * default time zone. It turns a ParseException into null, so the caller falls back to Unknown.
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over rather than fail.
     */
    private fun parseAsDate(dateString: String): Calendar? {
        return try {
            // A new formatter is made on every call, so no formatter instance is shared between
            // calls.
            val format = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
            val date = format.parse(dateString)

            Calendar.getInstance()
                .apply { timeInMillis = date.time }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Codes matched against RequestError.errorCode in execute; any code not listed here is
     * reported as VoucherError.Unknown.
     */
    companion object {
        const val ERROR_CODE_INVALID_CODE = 1301
        const val ERROR_CODE_END_DATE_ERROR = 1302
        const val ERROR_CODE_NO_VOUCHERS_REMAINING = 1303
        const val ERROR_CODE_NO_CREDIT = 1304
        const val ERROR_CODE_TOO_MANY_TRIES = 1309
        const val ERROR_CODE_REQUIRED_PRODUCT_MISSING = 1310
        const val ERROR_CODE_INVALID_CHAIN = 1311
        const val ERROR_CODE_INVALID_RESTAURANT = 1312
        const val ERROR_CODE_IP_ALREADY_USED = 1315
        const val ERROR_CODE_NEW_USERS_ONLY = 1316
        const val ERROR_CODE_START_DATE_ERROR = 1317
        const val ERROR_CODE_ALREADY_USED = 1320
        const val ERROR_CODE_UNABLE_TO_FREEZE = 1321
    }
}
