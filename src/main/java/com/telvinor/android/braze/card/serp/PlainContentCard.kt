/*
 * Turns a Braze card into the base SERP content card. Title and description are copied from a
 * ShortNewsCard or TextAnnouncementCard, and the other fields come from the card and its extras
 * during construction. Subclasses add their own fields in later init blocks and extend isValidCard
 * by calling super first, so the checks here gate every SERP card type. customCardType maps a
 * valid card to SERP_PLAIN_1 and any other card to EMPTY.
 */
package com.telvinor.android.braze.card.serp

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.braze.enums.StylingType
import com.telvinor.android.braze.extensions.getType
import com.telvinor.android.common.sharedprefs.Prefs

/**
 * A plain content card features an ID, title, description, priority, styling and behavior.
 * It is the base class for SERP cards.
 */
@Suppress("unused")
open class PlainContentCard(final override val card: Card? = null) : CustomBrazeCard {
    final override var id = ""
    override var title = ""
    var description = ""
    final override var campaignTitle = ""
    final override var campaignId = ""
    final override var priority = 0
    final override var creationTime = 0L
    final override var expirationDate = 0L
    /**
     * Stays null unless the "dismissible" extra is exactly "true" or "false", because
     * toBooleanStrictOrNull rejects values such as "True" or "1". A null value makes isBasicsValid
     * fail.
     */
    open var dismissible: Boolean? = null
    open var style: StylingType =
        StylingType.UNKNOWN
    var onClickBehavior: String? = null
    final override var canvasName: String? = null

    init {
        if (card != null) {
            // Other card types keep an empty title and description, so they never pass
            // isBasicsValid.
            when (card) {
                is ShortNewsCard -> {
                    title = card.title ?: ""
                    description = card.description
                }
                is TextAnnouncementCard -> {
                    title = card.title ?: ""
                    description = card.description
                }
            }
            id = card.id
            card.extras["dismissible"]?.toBooleanStrictOrNull()?.let { dismissible = it }
            card.url?.let { onClickBehavior = it }
            // A missing or non-numeric extra such as "high" keeps the default of 0.
            priority = card.extras["priority"]?.toIntOrNull() ?: priority
            style = StylingType.getValue(card.extras["background_color"] ?: "")
            creationTime = card.created
            expirationDate = card.expiresAt
            setAnalytics(card)
        }
    }

    fun setAnalytics(card: Card) {
        card.extras["campaign_id"]?.let { campaignId = it }
        campaignTitle = card.getType().cardName
        card.extras["canvas_name"]?.let {
            canvasName = it
        }
    }

    // Campaign data is only required when Braze analytics is enabled
    private fun isAnalyticsFilledIn(): Boolean {
        // A false or unset preference skips the campaign checks. Only when it is true must
        // campaignId and campaignTitle both be non-empty.
        return Prefs.App.useBrazeAnalytics.get() != true ||
            (campaignId.isNotEmpty() && campaignTitle.isNotEmpty())
    }

    override fun hasBehavior() = hasValidBehavior(onClickBehavior, false)

    override fun isValidCard() =
        isBasicsValid() && style != StylingType.UNKNOWN && hasValidBehavior(onClickBehavior)

    private fun isBasicsValid(): Boolean =
        dismissible != null &&
            title.isNotEmpty() &&
            description.isNotEmpty() &&
            isAnalyticsFilledIn()

    override fun locationType(): LocationType = LocationType.SERP

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) {
            CustomCardType.SERP_PLAIN_1
        } else {
            CustomCardType.EMPTY
        }
    }
}
