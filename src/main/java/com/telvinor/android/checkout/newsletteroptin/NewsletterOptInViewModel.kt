/*
 * Drives the checkout newsletter opt-in: it checks whether an email is already subscribed, reads
 * and saves the user's opt-in choice, and reports each choice change to analytics. Each public
 * call starts its own coroutine. Results go out through postValue on LiveData that is exposed
 * read-only and made mutable again inside the class. setOptedIn sends the analytics event before
 * it saves the state, so the event uses the screenName and order mode current at that moment.
 */
package com.telvinor.android.checkout.newsletteroptin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.GetOrderMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * These strings are sent as the isOptIn analytics value in place of the boolean.
 */
private const val OPT_IN_NO_OPTION = "no"
private const val OPT_IN_YES_OPTION = "yes"

class NewsletterOptInViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getNewsletterSubscription: GetNewsletterSubscription,
    private val getNewsletterOptInState: GetNewsletterOptInState,
    private val setNewsletterOptInState: SetNewsletterOptInState,
    private val getOrderMode: GetOrderMode,
    private val deliveryTypeMapper: AnalyticsOrderModeMapper,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Set to false whenever the subscription lookup does not succeed.
     */
    val isSubscribed: LiveData<Boolean> = MutableLiveData()

    val isOptedIn: LiveData<Boolean> = MutableLiveData()

    val isLoading: LiveData<Boolean> = MutableLiveData()

    /**
     * Read only when tracking runs, so assign it before calling setOptedIn to change the screen
     * that is reported.
     */
    var screenName = AnalyticsScreenName.CHECKOUT

    fun getSubscription(email: String) {
        launch {
            isLoading.mutable().postValue(true)
            // A failed result makes successValueOrNull null, so the elvis branch posts false. An
            // error therefore shows as not subscribed.
            getNewsletterSubscription.execute(email).successValueOrNull?.let {
                isSubscribed.mutable().postValue(it.subscribed)
            } ?: isSubscribed.mutable().postValue(false)
            isLoading.mutable().postValue(false)
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the tracking and the save together.
     */
    fun setOptedIn(optedIn: Boolean, consentMessage: String): Job = launch {
        trackHasUpdatedMarketingSubscription(optedIn, consentMessage)
        setNewsletterOptInState.execute(optedIn)
    }

    fun getOptInState(): Job = launch {
        // Only a successful read posts a value. On failure isOptedIn keeps whatever it held
        // before.
        getNewsletterOptInState.execute().successValue()?.let {
            isOptedIn.mutable().postValue(it)
        }
    }

    private suspend fun trackHasUpdatedMarketingSubscription(
        state: Boolean,
        consentMessage: String,
    ) {
        val optInOption = if (state) OPT_IN_YES_OPTION else OPT_IN_NO_OPTION
        // The order mode is expected to always be available here
        val orderMode: OrderMode = getOrderMode.execute().value
        // Every event from this screen is tagged with checkout type V2.
        trackingManager.trackHasUpdatedMarketingSubscription(
            analyticsEventTitle = analyticsTitleManager.hasUpdatedMarketingSubscription,
            screenName = screenName,
            isOptIn = optInOption,
            deliveryType = deliveryTypeMapper.map(orderMode),
            checkoutType = AnalyticsCheckoutType.V2,
            consentMessage = consentMessage,
        )
    }
}
