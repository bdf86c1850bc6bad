/*
 * Adds a modal title and message, read from the "modal_title" and "modal_message" extras, to the
 * base SERP content card and reports the SERP_MODAL location. A card is valid only if the base
 * checks pass and both texts are non-empty. Then customCardType gives SERP_MODAL_PLAIN_1, and
 * otherwise EMPTY.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.PlainModalInterface
import com.telvinor.android.braze.enums.LocationType

/**
 * A plain modal card is just a modal without an image.
 */
open class PlainModal(card: Card? = null) :
    PlainContentCard(card), PlainModalInterface {

    override var modalTitle = ""
    override var modalMessage = ""

    init {
        if (card != null) {
            modalTitle = card.extras["modal_title"] ?: ""
            modalMessage = card.extras["modal_message"] ?: ""
        }
    }

    override fun isValidCard() =
        super.isValidCard() && modalTitle.isNotEmpty() && modalMessage.isNotEmpty()

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.SERP_MODAL_PLAIN_1
        } else {
            CustomCardType.EMPTY
        }
    }

    override fun locationType(): LocationType {
        return LocationType.SERP_MODAL
    }
}
