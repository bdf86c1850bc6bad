/*
 * Runs a login through AuthenticateUser in a coroutine and reports the outcome on LiveData streams
 * that the UI observes. On success, a valid sign-in is tracked first. Then the response is split
 * into a two-factor case and a data case, and the data case needs a user id to count as a login.
 * On error, any emergency message is published along with a failure. The SingleLiveEvent streams
 * carry one-off events, while emergencyMessage is a plain MutableLiveData and keeps its last value
 * for new observers.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateUser,
    private val loginTypeMapper: AnalyticsLoginTypeMapper,
    private val analyticsReferralConverter: AnalyticsReferralConverter
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Exposed as read-only LiveData, and posted to internally through mutable(). postValue allows
     * posting from the coroutine without switching to the main thread.
     */
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()
    val twoFactorAuthenticationResult: LiveData<Int> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    fun authenticateUser(
        email: String, password: String,
        linkType: AnalyticsLoginVerificationLinkType,
        referralScreenName: AnalyticsScreenName,
        deliveryType: String?
    ) {

        val parameters = AuthenticateUser.Parameters(email, password)
        launch {
            when (val result = authenticateUser.execute(parameters))
            {
                is Result.Success -> {
                    // Tracked for every successful result before the response type is checked. It
                    // therefore also fires for two-factor responses and for data without a usable
                    // user.
                    trackHasValidSignIn(linkType, deliveryType)
                    val loginResponse = result.value
                    if (loginResponse is LoginResponse.TwoFactorAuthentication) {
                        // When no email was sent, nothing is posted, so none of the streams fire
                        // for this attempt.
                        if (loginResponse.emailSent) {
                            twoFactorAuthenticationResult.mutable().postValue(loginResponse.minutesToExpire)
                        }
                    } else if (loginResponse is LoginResponse.Data) {
                        loginResponse.emergencyMessage?.let {
                            emergencyMessage.mutable().postValue(it)
                        }
                        // A missing userInfo and a missing user id both end as a failure with
                        // error code "-1", so the UI cannot tell them apart.
                        loginResponse.userInfo?.let { user ->
                            user.id?.let { userId ->
                                trackLogin(userId, loginTypeMapper.map(user.socialType), referralScreenName)
                                // Login tracking runs before success is posted, so analytics
                                // already has the user id when observers react.
                                loginSuccess.mutable().postValue(loginResponse)
                            } ?: run {
                                loginFailure.mutable().postValue(RequestError().apply { errorCode = "-1" })
                            }
                        } ?:run {
                            loginFailure.mutable().postValue(RequestError().apply { errorCode = "-1" })
                        }
                    }
                }
                is Result.Error -> {
                    result.emergencyMessage?.let {
                        emergencyMessage.mutable().postValue(it)
                    }
                    // The error's message is used as the error code that failure observers
                    // receive.
                    loginFailure.mutable().postValue(RequestError().apply { errorCode = result.message })
                }
            }
        }
    }

    /**
     * The user id is set before the login event is sent, and the login status is set afterwards.
     */
    private fun trackLogin(userId: String, authMethod: AnalyticsAuthMethod, referralScreenName: AnalyticsScreenName) {
        trackingManager.run {
            trackUserId(userId)
            trackLogin(analyticsTitleManager.login, authMethod, referralScreenName)
            setLoginStatus(authMethod)
        }
    }

    private fun trackHasValidSignIn(
        analyticsLoginVerificationLinkType: AnalyticsLoginVerificationLinkType,
        deliveryType: String?
    ) {
        val screenName = analyticsReferralConverter.convert(analyticsLoginVerificationLinkType)
        // Only a referral that converts to CHECKOUT counts as checkout V2. For example, a link
        // type that converts to CHECKOUT gives V2, and every other screen gives NOT_APPLICABLE.
        val analyticsCheckoutType = when (screenName) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }
        trackingManager.trackHasValidSignIn(
            analyticsTitleManager.hasValidSignIn,
            screenName,
            deliveryType,
            analyticsCheckoutType
        )
    }
}
