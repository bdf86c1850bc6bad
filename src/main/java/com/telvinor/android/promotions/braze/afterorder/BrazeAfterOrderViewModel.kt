/*
 * Drives a single after-order banner: the host supplies analytics arguments and the card to show,
 * and the view reports views and clicks. setArguments must run before trackView or handleOnClick,
 * because both read the lateinit analytics fields and would throw otherwise. A click becomes a
 * link event chosen by the card's kind, and both views and clicks are reported to Braze and to
 * tracking.
 */
package com.telvinor.android.promotions.braze.afterorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner.ContentType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.cardInterface.ButtonCard
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.braze.card.serp.PlainContentCard
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.promotions.braze.BrazeViewModel
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

class BrazeAfterOrderViewModel @Inject constructor(
    private val brazeWrapper: BrazeWrapper,
    trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider
) : BrazeViewModel(brazeWrapper, trackingManager, dispatchers) {

    private lateinit var contentType: ContentType
    private lateinit var referralScreen: AnalyticsScreenName
    /**
     * Guards trackView so that the impression and view event are sent at most once per view model
     * instance.
     */
    private var hasTrackedBannerVisibility = false

    val modalEvent: LiveData<Unit> = SingleLiveEvent()

    val linkEvent: LiveData<String> = SingleLiveEvent()

    private val _isBannerVisible = MutableLiveData(false)
    /**
     * distinctUntilChanged keeps repeated setArguments calls from re-emitting true to observers.
     */
    val isBannerVisible: LiveData<Boolean> = _isBannerVisible.distinctUntilChanged()

    fun setArguments(referralScreen: AnalyticsScreenName, contentType: ContentType) {
        this.referralScreen = referralScreen
        this.contentType = contentType
        _isBannerVisible.postValue(true)
    }

    fun trackView() {
        if (hasTrackedBannerVisibility) return
        hasTrackedBannerVisibility = true
        trackView(referralScreen, contentType)
        // If no card has been set yet, the impression is logged with an empty id.
        brazeWrapper.logImpression(currentCard?.id ?: "")
    }

    fun handleOnClick() {
        // Does nothing, including no click logging or tracking, when no card has been set.
        currentCard?.run {
            // The checks run in order, so a card that is both a UrlCard and a ButtonCard uses its
            // URL.
            if (this is UrlCard) {
                linkEvent.mutable().postValue(prepareLink(this.url()))
            } else if (this is ButtonCard) {
                linkEvent.mutable().postValue(prepareLink(this.clickBehavior()))
            } else if (this is PlainContentCard) {
                // A plain card only emits a link when its click behavior passes the check, but the
                // click is still logged below either way.
                val hasValidUrl = hasValidBehavior(onClickBehavior, false)
                if (hasValidUrl) {
                    linkEvent.mutable().postValue(prepareLink(this.onClickBehavior))
                }
            }
            // Runs for every card, including cards of none of the three kinds, whether or not a
            // link was posted.
            brazeWrapper.logClick(id)
            trackOnClick(referralScreen, contentType)
        }
    }

    fun setContentCard(card: CustomBrazeCard) {
        currentCard = card
        // Wraps the card in a success state for the banner's UI observers.
        campaignUiModel.mutable().postValue(UiState.Success(card))
    }
}
