/*
 * Reuses the button card's content and validation unchanged, typing valid cards AFTER_ORDER_RICH_6
 * and others EMPTY, with dismissible defaulting to false.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType

class AfterOrderRightRichContentCardButton(card: Card? = null) :
    AfterOrderRichContentCardButton(card) {

    override var dismissible: Boolean? = false

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) CustomCardType.AFTER_ORDER_RICH_6 else CustomCardType.EMPTY
    }
}
