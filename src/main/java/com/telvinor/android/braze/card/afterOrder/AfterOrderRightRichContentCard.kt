/*
 * Same content and validation as AfterOrderRichContentCard, but a valid card is typed
 * AFTER_ORDER_RICH_2 and anything else EMPTY; dismissible defaults to false.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType

open class AfterOrderRightRichContentCard(card: Card? = null) : AfterOrderRichContentCard(card) {

    override var dismissible: Boolean? = false

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.AFTER_ORDER_RICH_2
        } else CustomCardType.EMPTY
    }
}
