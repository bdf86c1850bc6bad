/*
 * Loads the stamp-card settings when the view model is created, and fires the one-shot
 * openStampCards event once the feature is enabled, a token is known and a URL is built. The init
 * coroutine runs the three setup steps in sequence. Each step writes one public field, and the
 * shared check in setupOpenStampCards reads all three fields.
 */
package com.telvinor.android.activity.content

import android.content.res.Resources
import androidx.lifecycle.LiveData
import com.telvinor.android.R
import com.telvinor.android.activity.sidebar.StampCardsUrlFormatter
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.usecase.GetTokenLegacy
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantListDeepLinkViewModel @Inject constructor(
    private val featureFlagClient: FeatureFlagClient,
    private val userRepository: UserRepository,
    private val getStampCardFeature: GetStampCardFeature,
    private val getTokenLegacy: GetTokenLegacy,
    private val resources: Resources,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    var stampCardEnabled: Boolean = false
    var stampCardToken: String? = null
    var stampCardUrl: String = ""

    /**
     * Exposed read-only. Only setupOpenStampCards posts to it, and the only value it ever posts is
     * true.
     */
    val openStampCards: LiveData<Boolean> = SingleLiveEvent()
    init {
        // Order matters for the check: stampCardUrl starts empty and is filled last, so unless the
        // fields are written from outside, only the check after setupStampCardUrl can post the
        // event.
        launch {
            setupStampCardFeature()
            setupStampCardToken()
            setupStampCardUrl()
        }
    }

    fun isLoggedIn(): Boolean {
        return userRepository.user.isLoggedIn
    }

    fun getUserEmail(): String? {
        return userRepository.user.email
    }

    private suspend fun setupStampCardUrl() {
        // A null from the formatter becomes an empty string, which keeps the open check from
        // passing.
        stampCardUrl = StampCardsUrlFormatter.formatStampCardsUrl(
            countryRepository.getCountry().isoCode,
            languageRepository.getCurrentLanguage().iso,
            resources.getString(R.string.loyalty_shop_scheme)
        ) ?: ""
        setupOpenStampCards()
    }

    private suspend fun setupStampCardToken() {
        // A failed token fetch leaves the token null, so the event is not posted.
        stampCardToken = getTokenLegacy.execute().successValueOrNull?.authToken
        setupOpenStampCards()
    }

    private suspend fun setupStampCardFeature() {
        // The overview flag enables stamp cards without checking the experiment or the login state
        if (featureFlagClient.get(FeatureFlag.ShowStampCardsOverview)) {
            stampCardEnabled = true
            // Returning here skips this step's check, but the token and URL steps still run it
            // afterwards.
            return
        }
        // A failed or null experiment result counts as false. A logged-out user disables the
        // feature even when the experiment returns true.
        stampCardEnabled = (getStampCardFeature.execute().successValueOrNull ?: false) && userRepository.user.isLoggedIn
        setupOpenStampCards()
    }

    private fun setupOpenStampCards() {
        // All three conditions must hold. For example, with enabled true and a non-empty URL, a
        // token of "" posts nothing.
        if (stampCardEnabled && stampCardUrl.isNotEmpty() && stampCardToken.isNullOrEmpty().not()) {
            openStampCards.mutable().postValue(true)
        }
    }
}
