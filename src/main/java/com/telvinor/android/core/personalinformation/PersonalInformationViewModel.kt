/*
 * Tracks whether the user is signed in and reads or changes their newsletter subscription over the
 * network, publishing each step as a view state. init must run first, because it fixes the email
 * and login flag that setSubscription and getSubscription pass to request. request sets Loading,
 * then on the IO dispatcher calls the remote data source and posts either Error or
 * NewsletterPreferenceRetrieved. The last subscription flag the server returned, isChecked, is
 * kept between calls so an error can put the switch back where it was.
 */
package com.telvinor.android.core.personalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.Error
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.Loading
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.LoginStatusRetrieved
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.NewsletterPreferenceRetrieved
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.throwable.ConnectionError
import com.telvinor.android.usecase.ClearNewsletterOptInCache

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalInformationViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val dataSource: NewsletterSubscriptionRemoteDataSource,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
) : BaseViewModel(countryRepository, languageRepository, dispatchers), CoroutineScope {

    val viewState: LiveData<PersonalInformationViewState> = MutableLiveData()

    /**
     * Coroutines started by launch run on Dispatchers.IO, so the results inside them are published
     * with postValue rather than by setting value.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var isUserLoggedIn: Boolean = false
    private var loggedInEmail: String? = null
    private var loggedOffEmail: String? = null
    /**
     * Starts false, so an error before any successful response reports the previous switch state
     * as off.
     */
    private var isChecked = false
    /**
     * Calling setSubscription before init throws UninitializedPropertyAccessException, since this
     * is lateinit.
     */
    lateinit var userEmail: String

    fun init(loggedInEmail: String, loggedOffEmail: String) {
        this.loggedInEmail = loggedInEmail
        this.loggedOffEmail = loggedOffEmail
        // An empty logged-in email falls back to the logged-off one; for example, init("", "a@b")
        // gives userEmail "a@b" and isUserLoggedIn false.
        this.userEmail = loggedInEmail.takeIf { it.isNotEmpty() } ?: loggedOffEmail
        isUserLoggedIn = loggedInEmail.isNotBlank()
        viewState.mutable().value = LoginStatusRetrieved(isUserLoggedIn)
    }

    fun setSubscription(subscribe: Boolean) {
        request(email = userEmail, isUserLoggedIn, subscribe)
    }

    /**
     * Only logged-in users trigger a read; otherwise no request is made and no Loading state is
     * posted.
     */
    fun getSubscription() {
        if (isUserLoggedIn) {
            request(email = userEmail, isUserLoggedIn)
        }
    }

    /**
     * A null isSubscribed makes this a read-only query, while true or false asks the server to set
     * the subscription.
     */
    private fun request(
        email: String,
        isUserLoggedIn: Boolean,
        isSubscribed: Boolean? = null,
    ) {
        // Set directly before launch, so Loading is in place before any result posted from the
        // background coroutine.
        viewState.mutable().value = Loading
        launch {
            val parameters = NewsletterSubscriptionParameters(
                email = email,
                loggedIn = isUserLoggedIn,
                subscribe = isSubscribed,
                country = getCountry(),
                language = language,
            )

            val result = dataSource.request(parameters)

            // The error and success branches are checked independently, so a result carrying both
            // would post both states.
            if (result.requestError != null) {
                viewState.mutable().postValue(
                    Error(
                        ConnectionError(),
                        previousSwitchState = isChecked,
                    ),
                )
            }

            result.successBody?.let { newsletterSuccessModel ->

                isChecked = newsletterSuccessModel.isSubscribed()

                // messageNumber is passed on only for change requests; a plain read posts null.
                viewState.mutable().postValue(
                    NewsletterPreferenceRetrieved(
                        isSubscribed = this@PersonalInformationViewModel.isChecked,
                        messageNumber = if (isSubscribed == null) null else newsletterSuccessModel.newsletter,
                    ),
                )

                // The customer id becomes the client id only when no backup client id is stored
                // for the country (the default "" counts as none) and the user is not logged in.
                newsletterSuccessModel.customerId?.let { customerId ->
                    val country = getCountry()
                    val clientId = Prefs.Backup.getClientId(country.countryInternalCode, "")
                    if (clientId.isEmpty() && !userRepository.user.isLoggedIn) {
                        clientIdsRepository.clientId = customerId
                    }
                }
            }

            // Runs after every request, whether it failed or succeeded.
            clearNewsletterOptInCache.execute()
        }
    }
}
