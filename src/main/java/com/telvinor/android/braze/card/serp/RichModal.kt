/*
 * Combines the plain modal's title and message with two images: the card image from a
 * ShortNewsCard and the modal image from the "modal_image_url" extra. Validity needs the
 * PlainModal checks plus both images passing isValidUrl, and a valid card reports
 * SERP_MODAL_RICH_1. RichUrlModal and RichButtonModal extend this chain.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.RichCard
import com.telvinor.android.braze.card.cardInterface.RichModalInterface
import com.telvinor.android.common.isValidUrl

/**
 * A rich modal is a modal with a card image and a modal image.
 */
open class RichModal(card: Card? = null) : PlainModal(card),
    RichModalInterface, RichCard {

    override var imageUrl = ""
    override var modalImageUrl = ""

    init {
        if (card != null) {
            if (card is ShortNewsCard) {
                imageUrl = card.imageUrl
            }
            // Read for any card type, unlike imageUrl above.
            modalImageUrl = card.extras["modal_image_url"] ?: ""
        }
    }

    private fun modalIsValid() =
        modalTitle.isNotEmpty() &&
            modalMessage.isNotEmpty() &&
            modalImageUrl.isValidUrl()

    override fun isValidCard() =
        super.isValidCard() && modalIsValid() && imageUrl.isValidUrl()

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.SERP_MODAL_RICH_1
        } else {
            CustomCardType.EMPTY
        }
    }
}
