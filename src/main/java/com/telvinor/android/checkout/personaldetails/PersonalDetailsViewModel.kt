/*
 * Loads the starting state of the checkout personal-details form and records analytics when a
 * field is edited. loadData and onAuthenticationChanged both start the same loader in a coroutine.
 * The loader fetches saved details and login status and publishes them through two LiveData
 * streams that the screen observes. Email entry is open only to users who are not logged in, and a
 * logged-in user with no email is logged rather than treated as a failure.
 */
package com.telvinor.android.checkout.personaldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class PersonalDetailsViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getPersonalDetails: GetPersonalDetails,
    private val isLoggedIn: IsLoggedIn,
    private val getPartnerType: GetPartnerType
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    private val _initialValues = SingleLiveEvent<PersonalDetails?>()
    val initialValues: LiveData<PersonalDetails?> get() = _initialValues

    /**
     * Null until the first load posts; afterwards true for guests and false for logged-in users.
     */
    private val _emailInputEnabled = MutableLiveData<Boolean?>()
    val emailInputEnabled: LiveData<Boolean?> get() = _emailInputEnabled

    fun loadData() {
        launch {
            loadInitialData()
        }
    }

    fun onAuthenticationChanged() {
        launch {
            loadInitialData()
        }
    }

    private suspend fun loadInitialData() {
        // A failed lookup gives null, which is still posted, so the form can start empty instead
        // of keeping stale values.
        val personalDetails = getPersonalDetails.execute().getSuccessValueOrNull()
        _initialValues.postValue(personalDetails)

        // A failure or a null result counts as logged out, which leaves the email field editable.
        val isLoggedIn = this.isLoggedIn.execute().getSuccessValueOrNull() == true
        _emailInputEnabled.postValue(isLoggedIn.not())

        // A logged-in user whose email text is null or "" hits this branch, while a guest never
        // does.
        if (isLoggedIn && personalDetails?.emailAddress?.text.isNullOrEmpty()) {
            TakeawayLog.log(Throwable("Email address missing for logged in user: ${personalDetails?.fullName?.text})"))
        }
    }

    /**
     * If the partner-type lookup fails, the event is still tracked, with a null partner type.
     */
    fun trackHasEditedFieldInForm(field: AnalyticsCheckoutFieldName) {
        launch {
            trackingManager.trackHasEditedFieldInForm(
                analyticsTitleManager.hasEditedFieldInForm,
                AnalyticsScreenName.CHECKOUT,
                field,
                AnalyticsCheckoutType.V2,
                getPartnerType.execute().getSuccessValueOrNull()
            )
        }
    }
}
