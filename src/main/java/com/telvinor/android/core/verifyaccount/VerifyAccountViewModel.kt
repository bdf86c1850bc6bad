/*
 * Lets the screen ask for the verification email to be resent to an address, and exposes the
 * outcome as a Boolean event through verificationMailStatus.
 */
package com.telvinor.android.core.verifyaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.ResendVerificationEmail
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyAccountViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val resendVerificationEmail: ResendVerificationEmail
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {
    val verificationMailStatus: LiveData<Boolean> = SingleLiveEvent()

    fun verifyAccount(emailAddress: String) {
        launch {
            val result = resendVerificationEmail.execute(emailAddress)

            if (result is Result.Success) {
                // On success the flag carried in the response is posted, so a successful call can
                // still report false; any non-success result posts false.
                verificationMailStatus.mutable().postValue(result.value.success)
            } else {
                verificationMailStatus.mutable().postValue(false)
            }
        }
    }
}
