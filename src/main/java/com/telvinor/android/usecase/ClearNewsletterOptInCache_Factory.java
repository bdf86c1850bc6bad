/*
 * Dagger factory for ClearNewsletterOptInCache that stores providers for the subscription and
 * opt-in repositories. Each get call fetches the subscription repository first and the opt-in
 * repository second. It then passes both to newInstance, which forwards them in that same order to
 * the use case constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearNewsletterOptInCache_Factory implements Factory<ClearNewsletterOptInCache> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public ClearNewsletterOptInCache_Factory(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public ClearNewsletterOptInCache get() {
    // A fresh ClearNewsletterOptInCache is built per call; whether the two repositories are shared
    // across calls depends on the providers, not on this factory.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), newsletterOptInRepositoryProvider.get());
  }

  public static ClearNewsletterOptInCache_Factory create(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new ClearNewsletterOptInCache_Factory(newsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
  }

  /**
   * Usable directly when both repositories already exist, skipping the providers entirely.
   */
  public static ClearNewsletterOptInCache newInstance(
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      NewsletterOptInRepository newsletterOptInRepository) {
    return new ClearNewsletterOptInCache(newsletterSubscriptionRepository, newsletterOptInRepository);
  }
}
