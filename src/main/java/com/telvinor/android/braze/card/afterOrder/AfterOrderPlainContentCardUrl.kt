/*
 * After-order plain card carrying a URL and a subtitle read from extras. It is valid only when
 * both are usable and the plain after-order rules also pass.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.UrlCard
import com.telvinor.android.common.isValidUrl

class AfterOrderPlainContentCardUrl(card: Card? = null) : AfterOrderPlainContentCard(card),
    UrlCard {

    override var dismissible: Boolean? = false
    lateinit var urlSubtitle: String
    lateinit var url: String

    init {
        if (card != null) {
            urlSubtitle = card.extras["url_subtitle"].orEmpty()
            url = card.extras["url"].orEmpty()
        }
    }

    /**
     * Accepts the url if it is either a valid web address or a deep link.
     */
    private fun isValidUrl(): Boolean = url.isValidUrl() || isDeepLink(url)
    /**
     * The card's own fields are checked before super.isValidCard(), so an empty subtitle ends
     * evaluation at once and customCardType then returns EMPTY.
     */
    override fun isValidCard(): Boolean = urlSubtitle.isNotEmpty() && isValidUrl() && super.isValidCard()
    override fun customCardType() = if (isValidCard()) {
        CustomCardType.AFTER_ORDER_PLAIN_2
    } else CustomCardType.EMPTY

    override fun url(): String = url
    override fun urlSubtitle(): String = urlSubtitle
}
