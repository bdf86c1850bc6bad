/*
 * Wraps the Braze SDK to fetch, map, sort and track content cards, and to report bad cards to the
 * Kibana logger. A fetch goes through the private retrieveCards: it checks the enabled use case,
 * loads cards, drops duplicate ids, turns each card into a typed CustomBrazeCard, sorts them and
 * removes EmptyCard placeholders. Two flags shared across calls shape later behaviour.
 * isBrazeEnabled is only set by a fetch, so the cache, read-marking and attribute methods return
 * nothing or do nothing until a fetch has run. didAlreadyLog limits invalid-card logs to the first
 * fetch.
 */
package com.telvinor.android.braze

import android.app.Activity
import android.app.Application
import com.braze.Braze
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.EmptyCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderCaptionedContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderCaptionedContentCardUrl
import com.telvinor.android.braze.card.afterOrder.AfterOrderPlainContentCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderPlainContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderPlainContentCardUrl
import com.telvinor.android.braze.card.afterOrder.AfterOrderRichContentCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderRichContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderRichContentCardUrl
import com.telvinor.android.braze.card.afterOrder.AfterOrderRightRichContentCard
import com.telvinor.android.braze.card.afterOrder.AfterOrderRightRichContentCardButton
import com.telvinor.android.braze.card.afterOrder.AfterOrderRightRichContentCardUrl
import com.telvinor.android.braze.card.inbox.InboxCard
import com.telvinor.android.braze.card.serp.PlainButtonModal
import com.telvinor.android.braze.card.serp.PlainContentCard
import com.telvinor.android.braze.card.serp.PlainModal
import com.telvinor.android.braze.card.serp.PlainUrlModal
import com.telvinor.android.braze.card.serp.RichButtonModal
import com.telvinor.android.braze.card.serp.RichContentCard
import com.telvinor.android.braze.card.serp.RichModal
import com.telvinor.android.braze.card.serp.RichUrlModal
import com.telvinor.android.braze.extensions.cardContentUpdate
import com.telvinor.android.braze.extensions.getCardType
import com.telvinor.android.braze.extensions.createExternalBrazeId
import com.telvinor.android.braze.extensions.retrieveTitle
import com.telvinor.android.braze.extensions.getType
import com.telvinor.android.braze.usecase.GetBrazeEnabled
import com.telvinor.android.common.logs.kibana.KibanaLog
import com.telvinor.android.common.logs.kibana.KibanaLogger
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import java.math.BigDecimal
import javax.inject.Provider

/**
 * Braze and GetBrazeEnabled come through Providers, so each get() call resolves them when the
 * method runs rather than when this class is built.
 */
class BrazeWrapper(
    val application: Application, private val braze: Provider<Braze>,
    private val getBrazeEnabled: Provider<GetBrazeEnabled>,
    private val kibanaLogger: KibanaLogger
) {
    /**
     * Stays false until a retrieveCards call runs, so getCachedCards, markAllAsRead and
     * logCustomAttribute have no effect before the first fetch.
     */
    private var isBrazeEnabled = false

    /**
     * Keeps only cards whose mapped type is in cardTypes; an empty cardTypes list yields an empty
     * result.
     */
    suspend fun retrieveCards(
        cardTypes: List<CustomCardType>, fromCache: Boolean = true
    ): List<CustomBrazeCard> {
        return retrieveCards(fromCache).filter { cardTypes.contains(it.customCardType()) }
    }

    suspend fun retrieveCards(
        cardType: CustomCardType, fromCache: Boolean = true
    ): List<CustomBrazeCard> {
        return retrieveCards(fromCache).filter { cardType == it.customCardType() }
    }

    /**
     * Set to true at the end of every fetch, so unknown-type and empty-card logs can only be
     * written during the first one.
     */
    private var didAlreadyLog = false

    private suspend fun retrieveCards(fromCache: Boolean = true): List<CustomBrazeCard> {
        // Anything but a success value of true, including a failure result, counts as disabled.
        isBrazeEnabled = getBrazeEnabled.get().execute().getSuccessValueOrNull() == true
        // Either the SDK-wide kill switch or the use case can turn fetching off, and the result is
        // then an empty list.
        if (Braze.isDisabled || !isBrazeEnabled) return listOf()
        val cards = braze.get().cardContentUpdate(fromCache, kibanaLogger)
        // distinctBy keeps the first card seen for each id. Sorting puts higher priority first and
        // breaks ties by newer creationTime: for priority/time pairs (1,300), (2,100) and (2,200),
        // the order is (2,200), (2,100), (1,300).
        val list = cards.asSequence().distinctBy { it.id }.map {
            mapCustomCard(it)
        }.sortedWith(compareByDescending<CustomBrazeCard> { it.priority }.thenByDescending { it.creationTime }).toList()

        // Only submit an empty card log when it's a FETCH_FRESH call
        if (!fromCache && !didAlreadyLog) {
            logEmptyCards(list)

        }
        // Set even for cached fetches, so a first fresh fetch that follows a cached one writes no
        // empty-card logs.
        didAlreadyLog = true
        // EmptyCard placeholders are kept until here only so logEmptyCards can see them; callers
        // never receive them.
        return list.filter { it.customCardType() != CustomCardType.EMPTY }

    }

    private fun logEmptyCards(list: List<CustomBrazeCard>) {
        // Only placeholders that still hold a Braze card are logged, since the message needs the
        // card's id, title and extras.
        val emptyCards =
            list.filter { it.customCardType() == CustomCardType.EMPTY && it.card != null }
        emptyCards.forEach { emptyCard ->
            val log = KibanaLog().apply {
                log["Message"] =
                    "Braze card: ${emptyCard.card?.id ?: ""} with ${emptyCard.card?.retrieveTitle()} is not valid."
                log["StackTrace"] = emptyCard.card?.extras.toString()

                log["Module"] = "braze"
                // Logged as a warning, while an unknown type in mapCustomCard is logged as an
                // error.
                log["je_logtype"] = "warning"
            }
            kibanaLogger.log(log)
        }
    }


    /**
     * Picks the CustomBrazeCard subclass from the card's type. Any type with no matching branch
     * becomes an EmptyCard, which callers filter out afterwards.
     */
    internal fun mapCustomCard(it: Card): CustomBrazeCard {
        val card = it
        return when (card.getType()) {
            CustomCardType.SERP_PLAIN_1 -> {
                PlainContentCard(card)
            }

            CustomCardType.SERP_RICH_1 -> {
                RichContentCard(card)
            }

            CustomCardType.SERP_MODAL_RICH_1 -> {
                RichModal(card)
            }

            CustomCardType.SERP_MODAL_RICH_2 -> {
                RichUrlModal(card)
            }

            CustomCardType.SERP_MODAL_RICH_3 -> {
                RichButtonModal(card)
            }
            CustomCardType.SERP_MODAL_PLAIN_1 -> {
                PlainModal(card)
            }

            CustomCardType.SERP_MODAL_PLAIN_2 -> {
                PlainUrlModal(card)
            }

            CustomCardType.SERP_MODAL_PLAIN_3 -> {
                PlainButtonModal(card)
            }

            CustomCardType.INBOX_MESSAGE -> {
                InboxCard(card)
            }

            CustomCardType.AFTER_ORDER_PLAIN_1 -> {
                AfterOrderPlainContentCard(card)
            }

            CustomCardType.AFTER_ORDER_PLAIN_2 -> {
                AfterOrderPlainContentCardUrl(card)
            }

            CustomCardType.AFTER_ORDER_PLAIN_3 -> {
                AfterOrderPlainContentCardButton(card)
            }

            CustomCardType.AFTER_ORDER_RICH_1 -> {
                AfterOrderRichContentCard(card)
            }

            CustomCardType.AFTER_ORDER_RICH_2 -> {
                AfterOrderRightRichContentCard(card)
            }

            CustomCardType.AFTER_ORDER_RICH_3 -> {
                AfterOrderRichContentCardUrl(card)
            }

            CustomCardType.AFTER_ORDER_RICH_4 -> {
                AfterOrderRightRichContentCardUrl(card)
            }

            CustomCardType.AFTER_ORDER_RICH_5 -> {
                AfterOrderRichContentCardButton(card)
            }

            CustomCardType.AFTER_ORDER_RICH_6 -> {
                AfterOrderRightRichContentCardButton(card)
            }

            CustomCardType.AFTER_ORDER_CAPTIONED_BUTTON -> {
                AfterOrderCaptionedContentCardButton(card)
            }

            CustomCardType.AFTER_ORDER_CAPTIONED_URL -> {
                AfterOrderCaptionedContentCardUrl(card)
            }

            else -> {
                // Reporting when there's a card received but the type cannot be found
                if (!didAlreadyLog) {
                    val log = KibanaLog().apply {
                        log["Message"] =
                            "Braze card: ${card.id} is not a valid type. We received: ${card.getCardType()}"
                        log["StackTrace"] = card.extras.toString()
                        log["Module"] = "braze"
                        log["je_logtype"] = "error"
                    }
                    kibanaLogger.log(log)
                }
                EmptyCard()
            }
        }
    }

    /**
     * Looks only at the SDK cache, so it returns null for ids that have not been fetched yet.
     */
    fun getCardById(id: String): Card? {
        return braze.get().getCachedContentCards()?.firstOrNull { it.id == id }
    }

    /**
     * Filters by raw type before mapping, so it never goes through the network. It uses the same
     * de-duplication and ordering as retrieveCards but does not remove EmptyCard placeholders.
     */
    fun getCachedCards(
        customCardType: CustomCardType
    ): List<CustomBrazeCard> {
        return if (isBrazeEnabled) {
            val cachedCards = braze.get().getCachedContentCards() ?: listOf()

            cachedCards.distinctBy { it.id }.filter { it.getType() == customCardType }.map {
                mapCustomCard(it)
            }.sortedWith(
                compareByDescending<CustomBrazeCard> { it.priority }.thenByDescending { it.creationTime })
        } else listOf()
    }

    /**
     * Only inbox cards that are not yet viewed get changed. Each one is set as viewed and a click
     * is logged, so calling this again logs nothing new.
     */
    fun markAllAsRead() {
        if (isBrazeEnabled) {
            val cachedCards = braze.get().getCachedContentCards()
            cachedCards?.distinctBy {
                it.id
            }?.forEach { card ->
                val type = card.extras["card_type"] ?: ""
                if (CustomCardType.getValue(type) == CustomCardType.INBOX_MESSAGE) {
                    if (card.viewed.not()) {
                        card.viewed = true
                        card.logClick()
                    }
                }
            }
        }
    }

    /**
     * Unlike markAllAsRead, this ignores isBrazeEnabled and the card type, and it logs a click
     * even if the card was already viewed.
     */
    fun markAsRead(id: String) {
        getCardById(id)?.let {
            it.viewed = true
            it.logClick()
        }
    }

    fun openSession(activity: Activity) {
        braze.get().openSession(activity)
    }

    /**
     * A missing API key or user becomes an empty string in the result map.
     */
    fun getBrazeInformation(): Map<String, String> {
        val configurationProvider = BrazeConfigurationProvider(application)
        val currentApiKey: String? = Braze.getConfiguredApiKey(configurationProvider)
        val currentDeviceId = braze.get().deviceId
        val currentUserId = braze.get().currentUser

        return mapOf(
            "Current ApiKey" to (currentApiKey ?: ""),
            "Current DeviceId" to currentDeviceId,
            "Current UserId" to (currentUserId?.userId ?: "")
        )
    }

    fun getBrazeSDKEnabled(): Boolean = !Braze.isDisabled

    /**
     * Only sets the flag on the cached card; ids not in the cache are ignored silently.
     */
    fun logDismiss(brazeId: String) {
        getCardById(brazeId)?.isDismissed = true
    }

    fun logImpression(brazeId: String) = getCardById(brazeId)?.logImpression()

    fun logClick(brazeId: String) = getCardById(brazeId)?.logClick()

    fun logCustomAttribute(attributeName: String, attributeValue: Boolean) {
        if (isBrazeEnabled) {
            braze.get().currentUser?.setCustomAttribute(
                attributeName, attributeValue
            )
        }
    }

    /**
     * Empty emails are skipped. The alias is stored under the label email_hash with the value
     * derived by createExternalBrazeId.
     */
    fun addBrazeEMailAlias(email: String) {
        if (email.isNotEmpty()) {
            braze.get().currentUser?.addAlias("email_hash", email.createExternalBrazeId())
        }
    }

    /**
     * Passes restaurantId as the purchase's product id. The currency is always USD, whatever the
     * price stands for.
     */
    fun logPurchaseEvent(restaurantId: String?, price: BigDecimal) {
        braze.get().logPurchase(
            restaurantId, "USD", price
        )
    }

    /**
     * Never throws. It returns the decoded id, or an empty string when decoding throws, and logs
     * both an empty id and an exception.
     */
    fun getContentCardId(contentCard: CustomBrazeCard): String {
        val result = runCatching {
            contentCard.contentCardId()
        }
        if (result.isSuccess && result.getOrThrow().isEmpty()) {
            // An empty id is reported as a decoding failure
            val log = KibanaLog().apply {
                log["Message"] =
                    "Decoding of Braze content card id failed ${contentCard.id} can't be decoded."
                log["Module"] = "braze"
                log["je_logtype"] = "error"
            }
            kibanaLogger.log(log)
        }
        val exception: Throwable? = result.exceptionOrNull()
        if (exception != null) {
            val log = KibanaLog().apply {
                log["Message"] =
                    "Decoding of Braze content card id failed ${contentCard.id} can't be decoded."
                log["StackTrace"] = exception.stackTraceToString()
                log["Module"] = "braze"
                log["je_logtype"] = "error"
            }
            kibanaLogger.log(log)
        }
        // A failed decode yields an empty string, the same value as an empty decode.
        return result.getOrDefault("")
    }
}
