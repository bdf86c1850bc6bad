/*
 * Backs a debug settings screen: loadFeatureUrls fetches feature URLs on a background dispatcher
 * with a timeout, then reads the Braze feature flags. Results go out through LiveData fields that
 * are typed read-only but written internally through mutable(). postValue is used throughout
 * because the work runs off the main thread. resetGetFeedbackCampaign and brazeInformation
 * delegate directly to the feedback manager and the Braze wrapper.
 */
package com.telvinor.android.core.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled
import com.telvinor.android.braze.usecase.GetBrazeEnabled
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.getfeedback.GetFeedbackManager
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.featureurls.FeatureUrls
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.GetFeatureUrls
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DebugSettingsViewModel @Inject constructor(
    private val getFeatureUrls: GetFeatureUrls,
    private val getFeedbackManager: GetFeedbackManager,
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,

    private val brazeWrapper: BrazeWrapper,
    private val getBrazeEnabled: GetBrazeEnabled,
    private val getBrazeRestaurantListEnabled: GetBrazeRestaurantListEnabled,
    private val getBrazeInboxEnabled: GetBrazeInboxEnabled,
    private val getBrazePushNotificationsEnabled: GetBrazePushNotificationsEnabled,
    private val getBrazeAfterOrderEnabled: GetBrazeAfterOrderEnabled

) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Set true when a load starts and false once the attempt ends, whether it succeeded or failed.
     */
    val featureUrlsIsLoading: LiveData<Boolean> = MutableLiveData()
    val featureUrlsRequestError: LiveData<Unit> = SingleLiveEvent()
    val featureUrls: LiveData<List<FeatureUrls.FeatureUrl>> = MutableLiveData()
    /**
     * Starts false and is only ever set to true, when the reset callback runs; nothing here sets
     * it back to false.
     */
    val resetFeedbackSuccess: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays an empty map until the first loadFeatureUrls run reaches getBrazeFeatures.
     */
    val brazeFeaturesEnabled: LiveData<Map<String, Boolean>> = MutableLiveData(emptyMap())

    fun loadFeatureUrls() {
        launch(Dispatchers.Default) {
            featureUrlsIsLoading.mutable().postValue(true)

            // Null when the call takes longer than TIMEOUT_MS or when successValue() yields null;
            // both cases fire the error event instead of updating the list.
            val featureUrlsResult = withTimeoutOrNull(TIMEOUT_MS) {
                getFeatureUrls.execute()
            }?.successValue()

            if (featureUrlsResult != null) {
                featureUrls.mutable().postValue(featureUrlsResult.list)
            } else {
                featureUrlsRequestError()
            }

            // The loading flag is cleared before the Braze flags are read, so the Braze calls are
            // not covered by it and have no timeout.
            featureUrlsIsLoading.mutable().postValue(false)
            // The Braze flags are refreshed only here, so they are re-read after every attempt,
            // even a failed one.
            getBrazeFeatures()
        }
    }

    fun resetGetFeedbackCampaign() {
        getFeedbackManager.resetCampaign {
            resetFeedbackSuccess.mutable().postValue(true)
        }
    }

    /**
     * Not cached: each read calls the wrapper again.
     */
    val brazeInformation: Map<String, String>
        get() = brazeWrapper.getBrazeInformation()

    /**
     * Runs the five use cases one after another. Any result that is not a success counts as false,
     * so an error shows as disabled.
     */
    private suspend fun getBrazeFeatures() {
        val isBrazeSDKEnabled = brazeWrapper.getBrazeSDKEnabled()
        val isBrazeEnabled = getBrazeEnabled.execute().getSuccessValueOrNull() ?: false
        val isBrazeInboxEnabled = getBrazeInboxEnabled.execute().getSuccessValueOrNull() ?: false
        val isBrazeRestaurantListEnabled = getBrazeRestaurantListEnabled.execute().getSuccessValueOrNull() ?: false
        val isBrazePushNotificationsEnabled = getBrazePushNotificationsEnabled.execute().getSuccessValueOrNull() ?: false
        val isAfterOrderEnabled = getBrazeAfterOrderEnabled.execute().getSuccessValueOrNull() ?: false
        // Consumers read these string keys directly, so renaming a key changes what they see.
        brazeFeaturesEnabled.mutable().postValue(
            mapOf(
                "isBrazeSDKEnabled" to isBrazeSDKEnabled,
                "isBrazeEnabled" to isBrazeEnabled,
                "isBrazeRestaurantListEnabled" to isBrazeRestaurantListEnabled,
                "isBrazeInboxEnabled" to isBrazeInboxEnabled,
                "isBrazePushNotificationsEnabled" to isBrazePushNotificationsEnabled,
                "isAfterOrderEnabled" to isAfterOrderEnabled
            )
        )
    }
    companion object {
        /**
         * Five seconds, applied only to the feature URL request.
         */
        const val TIMEOUT_MS = 5_000L
    }
}
