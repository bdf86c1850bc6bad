/*
 * Holds one Braze inbox message for a detail screen and reports click, dismiss and view events for
 * it. setInboxMessage fills the LiveData, and each tracking method reads the message id back from
 * it. Braze's own click and impression logs and the analytics event both use that id. Because the
 * value is posted, a tracking call made right after setInboxMessage may still see the earlier
 * message or none.
 */
package com.telvinor.android.activity.content.inbox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner.ContentAction
import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner.ContentType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.inbox.InboxCard
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.repositories.leanplum.model.BrazeInboxMessage
import javax.inject.Inject

class BrazeInboxMessageDetailViewModel @Inject constructor(
    private val brazeWrapper: BrazeWrapper,
    private val trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    val brazeInboxMessage: LiveData<BrazeInboxMessage> = MutableLiveData()

    /**
     * Falls back to an empty string when no message has been delivered yet.
     */
    private fun brazeInboxMessageId(): String = brazeInboxMessage.value?.id ?: ""

    fun setInboxMessage(inboxMessage: BrazeInboxMessage?) {
        // A null argument is ignored, so the previous message stays. postValue hands the value to
        // the main thread later, so .value may not show it at once.
        inboxMessage?.let { brazeInboxMessage.mutable().postValue(it) }
    }

    fun trackOnClick() {
        // Click and view are logged to Braze as well as to analytics, while dismiss goes only to
        // analytics.
        brazeWrapper.logClick(brazeInboxMessageId())
        trackEvent(ContentAction.CLICK)
    }

    fun trackDismiss() {
        trackEvent(ContentAction.DISMISS)
    }

    fun trackView() {
        brazeWrapper.logImpression(brazeInboxMessageId())
        trackEvent(ContentAction.VIEW)
    }

    private fun trackEvent(contentAction: ContentAction) {
        // Nothing is tracked if the wrapper returns no card for the current id.
        brazeWrapper.getCardById(brazeInboxMessageId())?.let {
            val card = InboxCard(it)
            // Cards whose custom type is EMPTY are skipped, so they send no analytics event.
            if (card.customCardType() != CustomCardType.EMPTY) {
                // The screen is always INBOX and the content type always ITEM. The remaining
                // fields come from the wrapped card.
                trackingManager.trackBrazeContentCard(
                    AnalyticsScreenName.INBOX.screenName,
                    brazeWrapper.getContentCardId(card),
                    ContentType.ITEM.value,
                    card.campaignTitle,
                    card.title,
                    contentAction,
                    card.analyticCreationDate,
                    card.analyticExpirationDate,
                    card.campaignId,
                    null,
                    null,
                    card.canvasName,
                    card.defaultOnClickBehavior,
                    card.ctaText
                )
            }
        }
    }
}
