/*
 * Keeps a newsletter opt-in flag by passing set, read and remove calls straight to a local data
 * source, with no caching or checks of its own.
 */
package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource

import javax.inject.Inject

class NewsletterOptInRepository @Inject constructor(private val newsletterOptInLocalDataSource: NewsletterOptInLocalDataSource) {

    fun setOptInState(optedIn: Boolean) {
        newsletterOptInLocalDataSource.set(optedIn)
    }

    fun getOptInState(): Boolean? {
        return newsletterOptInLocalDataSource.get()
    }

    /**
     * Removes the stored value instead of writing false, so a later read can tell "cleared" apart
     * from "opted out".
     */
    fun clearOptInState() {
        newsletterOptInLocalDataSource.remove()
    }
}
