/*
 * Keeps the URL card's subtitle and link checks, but a card passing them is typed
 * AFTER_ORDER_RICH_4; dismissible defaults to false.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType

class AfterOrderRightRichContentCardUrl(card: Card? = null) : AfterOrderRichContentCardUrl(card) {

    override var dismissible: Boolean? = false

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) CustomCardType.AFTER_ORDER_RICH_4 else CustomCardType.EMPTY
    }
}
