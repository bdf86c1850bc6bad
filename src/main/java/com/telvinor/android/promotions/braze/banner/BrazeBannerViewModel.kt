/*
 * Backs a promotional banner that shows a Braze card on the restaurant-list screen. reloadCard
 * starts a coroutine that checks a feature flag and, when the flag is on, passes eight
 * restaurant-list card types to the inherited getCard, which fills the inherited currentCard.
 * Visibility, click and close calls then log to Braze, send analytics and post one-shot link,
 * modal or close events to the view. setArguments must run before any tracking, click or close
 * call, because reading the lateinit referralScreen and contentType before they are set throws.
 */
package com.telvinor.android.promotions.braze.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.ButtonCard
import com.telvinor.android.braze.card.cardInterface.PlainModalInterface
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.braze.card.serp.PlainContentCard
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.promotions.braze.BrazeViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrazeBannerViewModel @Inject constructor
    (
    private val brazeWrapper: BrazeWrapper,
    trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider,
    private val getBrazeRestaurantListEnabled: GetBrazeRestaurantListEnabled
) : BrazeViewModel(brazeWrapper, trackingManager, dispatchers) {
    // Guard so view tracking and the impression log happen at most once per view model, however
    // often visibility toggles.
    private var hasTrackedBannerVisibility = false
    private lateinit var referralScreen: AnalyticsScreenName
    private lateinit var contentType: AnalyticsBrazeCampaignBanner.ContentType

    // These are exposed as read-only LiveData, and each is posted through mutable() so the view
    // gets one-time events.
    val closeEvent: LiveData<Unit> = SingleLiveEvent()
    val modalEvent: LiveData<Unit> = SingleLiveEvent()
    val linkEvent: LiveData<String> = SingleLiveEvent()

    private val _isBannerVisible = MutableLiveData(false)
    // distinctUntilChanged means posting true and then true again emits only once.
    val isBannerVisible: LiveData<Boolean> = _isBannerVisible.distinctUntilChanged()

    private val _isDismissed = MutableLiveData(false)
    val isDismissed: LiveData<Boolean> = _isDismissed.distinctUntilChanged()

    fun setArguments(
        referralScreen: AnalyticsScreenName,
        contentType: AnalyticsBrazeCampaignBanner.ContentType
    ) {
        this.referralScreen = referralScreen
        this.contentType = contentType
    }

    private suspend fun getRestaurantListCards() {
        // Only a success holding true loads cards, so a failure or a false flag does nothing here.
        if (getBrazeRestaurantListEnabled.execute().getSuccessValueOrNull() == true) {
            val restaurantListCards = listOf(
                CustomCardType.SERP_PLAIN_1,
                CustomCardType.SERP_RICH_1,
                CustomCardType.SERP_MODAL_PLAIN_1,
                CustomCardType.SERP_MODAL_PLAIN_2,
                CustomCardType.SERP_MODAL_PLAIN_3,
                CustomCardType.SERP_MODAL_RICH_1,
                CustomCardType.SERP_MODAL_RICH_2,
                CustomCardType.SERP_MODAL_RICH_3)

            getCard(restaurantListCards)
        }
    }

    fun updateVisibility(isVisible: Boolean) {
        _isBannerVisible.postValue(isVisible)
        // A banner shown before any card is loaded is not tracked, and later calls are
        // deduplicated inside trackView.
        if (isVisible && currentCard != null) {
            trackView()
        }
    }

    fun trackView() {
        if (hasTrackedBannerVisibility) return
        hasTrackedBannerVisibility = true

        trackView(referralScreen, contentType)
        brazeWrapper.logImpression(currentCard?.id ?: "")
    }

    fun handleOnClick() {
        brazeWrapper.logClick(currentCard?.id ?: "")
        currentCard?.let { card ->
            when (card.customCardType()) {
                CustomCardType.SERP_PLAIN_1 -> handleLink()
                CustomCardType.SERP_RICH_1 -> handleLink()
                else -> {
                    if (currentCard is PlainModalInterface) {
                        handleModal()
                    } else {
                        handleLink()
                    }
                }
            }

            trackOnClick(referralScreen, contentType)
        }
    }

    private fun handleLink() {
        currentCard?.let {card ->
            if (card is UrlCard) {
                linkEvent.mutable().postValue(prepareLink(card.url()))
            } else if (card is ButtonCard) {
                linkEvent.mutable().postValue(prepareLink(card.clickBehavior()))
            } else if (card is PlainContentCard && card.hasValidBehavior(card.onClickBehavior, false)) {
                linkEvent.mutable().postValue(prepareLink(card.onClickBehavior))
            }
        }
    }

    private fun handleModal() {
        modalEvent.mutable().postValue(Unit)
    }

    fun onClose() {
        trackDismiss(referralScreen, contentType)
        brazeWrapper.logDismiss(currentCard?.id ?: "")

        // The dismissed state is posted before the close event, and postValue delivers both later
        // on the main thread.
        _isDismissed.postValue(true)
        closeEvent.mutable().postValue(Unit)
    }

    fun retrieveCurrentCard(): CustomBrazeCard? {
        return currentCard
    }

    // The Job is returned so callers can wait for the card load or cancel it.
    fun reloadCard(): Job = launch {
        getRestaurantListCards()
    }
}
