/*
 * Drives a screen that shows one saved payment method's recurring-payment details and lets the
 * user disconnect it or select it. The payment method id must be set with setPaymentMethodId
 * before loadInitialData, deleteSavedCredentials or setPaymentMethod run; otherwise
 * getPaymentMethodId throws inside the launched coroutine. Loading fetches the method, maps it and
 * posts it to uiModel. Deleting shows deletionLoading, and on success it goes on to select the
 * same method. navigateUp fires only after selection succeeds, and error fires when either
 * deletion or selection fails.
 */
package com.telvinor.android.checkout.recurringpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper
import com.telvinor.android.checkout.recurringpayment.uimodel.RecurringPaymentInformationUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.payment.SetSelectedPaymentMethod
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecurringPaymentInformationViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val deleteSavedPaymentCredentials: DeleteSavedPaymentCredentials,
    private val setSelectedPaymentMethod: SetSelectedPaymentMethod,
    private val recurringPaymentInformationUiMapper: RecurringPaymentInformationUiMapper,
    private val getPaymentMethod: GetPaymentMethod
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    private var _paymentMethodId: String? = null
    private var restaurantId: String? = null

    /**
     * Gives back the stored id, or throws IllegalStateException when setPaymentMethodId has not
     * been called yet.
     */
    private fun getPaymentMethodId() = _paymentMethodId
        ?: throw IllegalStateException("no payment method id")

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun setPaymentMethodId(paymentMethodId: String) {
        _paymentMethodId = paymentMethodId
    }

    fun loadInitialData() {
        launch {
            // Any result other than Success leaves uiModel unchanged and posts no error, so a
            // failed load shows nothing new.
            when (val result = getPaymentMethod.execute(
                GetPaymentMethod.Parameters(
                    getPaymentMethodId()
                )
            )) {
                is TResult.Success -> uiModel.mutable().postValue(
                    recurringPaymentInformationUiMapper.mapToUiModel(
                        result.value
                    )
                )
                else -> {
                }
            }
        }
    }

    val uiModel: LiveData<RecurringPaymentInformationUiModel> = MutableLiveData()

    val deletionLoading: LiveData<Boolean> = MutableLiveData()
    val error: LiveData<Unit> = SingleLiveEvent()
    val navigateUp: LiveData<Unit> = SingleLiveEvent()

    fun deleteSavedCredentials() {
        // Uses value, not postValue, so the flag is set at once, before the coroutine starts;
        // LiveData allows value only on the main thread.
        deletionLoading.mutable().value = true
        launch {
            val result = deleteSavedPaymentCredentials.execute(getPaymentMethodId())
            // Cleared before the branch below, so the loading state ends on both success and
            // error.
            deletionLoading.mutable().postValue(false)
            when (result) {
                is TResult.Success -> {
                    // After a successful delete, selection of the same id runs next, and
                    // navigation waits for that call to succeed.
                    setPaymentMethod()
                }
                is TResult.Error ->
                    error.mutable().postValue(Unit)
            }
        }
    }

    /**
     * Also callable on its own, without deleting first; it posts navigateUp on success and error
     * on failure.
     */
    fun setPaymentMethod() {
        launch {
            when (setSelectedPaymentMethod.execute(
                SetSelectedPaymentMethod.Parameters(
                    getPaymentMethodId()
                )
            )) {
                is TResult.Success ->
                    navigateUp.mutable().postValue(Unit)
                is TResult.Error -> {
                    error.mutable().postValue(Unit)
                }
            }
        }
    }
}
