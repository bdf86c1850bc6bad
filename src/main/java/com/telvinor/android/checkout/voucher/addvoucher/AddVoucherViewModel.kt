/*
 * Backs the screen where a user enters a voucher code for one payment method, exposing screen
 * state as LiveData that the view observes. The caller sets the payment method id first, then
 * calls loadInitialData to post the header texts and icon, or to navigate up when the method
 * cannot be found. As the user types, onInputTextChanged enables or disables the submit button.
 * addVoucher sends the trimmed code to the AddVoucher use case; on success it tracks the voucher
 * and navigates up, and on failure it maps the VoucherError to a localized message. isLoading is
 * true while that request runs.
 */
package com.telvinor.android.checkout.voucher.addvoucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsVoucherType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.paymentmethod.model.CreditVoucher
import com.telvinor.android.domain.paymentmethod.model.DiscountVoucher
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.state.checkout.voucher.VoucherError
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.usecase.checkout.voucher.AddVoucher
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddVoucherViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val addVoucher: AddVoucher,
    private val getPaymentMethod: GetPaymentMethod,
    private val getOrderMode: GetOrderMode,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Set through setPaymentMethodId before loadInitialData or addVoucher runs, because both read
     * it and reading a lateinit var before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodId: String

    private var restaurantId: String? = null

    /**
     * Declared as read-only LiveData, but each field is a mutable instance that is written through
     * mutable() with postValue, so the coroutines below can update it.
     */
    val initialData: LiveData<AddVoucherUiModel> = MutableLiveData()
    val voucherError: LiveData<VoucherErrorUiModel> = MutableLiveData()
    val isLoading: LiveData<Boolean> = MutableLiveData()
    val buttonEnabled: LiveData<Boolean> = MutableLiveData()
    val navigateUpToOverview: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun setPaymentMethodId(paymentMethodId: String) {
        this.paymentMethodId = paymentMethodId
    }

    fun loadInitialData() {
        // Clears any earlier error and disables the button before the lookup, so the button stays
        // off until onInputTextChanged reports non-blank input.
        voucherError.mutable().postValue(null)
        buttonEnabled.mutable().postValue(false)
        launch {
            // successValueOrNull turns a failed lookup into null, so an error result and a missing
            // method take the same exit path below.
            val paymentMethod = getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId)).successValueOrNull
            if (paymentMethod == null) {
                TakeawayLog.log(IllegalStateException("cannot find voucher payment method"))
                // Without a payment method there is no icon to show, so the screen logs the
                // problem and leaves.
                navigateUpToOverview()
                return@launch
            }

            initialData.mutable().postValue(
                AddVoucherUiModel(
                    TextProviderImpl.get(T.checkout2.voucher_screen.add_voucher_header),
                    TextProviderImpl.get(T.checkout2.voucher_screen.header),
                    paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethodId)),
                    TextProviderImpl.get(T.checkout2.voucher_screen.explanation),
                    TextProviderImpl.get(T.checkout2.voucher_screen.input_title),
                    TextProviderImpl.get(T.checkout2.voucher_screen.button_add_voucher)
                )
            )
        }
    }

    fun addVoucher(voucherCode: String) {
        launch {
            val countryIso = getCountry().isoCode
            val localeIso = language.iso
            // Built for each submission from the app language and the country, so with language
            // "de" and country "AT" the dates are formatted for Locale("de", "AT"), as a long date
            // and a short time.
            val dateFormat = SimpleDateFormat.getDateTimeInstance(
                DateFormat.LONG,
                DateFormat.SHORT, Locale(localeIso, countryIso)
            )
            // Clears the previous error before the new request starts, so an old message is not
            // shown while loading.
            voucherError.mutable().postValue(null)
            isLoading.mutable().postValue(true)

            // Trimming means input such as " ABC12 " is sent as "ABC12".
            val result = addVoucher.execute(AddVoucher.Parameters(voucherCode.trim(), paymentMethodId))
            if (result is TResult.Success) {
                trackSubmittedVoucher(result.value)
                navigateUpToOverview()
            } else if (result is TResult.Error) {
                // The error payload is cast to VoucherError, and each subtype picks a text
                // template. Literal placeholders such as $product are replaced with values from
                // the error. The backslash escapes the dollar sign so Kotlin does not treat it as
                // a string template.
                val errorMessage = when (val error = result.error.error as VoucherError) {
                    is VoucherError.InvalidCode,
                    is VoucherError.Unknown -> TextProviderImpl.get(T.checkout2.voucher_screen.error_invalid)
                    is VoucherError.NoneRemaining -> TextProviderImpl.get(T.checkout.voucher.count_zero)
                    is VoucherError.TooManyTries -> TextProviderImpl.get(T.checkout.voucher.timeout)
                    is VoucherError.IpAlreadyUsed -> TextProviderImpl.get(T.checkout.voucher.ip_error)
                    is VoucherError.NewCustomersOnly -> TextProviderImpl.get(T.checkout.voucher.newcustomer_error)
                    is VoucherError.AlreadyUsed -> TextProviderImpl.get(T.checkout.voucher.already_used)
                    is VoucherError.UnableToFreeze -> TextProviderImpl.get(T.checkout.voucher.freeze_error)
                    is VoucherError.NoCredit -> TextProviderImpl.get(T.checkout.voucher.credit_zero)
                    is VoucherError.MissingRequiredProduct ->
                        TextProviderImpl.get(T.checkout.voucher.product_error).replace("\$product", error.missingProductName)
                    is VoucherError.InvalidChain ->
                        TextProviderImpl.get(T.checkout.voucher.restaurant_error).replace("\$restaurant", error.requiredChainName)
                    is VoucherError.InvalidRestaurant ->
                        TextProviderImpl.get(T.checkout.voucher.restaurant_error).replace("\$restaurant", error.requiredRestaurantName)
                    is VoucherError.NotValidYet -> {
                        // Uses the locale-aware format built at the start of addVoucher, so the
                        // start date reads the same way as the user's language and country.
                        val start = dateFormat.format(error.validFrom.time)
                        TextProviderImpl.get(T.checkout.voucher.not_started).replace("\$start", start)
                    }
                    is VoucherError.Expired -> {
                        val expiration = dateFormat.format(error.expiryDate.time)
                        TextProviderImpl.get(T.checkout.voucher.expired).replace("\$expiration", expiration)
                    }
                }
                // The localized message, not the error type, is what gets sent to analytics.
                trackVoucherError(errorMessage)
                voucherError.mutable().postValue(VoucherErrorUiModel(errorMessage))
            }

            // Runs after both branches, so the loading indicator is cleared whether the request
            // succeeded or failed.
            isLoading.mutable().postValue(false)
        }
    }

    fun onInputTextChanged(input: String) {
        // Whitespace-only input keeps the button disabled, which matches the trimming done before
        // submission.
        buttonEnabled.mutable().postValue(input.isNotBlank())
    }

    fun trackVoucherScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.voucher)
    }

    /**
     * Runs in its own coroutine, so the order mode lookup for analytics does not delay posting the
     * error message.
     */
    private fun trackVoucherError(errorMessage: String) = launch {
        trackingManager.trackVoucherError(
            analyticsTitleManager.voucherError,
            errorMessage,
            analyticsOrderModeMapper.map(getOrderMode.execute().value),
            checkoutType = AnalyticsCheckoutType.V3
        )
    }

    private fun trackSubmittedVoucher(voucher: Voucher) {
        // The lambda fills in the arguments that every event shares, so each branch only supplies
        // the voucher type and its amount.
        val event: (AnalyticsVoucherType, BigDecimal) -> Unit = { voucherType, value ->
            trackingManager.trackSubmittedVoucher(
                analyticsTitleManager.submittedVoucher,
                analyticsPaymentMethodMapper.map(paymentMethodId),
                voucherType,
                value,
                checkoutType = AnalyticsCheckoutType.V3
            )
        }

        // Credit vouchers report initialCredit and discount vouchers report discountAmount. A
        // Voucher of any other type matches no branch, so no event is sent for it.
        when (voucher) {
            is CreditVoucher -> event(AnalyticsVoucherType.CREDIT_VOUCHER, voucher.initialCredit)
            is DiscountVoucher -> event(AnalyticsVoucherType.DISCOUNT_VOUCHER, voucher.discountAmount)
        }
    }
}
