/*
 * Builds GetNewsletterSubscription use cases from five providers: newsletter-subscription, user,
 * country and language repositories, and a newsletter-subscription mapper. The constructor or
 * create() records them untouched. Each get() resolves all five in that order and passes them
 * through newInstance to the use case's constructor. Because the mapper's factory creates a new
 * mapper per get(), each use case normally holds its own mapper. Whether the repositories are
 * shared depends on how their providers are scoped.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNewsletterSubscription_Factory implements Factory<GetNewsletterSubscription> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Supplies the NewsletterSubscriptionMapper, which goes in as the last constructor argument.
  private final Provider<NewsletterSubscriptionMapper> mapperProvider;

  // Only assigns the five fields; a null provider goes unnoticed until the first get().
  public GetNewsletterSubscription_Factory(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetNewsletterSubscription get() {
    // Calls each provider once per invocation, in declared order, and builds a new use case from
    // the results; nothing is cached between calls.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), mapperProvider.get());
  }

  // Returns a new factory per call, holding the given providers.
  public static GetNewsletterSubscription_Factory create(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    return new GetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, mapperProvider);
  }

  // Constructs the use case directly from existing dependencies. The arguments must keep this
  // order, newsletter-subscription repository first and mapper last.
  public static GetNewsletterSubscription newInstance(NewsletterSubscriptionRepository newsletterSubscriptionRepository, UserRepository userRepository, CountryRepository countryRepository, LanguageRepository languageRepository, NewsletterSubscriptionMapper mapper) {
    return new GetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, countryRepository, languageRepository, mapper);
  }
}
