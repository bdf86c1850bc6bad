/*
 * Assembles SetNewsletterSubscription from five collaborators: a newsletter subscription
 * repository, user, country and language repositories, and a subscription mapper. The providers
 * sit in final fields and are resolved only inside get, which passes them by position to
 * newInstance and on to the constructor. Because position alone decides which collaborator lands
 * where, the parameter orders of the constructor, create, get and newInstance must stay aligned.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetNewsletterSubscription_Factory implements Factory<SetNewsletterSubscription> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  // The field name leaves out the type prefix the other fields use, but it is still the fifth
  // constructor argument and the fifth value passed to newInstance.
  private final Provider<NewsletterSubscriptionMapper> mapperProvider;

  public SetNewsletterSubscription_Factory(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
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
  public SetNewsletterSubscription get() {
    // Resolves all five providers left to right on every call; if one throws, the later providers
    // are never asked and no instance is built.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), mapperProvider.get());
  }

  public static SetNewsletterSubscription_Factory create(Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    return new SetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, mapperProvider);
  }

  // Builds the use case from objects that are already resolved, with no providers involved, which
  // suits callers such as tests.
  public static SetNewsletterSubscription newInstance(NewsletterSubscriptionRepository newsletterSubscriptionRepository, UserRepository userRepository, CountryRepository countryRepository, LanguageRepository languageRepository, NewsletterSubscriptionMapper mapper) {
    return new SetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, countryRepository, languageRepository, mapper);
  }
}
