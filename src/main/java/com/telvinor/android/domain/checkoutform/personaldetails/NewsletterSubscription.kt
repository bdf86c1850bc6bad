/*
 * Holds a newsletter choice: whether subscribed, and whether anonymous.
 */
package com.telvinor.android.domain.checkoutform.personaldetails

data class NewsletterSubscription(
    val subscribed: Boolean,
    val anonymous: Boolean
)
