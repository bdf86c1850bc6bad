/*
 * Runs the splash screen startup. loadConfiguration first sets shared tracking data (a fresh
 * shared id, the app name and the order mode). It then loads countries and waits out a minimum
 * delay in parallel, and reports the outcome through single-event LiveData fields: an emergency
 * message or config error on failure, and the country list on success. On success it also tracks
 * the user session, sets up feedback forms and reads the A/A test variable. Braze is set up at the
 * end of every run, whether countries loaded or not.
 */
package com.telvinor.android.core.splash

import com.telvinor.android.commonkotlin.result.getCommonErrorOrNull
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.braze.BrazeInitializer
import com.telvinor.android.braze.usecase.GetBrazeEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.getfeedback.GetFeedbackManager
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.exception.LoadCountriesException
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.usecase.GetOrderMode
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Minimum time in milliseconds that the splash waits, even when loading finishes sooner.
 */
private const val DEFAULT_MIN_SPLASH_DELAY = 750L

class SplashViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    private val getOrderMode: GetOrderMode,
    private val getFeedbackForm: GetFeedbackForm,
    private val loadPaymentMethods: LoadPaymentMethods,
    private val userFlagRepository: UserFlagRepository,
    private val clientRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val getFeedbackManager: GetFeedbackManager, dispatchers: CoroutineContextProvider,
    private val getBrazeEnabled: GetBrazeEnabled,
    private val brazeInitializer: BrazeInitializer,
    featureSourceInitializer: FeatureSourceInitializer,
    private val featureSource: FeatureSource,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Posted with the loaded countries only when loading succeeded; the screen can treat it as the
     * signal to move on.
     */
    val loadingFinished: LiveData<List<Country>> = SingleLiveEvent()
    val configError: LiveData<RequestError> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = SingleLiveEvent()
    val featureManagementReady: StateFlow<Boolean> = featureSourceInitializer.isInitialised
    val isBrazeEnabled: LiveData<Boolean> = SingleLiveEvent()

    /**
     * Lets Java callers use loadConfiguration(appName) with the 750 ms default delay.
     */
    @JvmOverloads
    fun loadConfiguration(appName: String, minimumDelayMs: Long = DEFAULT_MIN_SPLASH_DELAY) {
        launch {
            val sharedId = UUID.randomUUID().toString()
            // The cast assumes GetOrderMode succeeds; any other result throws here, before
            // anything is tracked.
            val orderMode: OrderMode = (getOrderMode.execute() as TResult.Success).value
            trackingManager.setSharedId(sharedId)
            trackingManager.setAppName(appName)
            trackingManager.setDeliveryType(analyticsOrderModeMapper.map(orderMode))
            // Payment methods load only after a successful country load, and within the same task,
            // so they count toward the awaited time.
            val request = async {
                val countriesResult = countryRepository.loadCountries()
                if (countriesResult.getSuccessValueOrNull() != null) {
                    loadPaymentMethods.execute()
                }
                countriesResult
            }
            // Both tasks run at once, so the wait is the longer of the two: a 300 ms load still
            // waits 750 ms, while a 2 s load waits 2 s.
            val delay = async { delay(minimumDelayMs) }
            val result = request.await()
            delay.await()

            // Error details are read only when the failure is a LoadCountriesException. Any other
            // error posts neither an emergency message nor a config error.
            val loadCountriesError = result.getCommonErrorOrNull()?.error as? LoadCountriesException
            val countries = result.getSuccessValueOrNull()

            // A failed load can post both an emergency message and a config error, since each is
            // checked on its own.
            loadCountriesError?.emergencyMessage?.let {
                emergencyMessage.single().postValue(it)
            }

            loadCountriesError?.requestError?.let {
                configError.single().postValue(it)
            }

            // Everything in this block depends on countries having loaded, including the country
            // read for tracking.
            countries?.let {
                val country = getCountry()
                trackingManager.setCountry(country.isoCode)
                trackUserSession()
                loadingFinished.single().postValue(it)
                loadFeedbackConfiguration()
                trackAATest()
            }

            // Runs after either outcome, so isBrazeEnabled is always posted once per
            // loadConfiguration call.
            launchBraze()
        }
    }

    fun loadCurrentLanguage() {
        this.languageRepository.loadCurrentLanguage()
    }

    private fun trackAATest() {
        featureSource.getIntegerVariable<Any>(
            "a-a-test",
            "a-a-test",
        )
    }

    /**
     * A logged-in user is tracked by account id, and anyone else by the client id from
     * ClientIdsRepository.
     */
    private fun trackUserSession() {
        val user = userRepository.user
        if (user.isLoggedIn) {
            trackingManager.trackUserId(user.id)
        } else {
            trackingManager.trackUserId(clientRepository.clientId)
        }

        updateLoginStatus(user)
    }

    private fun updateLoginStatus(user: User) {
        // Once the user has signed out, no login status is sent at all, not even NOT_LOGGED_IN.
        val hasSignedOut = userFlagRepository.hasSignedOut
        if (!hasSignedOut) {
            getLoginStatus(user)?.let {
                trackingManager.setLoginStatus(it)
            }
        }
    }

    private fun getLoginStatus(user: User): AnalyticsAuthMethod? {
        // The order matters: Facebook and Google map from the social type alone, without checking
        // isLoggedIn, while EMAIL needs a logged-in user. A logged-out user who still has an email
        // matches no branch and gets null, so no status is set.
        return when {
            UserSocialType.FACEBOOK == user.socialType -> AnalyticsAuthMethod.FACEBOOK
            UserSocialType.GOOGLE == user.socialType -> AnalyticsAuthMethod.GOOGLE
            user.isLoggedIn && UserSocialType.EMAIL == user.socialType -> AnalyticsAuthMethod.EMAIL

            !user.isLoggedIn && user.email == null -> AnalyticsAuthMethod.NOT_LOGGED_IN
            else -> null
        }
    }

    /**
     * Does nothing when the feedback form fails to load. Otherwise the manager is initialized with
     * the form's application id, and the forms preload in the callback.
     */
    private suspend fun loadFeedbackConfiguration() {
        val formResult = getFeedbackForm.execute().getSuccessValueOrNull()
        formResult?.let {
            getFeedbackManager.initialize(it.applicationId) {
                // preloads the passive feedback forms of every supported flow
                val feedbackList = mutableListOf<FeedbackFormDomainModel.PassiveForm>()
                // map is used only to walk the flows. A null flow list adds nothing and a null
                // passiveForms adds an empty list, so the preload may get an empty id list.
                formResult.supportedFlows?.map { feedbackFormDomainFlow ->
                    feedbackList.addAll(feedbackFormDomainFlow.passiveForms.orEmpty())
                }
                getFeedbackManager.preLoadFeedbackForms(feedbackList.map { it.formId })
            }
        }
    }

    private suspend fun launchBraze() {
        // Braze is enabled only for a Success holding true; an error or false both disable it.
        val brazeEnabled = getBrazeEnabled.execute().getSuccessValueOrNull() == true
        if (brazeEnabled) {
            brazeInitializer.launchBraze()
            isBrazeEnabled.mutable().postValue(true)
        } else {
            brazeInitializer.disableBraze()
            isBrazeEnabled.mutable().postValue(false)
        }
    }
}
