/*
 * Supplies the parameters a payment web view needs and acts as the JavaScript bridge that the page
 * calls back into. loadWebViewCookieParams first checks the login state, then fetches a token,
 * logs a diagnostic line, and posts the mapped cookie parameters. The JavascriptInterface methods
 * forward analytics to trackingManager, or turn page requests into values posted on LiveData for
 * the host screen to observe. Every LiveData is exposed read-only and written only through
 * mutable().
 */
package com.telvinor.android.core.authentication.token

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.util.toMap
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper
import com.telvinor.android.core.authentication.token.uimodel.TakeawayPayWebViewParametersUiModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.GetTokenLegacy
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class TakeawayPayOverviewViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getTokenLegacy: GetTokenLegacy,
    private val userRepository: UserRepository,
    private val takeawayPayWebViewParamsUiMapper: TakeawayPayWebViewParamsUiMapper
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Each stream is declared as LiveData but backed by MutableLiveData, so only this class can
     * write to it, by casting through mutable(). postValue is used because values come from a
     * coroutine and from JavascriptInterface calls, which WebView delivers off the main thread.
     */
    val takeawayPayWebViewCookiesUiModel: LiveData<TakeawayPayWebViewParametersUiModel> =
        MutableLiveData()
    val refreshTokenNeeded: LiveData<Boolean> = MutableLiveData()
    val loginNeeded: LiveData<Boolean> = MutableLiveData()
    val languageChanged: LiveData<Language> = MutableLiveData()

    fun loadWebViewCookieParams(isRefresh: Boolean, isDeeplink: Boolean) {
        launch {
            // A logged-out user only gets loginNeeded; returning here skips the token call, so no
            // cookie parameters are posted.
            if (!userRepository.user.isLoggedIn) {
                loginNeeded.mutable().postValue(true)
                return@launch
            }

            val tokenResult = getTokenLegacy.execute()
            // This is null when the token call fails, and the mapper then writes an empty jwt.
            val tokenDomainModel = tokenResult.getSuccessValueOrNull()

            // Diagnostic log: only hashes of the stored id/token and emptiness flags are reported
            TakeawayLog.log(
                Throwable(
                    when (tokenResult) {
                        is TResult.Success -> String.format(
                            "Exchange token for JET Pay | id:%s accessToken:%s | authToken:%s refreshToken:%s",
                            Prefs.UserInfo.id.getOrNull()?.hashCode() ?: "null",
                            Prefs.UserInfo.token.getOrNull()?.hashCode() ?: "null",
                            tokenResult.value.authToken.isNullOrEmpty(),
                            tokenResult.value.refreshToken.isNullOrEmpty()
                        )
                        is TResult.Error -> String.format(
                            "Exchange token for JET Pay | id:%s accessToken:%s | exception:%s",
                            Prefs.UserInfo.id.getOrNull()?.hashCode() ?: "null",
                            Prefs.UserInfo.token.getOrNull()?.hashCode() ?: "null",
                            tokenResult.error.error
                        )
                    }
                )
            )

            // The parameters are posted on both success and error, so the page always loads, with
            // an empty jwt when no token was obtained. isRefresh and isDeeplink are passed through
            // unchanged.
            takeawayPayWebViewCookiesUiModel.mutable().postValue(
                takeawayPayWebViewParamsUiMapper.map(
                    tokenDomainModel, getCountry(), language, isRefresh, isDeeplink
                )
            )
        }
    }

    @JavascriptInterface
    fun trackEvent(name: String, params: String) {
        // Malformed params JSON makes the JSONObject constructor throw; catching here logs the
        // failure instead of letting it escape the bridge call into the WebView.
        try {
            trackingManager.trackEvent(Event(name, params.mapFromJson()))
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    @JavascriptInterface
    fun trackScreen(name: String) {
        trackingManager.trackFirebaseScreenName(name)
    }

    @JavascriptInterface
    fun refreshToken() {
        // Only sets a flag for the host to observe; the refresh itself happens elsewhere,
        // presumably by calling loadWebViewCookieParams again with isRefresh set.
        refreshTokenNeeded.mutable().postValue(true)
    }

    @JavascriptInterface
    fun changeLanguage(languageKey: String) {
        languageChanged.mutable().postValue(Language.getByIso(languageKey))
    }

    /**
     * Parses a JSON object string into a map for the analytics Event; nested objects are converted
     * by toMap, and the cast to non-null values is unchecked.
     */
    private fun String.mapFromJson(): Map<String, Any> {
        @Suppress("UNCHECKED_CAST")
        return JSONObject(this).toMap() as Map<String, Any>
    }

    companion object {
        const val JS_WEB_INTERFACE_TAG = "AndroidWebInterface"
    }
}
