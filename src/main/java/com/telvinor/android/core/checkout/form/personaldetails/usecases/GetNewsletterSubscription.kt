/*
 * Looks up the newsletter subscription state for one email address and returns it as a domain
 * result. It prefers the logged-in user's email over the argument, bundles it with country and
 * language into query parameters, queries the newsletter repository, and either maps the response
 * body or wraps the failure as a connection error.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.NewsletterSubscription
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import javax.inject.Inject

/**
 * Gets the current newsletter subscription for either the user logged in or the given [email]
 */
class GetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val mapper: NewsletterSubscriptionMapper
) : ResultUseCase<String, NewsletterSubscription, CommonError> {

    override suspend fun execute(email: String): TResult<NewsletterSubscription, CommonError> {
        val country = countryRepository.getCountry()
        // A logged-in user's non-null email replaces the argument; a logged-out user, or one whose
        // email is null, falls back to the argument.
        val emailAddress = userRepository.user.takeIf { it.isLoggedIn }?.email ?: email

        val subscriptionParameters = NewsletterSubscriptionParameters(
            email = emailAddress,
            loggedIn = userRepository.user.isLoggedIn,
            subscribe = null,
            country = country,
            language = languageRepository.getCurrentLanguage()
        )
        // An empty address from either source stops here, before any repository call, and is
        // reported as LoginRequired.
        if (subscriptionParameters.email.isEmpty()) {
            return error(CommonError.LoginRequired)
        }

        val response = newsletterSubscriptionRepository.get(subscriptionParameters)

        // A present success body is mapped into the domain model; otherwise the response's request
        // error, or a generic IllegalStateException when it has none, becomes a ConnectionError.
        return response.successBody?.run { success(mapper.map(this)) }
            ?: error(
                CommonError.ConnectionError(
                    response.requestError
                        ?: IllegalStateException("There was a problem getting the newsletter subscription")
                )
            )
    }
}
