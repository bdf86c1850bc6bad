/*
 * Private singleton function that returns a new NewsletterOptInFragmentImpl on each invocation.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl

private object NewsletterOptInFragmentProvider : () -> NewsletterOptInFragmentImpl {
    override fun invoke() = NewsletterOptInFragmentImpl()
}
