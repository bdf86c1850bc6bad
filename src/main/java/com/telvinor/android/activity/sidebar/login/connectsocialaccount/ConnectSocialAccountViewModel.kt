/*
 * Signs a user in again with email and password and reports the outcome to the screen as one-off
 * success or failure events. reenterPassword hands the credentials to performLogin, which runs
 * AuthenticateUser in a coroutine and sorts the Result into loginSuccess or loginFailure. At
 * construction it also posts the current country's platform name. logout marks the user as signed
 * out in analytics and then runs the Logout use case for the given social type.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.tools.AccessibilityUtils
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConnectSocialAccountViewModel @Inject constructor(
    private val authenticateUser: AuthenticateUser,
    private val logout: Logout,
    accessibilityUtils: AccessibilityUtils,
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Read once when the view model is built, so a later change to accessibility settings is not
     * seen by this value.
     */
    val isAccessibilityEnabled = accessibilityUtils.isAccessibilityEnabled()

    /**
     * Exposed to observers as read-only LiveData; this class posts to both streams through
     * mutable().
     */
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent<LoginResponse.Data>()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent<RequestError>()

    val platformName: LiveData<String> = MutableLiveData<String>()

    private fun loadPlatformName() {
        launch {
            // postValue is used because this runs inside a coroutine, and postValue may be called
            // from any thread.
            platformName.mutable().postValue(getCountry().platformName)
        }
    }

    fun reenterPassword(password: String, email: String) {
        performLogin(password = password, email = email)
    }

    private fun performLogin(
        password: String,
        email: String
    ) {
        val authParams = AuthenticateUser.Parameters(email, password)
        launch {
            when (
                val result = authenticateUser.execute(
                    authParams
                )
            ) {
                is Result.Success -> {
                    (result.value as? LoginResponse.Data)?.also { data ->
                        if (data.userInfo != null) {
                            // Only a Success whose value is LoginResponse.Data with non-null
                            // userInfo gets here. A Success holding any other type fails the as?
                            // cast, so neither event is posted.
                            loginSuccess.mutable().postValue(data)
                        } else {
                            // A login without user info is reported as a generic failure
                            loginFailure.mutable().postValue(RequestError().apply {
                                errorCode = "-1"
                            })
                        }
                    }
                }
                is Result.Error -> {
                    loginFailure.mutable().postValue(RequestError().apply {
                        // The error's message text is placed in errorCode, so observers read the
                        // cause from that field.
                        errorCode = result.message
                    })
                }
            }
        }
    }

    fun logout(socialType: UserSocialType) {
        launch {
            // The analytics status becomes SIGNED_OUT before the Logout use case runs, one after
            // the other in the same coroutine.
            trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT)
            logout.execute(Logout.Parameters(socialType))
        }
    }

    init {
        // This init block comes after the property declarations. Kotlin runs initializers in
        // source order, so platformName already exists when loadPlatformName posts to it.
        loadPlatformName()
    }
}
