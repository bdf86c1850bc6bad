package com.telvinor.android.activity.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.SystemClock
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The second login step: the user types the code that was e-mailed after e-mail and password were
 * accepted. The code is valid for a number of minutes (CODE_VALID until then, CODE_EXPIRED after);
 * a wrong code gives CODE_INVALID, an expired one CODE_EXPIRED, a new code (resendCode) starts the
 * time again. Any other failure is a GENERIC_FAILURE.
 */
class LoginVerificationViewModel @Inject constructor(
    private val systemClock: SystemClock,
    private val authenticateUser: AuthenticateUser,
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Held as state rather than as a one-off event: a MutableLiveData hands its last value to each
     * new observer, so a screen that subscribes again still sees CODE_VALID, CODE_INVALID or
     * CODE_EXPIRED. The value is posted through mutable(), so any thread may set it.
     */
    val viewState: LiveData<ViewState> = MutableLiveData()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<AuthenticationErrorResponse> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    /**
     * These stay null until init is called. While either is null, login and resendCode post
     * GENERIC_FAILURE and send no request.
     */
    private var email: String? = null
    private var password: String? = null
    private var linkType: AnalyticsLoginVerificationLinkType? = null

    /** Elapsed-realtime moment the current code expires. */
    private var codeExpiresAt: Long = 0L
    /**
     * Holds at most one countdown. Every place that starts or ends a code cancels it first, so a
     * stale countdown cannot post CODE_EXPIRED over a newer state.
     */
    private var timerJob: Job? = null

    /**
     * This sets the expiry and posts CODE_VALID, but it starts no countdown; the caller has to
     * call startTimer afterwards.
     */
    fun init(durationInMinutes: Int, email: String?, password: String?, linkType: AnalyticsLoginVerificationLinkType) {
        this.email = email
        this.password = password
        this.linkType = linkType
        startCode(durationInMinutes)
    }

    /**
     * Posts CODE_EXPIRED once the current code's time is over (at once when it already is).
     * Calling it again replaces the running countdown.
     */
    fun startTimer() {
        // Without this cancel, two countdowns could run at once, and the one for the older code
        // would post CODE_EXPIRED too early.
        timerJob?.cancel()
        timerJob = launch {
            // Both ends come from the same clock used in startCode. For example, with an expiry of
            // 750_000 and a reading of 450_000, the wait is 300_000 ms. If init was never called,
            // codeExpiresAt is 0, the result is negative and the code counts as expired straight
            // away.
            val remaining = codeExpiresAt - systemClock.elapsedRealtime()
            if (remaining > 0) delay(remaining)
            viewState.mutable().postValue(ViewState.CODE_EXPIRED)
        }
    }

    fun login(verificationCode: String?) {
        // The verification code may be null; it is passed on unchanged.
        val email = email ?: return loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
        val password = password ?: return loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
        launch {
            when (val result = authenticateUser.execute(AuthenticateUser.Parameters(email, password, verificationCode))) {
                is Result.Success -> when (val response = result.value) {
                    is LoginResponse.Data -> {
                        response.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                        // Success ends the countdown, so CODE_EXPIRED cannot follow loginSuccess.
                        timerJob?.cancel()
                        loginSuccess.mutable().postValue(response)
                    }
                    // Asked for a code again: the entered one was not accepted.
                    is LoginResponse.TwoFactorAuthentication -> viewState.mutable().postValue(ViewState.CODE_INVALID)
                }
                is Result.Error -> {
                    result.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                    // A null result (no known error code) falls through to GENERIC_FAILURE.
                    when (result.errorResponse()) {
                        AuthenticationErrorResponse.EXPIRED -> {
                            // The server has already declared the code expired. The local
                            // countdown is stopped so it does not post CODE_EXPIRED a second time.
                            timerJob?.cancel()
                            viewState.mutable().postValue(ViewState.CODE_EXPIRED)
                        }
                        // The countdown keeps running here, because a wrong attempt does not
                        // change when the current code expires.
                        AuthenticationErrorResponse.WRONG_CODE -> viewState.mutable().postValue(ViewState.CODE_INVALID)
                        else -> loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
                    }
                }
            }
        }
    }

    /** Logs in again with e-mail and password, which sends a new code. */
    fun resendCode() {
        val email = email ?: return loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
        val password = password ?: return loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
        launch {
            // There is no verification code here, so the server treats this as the first step and
            // answers with a fresh code and its lifetime.
            when (val result = authenticateUser.execute(AuthenticateUser.Parameters(email, password))) {
                is Result.Success -> when (val response = result.value) {
                    is LoginResponse.TwoFactorAuthentication -> {
                        // The order matters: startTimer reads codeExpiresAt, which startCode must
                        // have set first, or the countdown would run against the old code's
                        // expiry.
                        startCode(response.minutesToExpire)
                        startTimer()
                    }
                    is LoginResponse.Data -> {
                        response.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                        loginSuccess.mutable().postValue(response)
                    }
                }
                is Result.Error -> {
                    result.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                    // On this path every error, EXPIRED and WRONG_CODE included, becomes
                    // GENERIC_FAILURE.
                    loginFailure.mutable().postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
                }
            }
        }
    }

    private fun startCode(durationInMinutes: Int) {
        // The product is a Long because MILLIS_PER_MINUTE is one, so a large Int cannot overflow.
        // For example, 5 minutes adds 300_000 ms.
        codeExpiresAt = systemClock.elapsedRealtime() + durationInMinutes * MILLIS_PER_MINUTE
        viewState.mutable().postValue(ViewState.CODE_VALID)
    }

    /** The web service's error code travels in the request error (or, failing that, the message). */
    private fun Result.Error.errorResponse(): AuthenticationErrorResponse? {
        // A numeric error code is compared as its decimal text. The message is used only when the
        // cause is not a RequestError or carries no code.
        val code = (cause as? RequestError)?.errorCode?.toString() ?: message
        // This gives null when no entry matches; if two entries share a code, the one declared
        // first wins.
        return AuthenticationErrorResponse.values().firstOrNull { it.errorCode == code }
    }

    private companion object {
        const val MILLIS_PER_MINUTE = 60_000L
    }
}
