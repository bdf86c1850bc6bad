/*
 * Rich content card shown after an order. It adds a non-dismissible default and a position taken
 * from the card's extras to the inherited rich card, and reports the after-order location.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.AfterOrderInterface
import com.telvinor.android.braze.card.serp.RichContentCard
import com.telvinor.android.braze.enums.CardPosition
import com.telvinor.android.braze.enums.LocationType

open class AfterOrderRichContentCard(card: Card? = null) : RichContentCard(card),
    AfterOrderInterface {

    override var dismissible: Boolean? = false

    override var position: CardPosition = CardPosition.BOTTOM

    /**
     * If the card or its "position" extra is missing, BOTTOM stays. Otherwise the extra's text
     * goes to CardPosition.getValue, and captioned subclasses override the setter to keep BOTTOM.
     */
    init {
        card?.extras?.get("position")?.let {
            position = CardPosition.getValue(it)
        }
    }

    override fun customCardType() = if (isValidCard()) {
        CustomCardType.AFTER_ORDER_RICH_1
    } else CustomCardType.EMPTY

    override fun locationType(): LocationType = LocationType.AFTER_ORDER
}
