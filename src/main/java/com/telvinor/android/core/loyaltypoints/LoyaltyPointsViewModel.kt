/*
 * Fetches loyalty point info on a coroutine through the injected use case and publishes a success
 * value or a RequestError through two separate LiveData streams. It also exposes a method to
 * WebView page script that forwards named analytics events with JSON-encoded parameters to the
 * tracking manager, and it records the loyalty shop screen view.
 */
package com.telvinor.android.core.loyaltypoints

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.analytics.models.Event
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.util.toMap
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoyaltyPointsViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getLoyaltyPointsInfo: GetLoyaltyPointsInfo
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    companion object {
        const val JS_WEB_INTERFACE_TAG = "AndroidWebInterface"
    }

    /**
     * Exposed as read-only LiveData but created as MutableLiveData, so this class can post to it
     * through mutable(...).
     */
    val loyaltyPoints: LiveData<LoyaltyPointsResult> = MutableLiveData()
    val loyaltyPointsError: LiveData<RequestError> = MutableLiveData()

    fun loadLoyaltyPoints() {
        launch {
            val result = getLoyaltyPointsInfo.execute()
            when (result) {
                is Result.Success -> mutable(loyaltyPoints).postValue(result.value)
                is Result.Error -> mutable(loyaltyPointsError).postValue(result.cause as? RequestError)
            }
        }
    }

    /**
     * Page script can call this method, and the WebView runs it on its own bridge thread rather
     * than the main thread.
     */
    @JavascriptInterface
    fun trackEvent(name: String, params: String) {
        try {
            // params must be the text of a JSON object, such as {"step":2}. Malformed text throws
            // and is only logged here, so the exception never reaches the script caller.
            trackingManager.trackEvent(Event(name, params.mapFromJson()))
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    fun trackScreen() = trackingManager.trackLoyaltyShop(analyticsTitleManager.showLoyaltyShop)
}

@Suppress("UNCHECKED_CAST")
private fun String.mapFromJson() = JSONObject(this).toMap() as Map<String, Any>
