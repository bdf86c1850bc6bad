/*
 * Adds a button to the rich modal, reading its label and behavior from the "modal_button_text" and
 * "modal_button_behavior" extras after RichModal has set the images. A card must pass every
 * RichModal check, have non-empty button text and have a behavior that hasValidBehavior accepts
 * with false. Only then does it report SERP_MODAL_RICH_3.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.ButtonModal

/**
 * Features all fields from the RichModal, plus a button.
 */
class RichButtonModal(card: Card? = null) : RichModal(card),
    ButtonModal {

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
            CustomCardType.SERP_MODAL_RICH_3
        } else {
            CustomCardType.EMPTY
        }
    }
}
