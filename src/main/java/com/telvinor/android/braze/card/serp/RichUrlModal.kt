/*
 * Extends the rich modal with a link read from the "modal_url" and "modal_url_subtitle" extras. On
 * top of every RichModal check, it needs a non-empty subtitle and a URL that hasValidBehavior
 * accepts with false. Only then does customCardType report SERP_MODAL_RICH_2 instead of EMPTY.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.card.cardInterface.UrlModal

class RichUrlModal(card: Card? = null) :
    RichModal(card), UrlModal {

    override var modalUrlSubtitle = ""
    override var modalUrl = ""

    init {
        if (card != null) {
            modalUrlSubtitle = card.extras["modal_url_subtitle"] ?: ""
            modalUrl = card.extras["modal_url"] ?: ""
        }
    }

    override fun url() = modalUrl
    override fun urlSubtitle() = modalUrlSubtitle

    override fun isValidCard() =
        super.isValidCard() && urlSubtitle().isNotEmpty() && hasValidBehavior(url(), false)

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.SERP_MODAL_RICH_2
        } else {
            CustomCardType.EMPTY
        }
    }
}
