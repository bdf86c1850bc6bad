/*
 * GetPaymentMethod's result goes through the mapper into uiModel, and each password edit from the
 * fragment recomputes buttonEnabled.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.GetPaymentMethod
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the texts of the password screen for the payment method whose saved details need the
 * user's password, and enables the button once a password is typed.
 */
class RecurringPaymentAuthenticationViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getPaymentMethod: GetPaymentMethod,
    private val uiMapper: RecurringPaymentAuthenticationUiMapper
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * This has no initial value, so observers receive nothing until a payment method has loaded.
     */
    val uiModel: LiveData<RecurringPaymentAuthenticationUiModel> = MutableLiveData()

    /**
     * This starts false, which keeps the button disabled until a non-blank password arrives.
     */
    val buttonEnabled: LiveData<Boolean> = MutableLiveData(false)

    fun loadInitialData(paymentMethodId: String) {
        // A failed or empty result posts nothing, so the texts stay unset and no error is shown.
        launch {
            getPaymentMethod.execute(GetPaymentMethod.Parameters(paymentMethodId))
                .getSuccessValueOrNull()
                ?.let { uiModel.mutable().postValue(uiMapper.mapToUiModel(it)) }
        }
    }

    fun onPasswordChanged(password: String) {
        // Whitespace does not count: "   " gives false, while " a " gives true.
        buttonEnabled.mutable().postValue(password.isNotBlank())
    }
}
