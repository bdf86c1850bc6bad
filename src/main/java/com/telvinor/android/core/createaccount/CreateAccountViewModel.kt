/*
 * Drives the account creation screen. On construction it loads legal links, paired with the
 * country's loyalty shop version. registerUser submits the form and reports the outcome through
 * LiveData. A successful registration of an unverified account goes through
 * onCreateAccountSuccess, which may subscribe to the newsletter before emitting the email on
 * proceed. Failures publish an error code instead.
 */
package com.telvinor.android.core.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.RegisterUser
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val setNewsletterSubscription: SetNewsletterSubscription,
    private val getLegalInfo: GetLegalInfo,
    private val registerUser: RegisterUser
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Carries the registered email once the screen may move on. The public fields are typed as
     * read-only LiveData and written through mutable().
     */
    val proceed: LiveData<String> = SingleLiveEvent()
    val legalUrls: LiveData<Pair<LegalUrls?, LoyaltyShopVersion>> = MutableLiveData()
    val registrationError: LiveData<Int?> = MutableLiveData()

    init {
        fetchLegalUrls()
    }

    private fun fetchLegalUrls() = launch {
        val response = getLegalInfo.execute()

        if (response is Result.Success) {
            // A failed lookup still posts, with null links, so observers always receive the
            // loyalty shop version.
            mutable(legalUrls).postValue(Pair(response.value, getCountry().loyaltyShopVersion))
        } else {
            mutable(legalUrls).postValue(Pair(null, getCountry().loyaltyShopVersion))
        }
    }

    fun registerUser(email: String, password: String, name: String, newsletterSubscribed: Boolean) {
        val params = RegisterUser.Parameters(email, password, name)

        launch {
            val registerResult = registerUser.execute(params)

            if (registerResult is Result.Success) {
                // An already verified account posts neither proceed nor registrationError, so the
                // screen receives no event.
                if (!registerResult.value.accountVerified) {
                    onCreateAccountSuccess(registerResult.value.email, newsletterSubscribed)
                }
            } else if (registerResult is Result.Error) {
                // Only a RequestError cause carries a code; any other cause posts null.
                mutable(registrationError).postValue((registerResult.cause as? RequestError)?.errorCode)
            }
        }
    }

    fun onCreateAccountSuccess(email: String, withNewsletter: Boolean) {
        // proceed is posted after the subscription call returns. Its returned value is not
        // checked, so the user proceeds whatever that result is.
        if (withNewsletter) {
            launch {
                setNewsletterSubscription.execute(
                    SetNewsletterSubscription.Params(email, true)
                )
                mutable(proceed).postValue(email)
            }
        } else {
            mutable(proceed).postValue(email)
        }
    }
}
