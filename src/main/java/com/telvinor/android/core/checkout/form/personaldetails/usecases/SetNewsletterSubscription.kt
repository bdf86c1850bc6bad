/*
 * Sends a newsletter subscribe or unsubscribe request for the checkout form and returns the mapped
 * reply as a Result. It gathers the country, the login state and the current language from
 * repositories, builds NewsletterSubscriptionParameters, and calls the newsletter repository once.
 * A missing country ends the call before any request is made.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.domain.checkoutform.personaldetails.NewsletterSubscription
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SetNewsletterSubscription @Inject constructor(
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val mapper: NewsletterSubscriptionMapper
) : ResultUseCase<SetNewsletterSubscription.Params, NewsletterSubscription>() {

    data class Params(
        val email: String,
        val subscribe: Boolean
    )

    override suspend fun execute(params: Params): Result<NewsletterSubscription> {
        /**
         * When getCountry returns null, the use case stops here with an error Result and the
         * newsletter repository is never called.
         */
        val country =
            countryRepository.getCountry() ?: return Result.Error("Missing country")
        // A logged-in user's own address takes precedence over the entered one
        val email = userRepository.user.takeIf { it.isLoggedIn }?.email ?: params.email
        /**
         * The loggedIn flag is read from the user again, on its own, apart from the email choice
         * above.
         */
        val response = newsletterSubscriptionRepository.get(
            NewsletterSubscriptionParameters(
                email = email,
                loggedIn = userRepository.user.isLoggedIn,
                subscribe = params.subscribe,
                country = country,
                language = languageRepository.getCurrentLanguage()
            )
        )
        /**
         * A response with a success body becomes Success holding the mapped subscription. Without
         * one, the Error carries the response's requestError so callers can inspect the cause.
         */
        return response.successBody?.let { Result.Success(mapper.map(it)) } ?: Result.Error(
            "Request failed",
            response.requestError
        )
    }
}
