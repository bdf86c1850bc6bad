/*
 * Holds the state of a social sign-in screen and turns authentication results into LiveData the
 * screen observes. Two mappers produce the Google and Facebook button models and post them.
 * authenticateUser records the social type, then runs AuthenticateSocialUser in a coroutine. A
 * result routes to one of three outcomes: a password dialog, a login success, or a login error.
 * Every error path calls Logout for the same social type before posting the error, and any
 * emergency message is posted first.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper
import com.telvinor.android.activity.sidebar.login.uimapper.GoogleLoginUiMapper
import com.telvinor.android.activity.sidebar.login.uimodel.FacebookLoginUiModel
import com.telvinor.android.activity.sidebar.login.uimodel.GoogleLoginUiModel
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateSocialUser
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.repositories.authentication.result.EXISTING_ACCOUNT_FOUND
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Only the first three parameters go to BaseViewModel; the rest are kept as properties for the
 * login flow.
 */
class SocialLoginViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateSocialUser,
    private val logout: Logout,
    private val facebookLoginUiMapper: FacebookLoginUiMapper,
    private val googleLoginUiMapper: GoogleLoginUiMapper,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    val supportGoogleLogin: LiveData<Boolean> = MutableLiveData()
    val googleLoginUiModel: LiveData<GoogleLoginUiModel> = SingleLiveEvent()

    val facebookLoginUiModel: LiveData<FacebookLoginUiModel> = SingleLiveEvent()

    /**
     * This is set only by authenticateUser, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialType: UserSocialType

    /**
     * This is posted for every successful result, even when the response is not LoginResponse.Data
     * and nothing else follows.
     */
    val validSignIn: LiveData<AnalyticsLoginVerificationLinkType> = MutableLiveData()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val passwordDialog: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginError: LiveData<Pair<RequestError, String?>> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    fun initGoogleButtonUiModel(appPackage: String) {
        val result = googleLoginUiMapper.mapToUiModel(appPackage)
        googleLoginUiModel.mutable().postValue(result)
    }

    fun initFacebookButtonUiModel() {
        val result = facebookLoginUiMapper.mapToUiModel()
        facebookLoginUiModel.mutable().postValue(result)
    }

    fun authenticateUser(
        socialToken: String,
        socialType: UserSocialType,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        this.socialType = socialType
        val params = AuthenticateSocialUser.Parameters(socialToken, socialType)
        // The use case runs inside this coroutine, so every LiveData update comes later through
        // postValue rather than during this call.
        launch {
            when (val result = authenticateUser.execute(params)) {
                is Result.Success -> {
                    validSignIn.mutable().postValue(linkType)
                    val response = result.value
                    // A successful result whose value is any other response type posts only
                    // validSignIn, with no success or error event.
                    if (response is LoginResponse.Data) {
                        onSuccess(successResponse = response, socialType = socialType)
                    }
                }

                is Result.Error -> onError(e = result, socialType = socialType)
            }
        }
    }

    private suspend fun onSuccess(successResponse: LoginResponse.Data, socialType: UserSocialType) {
        successResponse.emergencyMessage?.let {
            this@SocialLoginViewModel.emergencyMessage.mutable().postValue(it)
        }
        when {
            // An existing account found means a password is still required; this branch wins even
            // when userInfo is present, so the check order matters.
            successResponse.message == EXISTING_ACCOUNT_FOUND -> {
                passwordDialog.mutable().postValue(successResponse)
            }

            successResponse.userInfo != null -> {
                loginSuccess.mutable().postValue(successResponse)
            }

            else -> {
                // This branch covers a response that is neither an existing account nor carries
                // userInfo. The session is cleared, then a synthetic error is posted with
                // errorCode "-1" and no errorMessage.
                logout(socialType)
                loginError.mutable()
                    .postValue(Pair(RequestError().apply { errorCode = "-1" }, getCountry().platformName))
            }
        }
    }

    private suspend fun onError(e: Result.Error, socialType: UserSocialType) {
        e.emergencyMessage?.let {
            this@SocialLoginViewModel.emergencyMessage.mutable().postValue(it)
        }
        // The session is cleared before the error is published, so observers react only after
        // logout finishes.
        logout.execute(Logout.Parameters(socialType))

        // Codes "1", "2" and "3" become string keys; any other message, including null, passes
        // through unchanged.
        val message = when (e.message) {
            "1" -> "social_default_error"
            "2" -> "social_expired"
            "3" -> "social_missing_info"
            else -> e.message
        }
        // errorCode keeps the raw code, while errorMessage gets the mapped key. For example, "2"
        // gives code "2" with message "social_expired", and "7" gives "7" for both.
        val error = RequestError().apply {
            errorCode = e.message
            errorMessage = message
        }
        loginError.mutable().postValue(Pair(error, getCountry().platformName))
    }

    /**
     * This does the same call that onError makes inline.
     */
    private suspend fun logout(socialType: UserSocialType) {
        logout.execute(Logout.Parameters(socialType))
    }
}
