package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.domain.checkoutform.personaldetails.NewsletterSubscription
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import javax.inject.Inject

/**
 * Turns the numeric newsletter field of the data model into the two subscription flags of the
 * domain model.
 */
class NewsletterSubscriptionMapper @Inject constructor() {

    fun map(dataModel: NewsletterSubscriptionData): NewsletterSubscription =
        // The code reads as a two-bit set: bit 0 is the newsletter and bit 1 is promotions, so 1
        // and 3 mean subscribed to the newsletter. A subscription without a customer id belongs to
        // no account.
        NewsletterSubscription(
            subscribed = dataModel.isSubscribed(),
            anonymous = dataModel.customerId == null
        )
}
