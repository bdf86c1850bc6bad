/*
 * After-order captioned card that keeps the URL parsing and validation of its rich URL parent. It
 * differs only in using white styling, a fixed bottom position and its own card type.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.enums.CardPosition
import com.telvinor.android.braze.enums.StylingType

class AfterOrderCaptionedContentCardUrl(card: Card? = null) : AfterOrderRichContentCardUrl(card) {

    override var style: StylingType = StylingType.White

    // Captioned cards always stay at the bottom, whatever is set
    override var position: CardPosition = CardPosition.BOTTOM
        set(value) {
            field = CardPosition.BOTTOM
        }

    /**
     * Validity comes from the inherited rich URL check, so a card failing it reports EMPTY here
     * too.
     */
    override fun customCardType() = if (isValidCard()) {
        CustomCardType.AFTER_ORDER_CAPTIONED_URL
    } else CustomCardType.EMPTY
}
