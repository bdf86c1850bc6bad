/*
 * Carries the inputs for one subscription request, and the remote source sends no newsletter field
 * when subscribe is null.
 */
package com.telvinor.android.repositories.newsletter.parameter

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class NewsletterSubscriptionParameters(
    val email: String,
    val loggedIn: Boolean,
    val subscribe: Boolean?,
    val country: Country,
    val language: Language
) : IRequestParameters
