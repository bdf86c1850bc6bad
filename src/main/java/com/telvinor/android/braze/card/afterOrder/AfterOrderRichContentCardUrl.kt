/*
 * Adds a subtitle and link from the card's extras to the after-order rich card, typing it
 * AFTER_ORDER_RICH_3 only when both are usable and the parent checks pass.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.common.isValidUrl

open class AfterOrderRichContentCardUrl(card: Card? = null) : AfterOrderRichContentCard(card),
        UrlCard {
    override var dismissible: Boolean? = false

    lateinit var urlSubtitle: String
    lateinit var url: String

    init {
        card?.let {
            urlSubtitle = it.extras["url_subtitle"] ?: ""
            url = it.extras["url"] ?: ""
        }
    }

    private fun isValidUrl(): Boolean {
        // Accepts either a web URL or a deep link, as judged by isDeepLink.
        return url.isValidUrl() || isDeepLink(url)
    }

    override fun isValidCard(): Boolean {
        // An empty subtitle short-circuits, skipping the URL and parent checks.
        return urlSubtitle.isNotEmpty() && isValidUrl() && super.isValidCard()
    }

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) CustomCardType.AFTER_ORDER_RICH_3 else CustomCardType.EMPTY
    }

    override fun url(): String = url

    override fun urlSubtitle(): String = urlSubtitle
}
