/*
 * Adds a card image to the base SERP content card and requires it to pass isValidUrl. The card
 * reports SERP_RICH_1 only when every check holds.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.RichCard
import com.telvinor.android.common.isValidUrl

/**
 * A rich content card is a plain content card with an image.
 */
open class RichContentCard(card: Card? = null) :
    PlainContentCard(card), RichCard {

    override var imageUrl = ""

    init {
        // Only a ShortNewsCard supplies an image here, so any other card type keeps the default
        // imageUrl.
        if (card != null && card is ShortNewsCard) {
            imageUrl = card.imageUrl
        }
    }

    override fun isValidCard() =
        super.isValidCard() && imageUrl.isValidUrl()

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.SERP_RICH_1
        } else {
            CustomCardType.EMPTY
        }
    }
}
