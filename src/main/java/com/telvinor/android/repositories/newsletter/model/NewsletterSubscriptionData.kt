/*
 * Reads the non-strict prf XML element into a customer id and a newsletter code, where codes 1 and
 * 3 count as subscribed.
 */
package com.telvinor.android.repositories.newsletter.model

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "prf", strict = false)
class NewsletterSubscriptionData : RequestResult() {
    @field:Element(name = "co", required = false)
    var customerId: String? = null

    @field:Element(name = "nl", required = false)
    var newsletter: Int? = null

    fun isSubscribed() = newsletter == 1 || newsletter == 3

    /**
     * Only newsletter is compared and hashed, so records that differ only in customerId are equal.
     */
    override fun equals(other: Any?) = other is NewsletterSubscriptionData && newsletter == other.newsletter

    override fun hashCode() = newsletter.hashCode()
}
