package com.telvinor.android.braze.extensions

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.telvinor.android.braze.card.CustomCardType

/**
 * Accessing the extra in the card to identify the type of the card.
 */
fun Card.getType(): CustomCardType =
    CustomCardType.getValue((extras["card_type"] ?: extras["custom_card_type"])?.uppercase() ?: "")

/**
 * Getting the value of custom field to not show null
 */
fun Card.getCardType() = "${extras["card_type"] ?: extras["custom_card_type"] ?: "Nothing"}"

/**
 * Retriever of the card title, depending on the type of the card.
 */
fun Card.retrieveTitle() = when (this) {
    is ShortNewsCard -> this.title
    is TextAnnouncementCard -> this.title
    else -> ""
}
