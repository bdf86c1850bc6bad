/*
 * Defines the shared contract for app-side wrappers around a Braze Card: each implementation
 * supplies campaign and timing fields, reports its CustomCardType and LocationType, and decides
 * its own validity. The defaults here format the timestamps for analytics and check click targets.
 */
package com.telvinor.android.braze.card

import com.braze.models.cards.Card
import com.telvinor.android.braze.enums.LocationType
import com.telvinor.android.braze.extensions.isDeepLink
import com.telvinor.android.braze.extensions.retrieveContentCardUUID
import com.telvinor.android.braze.extensions.toAnalyticDate
import com.telvinor.android.common.isValidUrl

interface CustomBrazeCard {

    val card: Card?
    val id: String
    var title: String
    var priority: Int
    var creationTime: Long
    var expirationDate: Long
    var campaignTitle: String
    var campaignId: String
    var canvasName: String?

    val analyticCreationDate: String
        get() = creationTime.toAnalyticDate()
    val analyticExpirationDate: String
        get() = expirationDate.toAnalyticDate()

    fun customCardType(): CustomCardType
    fun locationType(): LocationType

    fun hasBehavior(): Boolean

    fun isValidCard(): Boolean

    @Throws(Exception::class)
    fun contentCardId(): String = id.retrieveContentCardUUID()

    /**
     * A null or empty behavior returns allowEmptyBehavior unchanged, and any other text passes
     * only as a valid URL or a deep link. For example, null with the default gives true, while ""
     * with false gives false.
     */
    fun hasValidBehavior(behavior: String?, allowEmptyBehavior: Boolean = true): Boolean {
        val urlBehavior = behavior.orEmpty()
        return if (behavior.isNullOrEmpty()) allowEmptyBehavior
        else urlBehavior.isValidUrl() || isDeepLink(urlBehavior)
    }

    fun isDeepLink(deepLink: String): Boolean = deepLink.isDeepLink()
}
