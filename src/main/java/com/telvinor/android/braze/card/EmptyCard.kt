/*
 * A card with blank strings, zero times and no wrapped Card that never passes validation, has no
 * behavior, and always reports CustomCardType.EMPTY with LocationType.OTHER.
 */
package com.telvinor.android.braze.card

import com.braze.models.cards.Card
import com.telvinor.android.braze.enums.LocationType

class EmptyCard : CustomBrazeCard {

    override var canvasName: String? = null
    override val card: Card? = null
    override var creationTime: Long = 0L
    override var expirationDate: Long = 0L
    override var priority: Int = 0
    override val id: String = ""
    override var title: String = ""
    override var campaignTitle: String = ""
    override var campaignId: String = ""

    override fun customCardType(): CustomCardType = CustomCardType.EMPTY
    override fun locationType(): LocationType = LocationType.OTHER
    override fun hasBehavior() = false
    override fun isValidCard() = false
}
