/*
 * Wraps a Braze card as an inbox message, copying text and image from short news or text
 * announcement cards, then timestamps, read state, CTA extras and analytics fields. isValidCard
 * requires title, description, analytics fields when Braze analytics is on, a consistent CTA pair
 * and hasValidBehavior; valid cards map to INBOX_MESSAGE.
 */
package com.telvinor.android.braze.card.inbox

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.telvinor.android.braze.card.CustomBrazeCard
import com.telvinor.android.braze.card.CustomCardType
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.braze.extensions.toDate
import com.telvinor.android.braze.extensions.getType
import com.telvinor.android.common.ext.formatDate
import com.telvinor.android.common.sharedprefs.Prefs
import java.util.Date

open class InboxCard(final override val card: Card) : CustomBrazeCard {

    final override var canvasName: String? = null
    override var priority: Int = 0

    final override var id: String = ""
    final override var campaignTitle: String = ""
    final override var campaignId: String = ""

    override var title: String = ""
    var description: String = ""
    var formattedDate: String = ""
    var imageUrl: String? = null

    var isRead: Boolean = false
    final override var expirationDate: Long = 0L
    final override var creationTime: Long = 0L
    var sentDate: Date
    var ctaText: String?
    var ctaAsButton: Boolean
    var defaultOnClickBehavior: String?

    init {

        // Other card kinds keep an empty title and description, so they fail validation.
        if (card is ShortNewsCard) {
            title = card.title ?: ""
            description = card.description

            // An empty image URL leaves imageUrl null.
            if (card.imageUrl.isNotEmpty()) {
                imageUrl = card.imageUrl
            }
        } else if (card is TextAnnouncementCard) {
            title = card.title ?: ""
            description = card.description
        }

        id = card.id
        isRead = card.viewed
        expirationDate = card.expiresAt
        creationTime = card.created

        // Converted once and shared by formattedDate and sentDate.
        val date: Date = creationTime.toDate()

        // The pattern yields a two-digit day, month and year separated by slashes.
        formattedDate = date.formatDate("dd/MM/yy")

        sentDate = date

        // Missing extras become empty strings, so neither CTA field is null after init.
        ctaText = card.extras["detail_cta_text"] as String? ?: ""
        // Only a case-insensitive "true" enables the button; absent or other values give false.
        ctaAsButton = (card.extras["show_cta_as_button"] as String?)?.toBoolean() ?: false

        defaultOnClickBehavior = card.extras["detail_cta_behavior"] as String? ?: ""

        setAnalytics(card)
    }

    fun setAnalytics(card: Card) {
        // Absent extras leave campaignId and canvasName at their defaults.
        card.extras["campaign_id"]?.let { campaignId = it as String }

        campaignTitle = card.getType().cardName

        card.extras["canvas_name"]?.let { canvasName = it as String }
    }

    private fun isAnalyticsFilledIn(): Boolean {
        // With analytics off, missing analytics fields never block validity.
        return if (Prefs.App.useBrazeAnalytics.get() == true) {
            campaignId.isNotEmpty() && campaignTitle.isNotEmpty()
        } else {
            true
        }
    }

    // CTA text and click behavior must be either both set or both missing
    private fun isValidBehavior(): Boolean {
        // E.g. text "Open" with an empty behavior fails the second branch, while both empty reach
        // true.
        return if (ctaText.isNullOrEmpty() && !defaultOnClickBehavior.isNullOrEmpty()) {
            false
        } else if (!ctaText.isNullOrEmpty() && defaultOnClickBehavior.isNullOrEmpty()) {
            false
        } else ctaText.isNullOrEmpty() || !defaultOnClickBehavior.isNullOrEmpty()
    }

    private fun defaultValuesAreFilledIn(): Boolean {
        return title.isNotEmpty() && description.isNotEmpty() && isAnalyticsFilledIn()
    }

    override fun isValidCard(): Boolean {
        val isValidTitleAndDescriptionAndAnalytics = defaultValuesAreFilledIn()

        val isValidBehavior = this.isValidBehavior()

        // Also requires hasValidBehavior to accept the behavior string, which may be empty.
        return isValidTitleAndDescriptionAndAnalytics && isValidBehavior && hasValidBehavior(
            defaultOnClickBehavior
        )
    }

    override fun customCardType(): CustomCardType {
        return if (isValidCard()) CustomCardType.INBOX_MESSAGE else CustomCardType.EMPTY
    }

    override fun locationType(): LocationType {
        return LocationType.INBOX
    }

    /**
     * Reports no behavior regardless of the CTA extras read in init.
     */
    override fun hasBehavior(): Boolean {
        return false
    }
}
