/*
 * Supplies the country and language that a reset request needs. onResetPassword fetches both and
 * posts them as a pair on config, which the activity observes in order to send the request.
 */
package com.telvinor.android.activity.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage
) : BaseViewModel(dispatchers) {

    /**
     * Exposed as read-only LiveData; only onResetPassword writes to it, through mutable().
     */
    val config: LiveData<Pair<Country, Language>> = MutableLiveData()

    fun onResetPassword() = launch {
        val country = getCountry.execute().getSuccessValueOrNull()
        val language = getLanguage.execute().getSuccessValueOrNull()

        // If either lookup fails, nothing is posted, so no request is sent and the activity keeps
        // its loading state. postValue permits posting from a background thread.
        if (country != null && language != null) {
            config.mutable().postValue(country to language)
        }
    }
}
