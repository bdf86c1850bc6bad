/*
 * Builds SetNewsletterOptInState around one NewsletterOptInRepository, resolved from its provider
 * on each get call and handed to newInstance. It mirrors GetNewsletterOptInState_Factory, which
 * takes the same repository type; whether the two use cases share one repository depends on how
 * that type is bound.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetNewsletterOptInState_Factory implements Factory<SetNewsletterOptInState> {
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  // Keeps the provider unresolved, so creating the factory does not create the repository, and a
  // null provider fails only when get runs.
  public SetNewsletterOptInState_Factory(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public SetNewsletterOptInState get() {
    // Each call constructs a new use case, even if the provider returns the same repository every
    // time.
    return newInstance(newsletterOptInRepositoryProvider.get());
  }

  public static SetNewsletterOptInState_Factory create(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new SetNewsletterOptInState_Factory(newsletterOptInRepositoryProvider);
  }

  public static SetNewsletterOptInState newInstance(NewsletterOptInRepository newsletterOptInRepository) {
    return new SetNewsletterOptInState(newsletterOptInRepository);
  }
}
