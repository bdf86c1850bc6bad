/*
 * Loads after-order promotion cards once, when the view model is created, and exposes a top slot
 * and a bottom slot to the screens that share it. Creation launches a coroutine that first asks
 * the enablement use case whether the feature is on. Only a success value of true leads to a fetch
 * of the after-order card types through the base class. The first matching card for each position
 * is then posted to that position's LiveData.
 */
package com.telvinor.android.promotions.braze.afterorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.AfterOrderInterface
import com.telvinor.android.braze.enums.CardPosition
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.promotions.braze.BrazeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrazeAfterOrderSharedViewModel @Inject constructor(
    brazeWrapper: BrazeWrapper,
    trackingManager: TrackingManager,
    dispatchers: CoroutineContextProvider,
    private val getBrazeAfterOrderEnabled: GetBrazeAfterOrderEnabled,
) : BrazeViewModel(brazeWrapper, trackingManager, dispatchers) {

    /**
     * Starts with no value and stays unset when the feature is off or the check fails; it receives
     * null when no fetched card has the TOP position.
     */
    val topCard: LiveData<CustomBrazeCard?> = MutableLiveData()

    val bottomCard: LiveData<CustomBrazeCard?> = MutableLiveData()

    init {
        launch {
            getCard()
        }
    }

    /**
     * A failed result, a null value and false all count as disabled, so in those cases neither
     * LiveData is ever posted.
     */
    private suspend fun getCard() {
        if (getBrazeAfterOrderEnabled.execute().getSuccessValueOrNull() == true) {
            val brazeCardsToGet = mutableListOf(
                CustomCardType.AFTER_ORDER_PLAIN_1,
                CustomCardType.AFTER_ORDER_PLAIN_2,
                CustomCardType.AFTER_ORDER_PLAIN_3,
                CustomCardType.AFTER_ORDER_RICH_1,
                CustomCardType.AFTER_ORDER_RICH_2,
                CustomCardType.AFTER_ORDER_RICH_3,
                CustomCardType.AFTER_ORDER_RICH_4,
                CustomCardType.AFTER_ORDER_RICH_5,
                CustomCardType.AFTER_ORDER_RICH_6,
                CustomCardType.AFTER_ORDER_CAPTIONED_BUTTON,
                CustomCardType.AFTER_ORDER_CAPTIONED_URL,
            )
            val cards = retrieveBrazeCards(brazeCardsToGet)
            // Cards that do not implement AfterOrderInterface are skipped, and if two cards claim
            // TOP, the one earlier in the returned list wins. postValue delivers on the main
            // thread, so observers may see the value after this function returns.
            topCard.mutable().postValue(cards.firstOrNull { it is AfterOrderInterface && it.position == CardPosition.TOP })
            bottomCard.mutable().postValue(cards.firstOrNull { it is AfterOrderInterface && it.position == CardPosition.BOTTOM })
        }
    }
}
