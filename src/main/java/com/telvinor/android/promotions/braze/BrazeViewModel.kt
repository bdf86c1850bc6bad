/*
 * Loads braze promotion cards, keeps the first as the current card, publishes it through
 * campaignUiModel and sends click, dismiss and view analytics for that card. getCard sets
 * currentCard, and both trackEvent and prepareLink read it. Tracking does nothing and prepareLink
 * falls back to LocationType.OTHER until getCard has stored a card.
 */
package com.telvinor.android.promotions.braze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsBrazeCampaignBanner
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.ButtonCard
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.braze.card.serp.PlainContentCard
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.braze.extensions.toDeepLink
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.uimodel.UiState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [BaseViewModel] that provides the common logic for braze promotions. Extend this
 * class when you need to have a ViewModel that handles the promotions cards.
 */
abstract class BrazeViewModel(
    private val brazeWrapper: BrazeWrapper,
    private val trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    /**
     * Exposed as read-only LiveData; getCard writes to it through mutable().
     */
    val campaignUiModel: LiveData<UiState<CustomBrazeCard>> = MutableLiveData()

    /**
     * Holds the first card from the latest getCard call, or null when that call found no cards.
     */
    protected var currentCard: CustomBrazeCard? = null

    fun trackOnClick(
        referralScreen: AnalyticsScreenName,
        contentType: AnalyticsBrazeCampaignBanner.ContentType
    ) {
        trackEvent(referralScreen, contentType, AnalyticsBrazeCampaignBanner.ContentAction.CLICK)
    }

    fun trackDismiss(
        referralScreen: AnalyticsScreenName,
        contentType: AnalyticsBrazeCampaignBanner.ContentType
    ) {
        trackEvent(referralScreen, contentType, AnalyticsBrazeCampaignBanner.ContentAction.DISMISS)
    }

    fun trackView(
        referralScreen: AnalyticsScreenName,
        contentType: AnalyticsBrazeCampaignBanner.ContentType
    ) {
        trackEvent(referralScreen, contentType, AnalyticsBrazeCampaignBanner.ContentAction.VIEW)
    }

    private fun trackEvent(
        referralScreen: AnalyticsScreenName,
        contentType: AnalyticsBrazeCampaignBanner.ContentType,
        contentAction: AnalyticsBrazeCampaignBanner.ContentAction
    ) {
        // With no current card no event is sent. The card is also read as a PlainContentCard for
        // the campaign, title, date and canvas fields.
        currentCard?.let { card ->
            val plainContentCard = card as PlainContentCard
            val isUrlCard = card is UrlCard
            // The call-to-action label comes from the UrlCard subtitle, else the ButtonCard text,
            // else null.
            val label = when {
                isUrlCard -> (card as UrlCard).urlSubtitle()
                card is ButtonCard -> card.buttonText()
                else -> null
            }

            // A card that is both a UrlCard and a ButtonCard takes the UrlCard branch. A card that
            // is neither reports its plain onClickBehavior.
            val url: String? = when {
                isUrlCard -> (card as UrlCard).url()
                card is ButtonCard -> card.clickBehavior()
                else -> plainContentCard.onClickBehavior
            }

            // The voucher code and variant name are always sent as null.
            trackingManager.trackBrazeContentCard(
                referralScreen = referralScreen.screenName,
                contentId = brazeWrapper.getContentCardId(card),
                contentType = contentType.value,
                campaignName = plainContentCard.campaignTitle,
                contentTitle = plainContentCard.title,
                contentAction = contentAction,
                campaignStartDate = plainContentCard.analyticCreationDate,
                campaignEndDate = plainContentCard.analyticExpirationDate,
                campaignId = plainContentCard.campaignId,
                customVoucherCode = null,
                variantName = null,
                canvasName = plainContentCard.canvasName,
                contentDeepLink = url,
                contentCTA = label
            )
        }
    }

    /**
     * Runs in BaseViewModel's coroutine scope. Success is posted even when the list is empty, and
     * then it carries a null card.
     */
    protected fun getCard(cardType: List<CustomCardType>): Job = launch {
        val cardList = retrieveBrazeCards(cardType)

        currentCard = cardList.firstOrNull()
        // postValue lets the coroutine publish from a thread other than the main thread.
        campaignUiModel.mutable().postValue(UiState.Success(currentCard) as UiState<CustomBrazeCard>)
    }

    /**
     * Open so subclasses can supply cards another way. By default it passes false as the second
     * argument to retrieveCards.
     */
    protected open suspend fun retrieveBrazeCards(cardType: List<CustomCardType>): List<CustomBrazeCard> {
        return brazeWrapper.retrieveCards(cardType, false)
    }

    /**
     * A null link gives an empty string. Otherwise the deep link uses the current card's location,
     * or OTHER when there is no card or no location.
     */
    fun prepareLink(link: String?) = link?.toDeepLink(currentCard?.locationType() ?: LocationType.OTHER) ?: ""
}
