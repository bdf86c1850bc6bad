package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.domain.checkoutform.personaldetails.NewsletterSubscription
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import javax.inject.Inject

/**
 * Turns the numeric newsletter field of the data model into the two subscription flags of the
 * domain model.
 */
class NewsletterSubscriptionMapper @Inject constructor() {

    fun map(dataModel: NewsletterSubscriptionData): NewsletterSubscription {
        // The code reads as a two-bit set: bit 0 is the newsletter and bit 1 is promotions, so 3
        // means both. Any other value, including a negative one, falls back to neither.
        val newsletter = when (dataModel.newsletter) {
            0 -> NewsletterSubscription(
                subscribedForNewsletter = false,
                subscribedForPromotions = false
            )
            1 -> NewsletterSubscription(
                subscribedForNewsletter = true,
                subscribedForPromotions = false
            )
            2 -> NewsletterSubscription(
                subscribedForNewsletter = false,
                subscribedForPromotions = true
            )
            3 -> NewsletterSubscription(
                subscribedForNewsletter = true,
                subscribedForPromotions = true
            )
            else -> NewsletterSubscription(
                subscribedForNewsletter = false,
                subscribedForPromotions = false
            )
        }
        return newsletter
    }
}
