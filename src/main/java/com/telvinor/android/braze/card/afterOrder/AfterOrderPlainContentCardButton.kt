/*
 * After-order plain card with a button. The init block reads the button text and behavior from
 * extras, and validity adds button checks on top of the plain after-order rules.
 */
package com.telvinor.android.braze.card.afterOrder

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.ButtonCard

class AfterOrderPlainContentCardButton(card: Card? = null) : AfterOrderPlainContentCard(card),
    ButtonCard {

    override var dismissible: Boolean? = false
    private lateinit var buttonText: String
    private var buttonBehavior: String? = null

    init {
        if (card != null) {
            buttonText = card.extras["button_text"].orEmpty()
            buttonBehavior = card.extras["button_behavior"]
        }
    }

    /**
     * The button's own behavior wins, then onClickBehavior, then an empty string.
     */
    override fun clickBehavior(): String = buttonBehavior ?: onClickBehavior ?: ""
    override fun buttonText(): String = buttonText
    override fun customCardType() = if (isValidCard()) {
        CustomCardType.AFTER_ORDER_PLAIN_3
    } else CustomCardType.EMPTY

    /**
     * The checks run left to right. An empty click behavior fails because allowEmptyBehavior is
     * false, so a card with button text but no behavior anywhere makes customCardType return
     * EMPTY.
     */
    override fun isValidCard(): Boolean =
        super.isValidCard() && this.buttonText().isNotEmpty() && hasValidBehavior(
            clickBehavior(),
            allowEmptyBehavior = false
        )
}
