/*
 * Holds the card and referral screen for the Braze modal. It records impressions, clicks and
 * dismissals with Braze and with app tracking, and tells the fragment through one-shot events to
 * open a link or close. setArguments must be called first, since reading the lateinit
 * referralScreen before then throws.
 */
package com.telvinor.android.promotions.braze.modal

import androidx.lifecycle.LiveData
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner.ContentType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.cardInterface.ButtonModal
import com.telvinor.android.braze.card.cardInterface.UrlModal
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.promotions.braze.BrazeViewModel
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

class BrazeModalViewModel @Inject constructor(
    private val brazeWrapper: BrazeWrapper,
    trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider,
) : BrazeViewModel(brazeWrapper, trackingManager, dispatchers) {

    private lateinit var referralScreen: AnalyticsScreenName
    val closeEvent: LiveData<Unit> = SingleLiveEvent()
    val linkEvent: LiveData<String> = SingleLiveEvent()

    /**
     * The Braze impression is logged only when a card is held, but the analytics view event is
     * sent even without one.
     */
    fun trackView() {
        currentCard?.let { brazeCard -> brazeWrapper.logImpression(brazeId = brazeCard.id) }
        trackView(
            referralScreen = referralScreen,
            contentType = ContentType.DIALOG,
        )
    }

    fun setArguments(referralScreen: AnalyticsScreenName, currentCard: CustomBrazeCard?) {
        this.referralScreen = referralScreen
        // A null card keeps the one held: the fragment's card field is not restored when the
        // system rebuilds the sheet, while this view model outlives a configuration change.
        this.currentCard = currentCard ?: this.currentCard
        // Posts Success even while the card is null, so observers can receive a state whose data
        // is null.
        campaignUiModel.mutable().postValue(UiState.Success(this.currentCard) as UiState<CustomBrazeCard>)
    }

    /**
     * Does nothing without a card. A card that is both ButtonModal and UrlModal posts two links.
     * The Braze click is logged for any held card, after any link is posted.
     */
    fun handleOnClick() {
        currentCard?.let { brazeCard ->
            if (brazeCard is ButtonModal) {
                linkEvent.mutable().postValue(prepareLink(brazeCard.clickBehavior()))
            }
            if (brazeCard is UrlModal) {
                linkEvent.mutable().postValue(prepareLink(brazeCard.url()))
            }
            brazeWrapper.logClick(brazeId = brazeCard.id)

            trackOnClick(
                referralScreen = referralScreen,
                contentType = ContentType.DIALOG,
            )
        }
    }

    /**
     * Tracks the dismissal before posting closeEvent, which the fragment answers by dismissing the
     * sheet.
     */
    fun onClose() {
        trackDismiss(
            referralScreen = referralScreen,
            contentType = ContentType.DIALOG,
        )
        closeEvent.mutable().postValue(Unit)
    }
}
