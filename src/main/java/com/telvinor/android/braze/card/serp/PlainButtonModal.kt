/*
 * Extends the plain SERP modal with a button whose label and behavior come from the
 * "modal_button_text" and "modal_button_behavior" card extras. Validity first runs the PlainModal
 * and PlainContentCard checks. It then needs non-empty button text and a behavior that
 * hasValidBehavior accepts with false. Only a card that passes all of these reports
 * SERP_MODAL_PLAIN_3, and any other reports EMPTY.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.ButtonModal

/**
 * A plain modal card with a button. Like the UrlModal, this occurs on the SERP.
 */
open class PlainButtonModal(card: Card? = null) :
    PlainModal(card), ButtonModal {

    override var modalButtonText = ""
    override var modalButtonBehavior = ""

    init {
        if (card != null) {
            modalButtonText = card.extras["modal_button_text"] ?: ""
            modalButtonBehavior = card.extras["modal_button_behavior"] ?: ""
        }
    }

    override fun clickBehavior() = modalButtonBehavior
    override fun buttonText() = modalButtonText

    override fun isValidCard() =
        super.isValidCard() &&
            buttonText().isNotEmpty() &&
            hasValidBehavior(clickBehavior(), false)

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.SERP_MODAL_PLAIN_3
        } else {
            CustomCardType.EMPTY
        }
    }
}
