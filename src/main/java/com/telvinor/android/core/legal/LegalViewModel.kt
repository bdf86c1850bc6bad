/*
 * Loads the legal URLs along with an optional auth token and hands them to the UI through
 * single-fire live events. Each start launches a coroutine that fetches the legacy token first and
 * the legal info second. Success posts the URLs paired with the token, and an error posts its
 * cause.
 */
package com.telvinor.android.core.legal

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.core.legal.usecase.GetLegalInfo
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.usecase.GetTokenLegacy
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LegalViewModel @Inject constructor(
    private val getLegalInfo: GetLegalInfo,
    private val getTokenLegacy: GetTokenLegacy,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    private var isInitialised: Boolean = false

    var initialized: Boolean
        get() = isInitialised
        set(value) {
            isInitialised = value
        }

    /**
     * liveData with the legal urls and the auth token if the request was successful
     */
    val legalUrlsResult = SingleLiveEvent<Pair<LegalUrls, String?>>()

    /**
     * liveData with the error if it happened
     */
    val requestError = SingleLiveEvent<RequestError?>()

    fun init() {
        isInitialised = true
        startTasks()
    }

    internal fun startTasks(): Job = launch {
        try {
            val getTokenResult = getTokenLegacy.execute()
            // A failed token fetch does not stop the load: the token becomes null and the URLs are
            // still posted.
            val token = getTokenResult.getSuccessValueOrNull()
            when (val result = getLegalInfo.execute()) {
                is Result.Success -> legalUrlsResult.postValue(Pair(result.value, token?.authToken))
                is Result.Error -> {
                    // A cause of any other type is posted as null, so observers still get an event
                    // but without details.
                    requestError.postValue(result.cause as? RequestError)
                }
            }
        } catch (throwable: Throwable) {
            requestError()
        }
    }

    /**
     * Runs the same load as init but leaves the initialised flag unchanged.
     */
    fun loadLegalInfo() {
        startTasks()
    }
}
