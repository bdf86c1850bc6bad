/*
 * Wraps a single NewsletterOptInRepository provider and, on each get, resolves it and constructs a
 * new GetNewsletterOptInState around the result. It pairs with SetNewsletterOptInState_Factory,
 * which takes the same repository type.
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
public final class GetNewsletterOptInState_Factory implements Factory<GetNewsletterOptInState> {
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public GetNewsletterOptInState_Factory(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public GetNewsletterOptInState get() {
    // The repository is fetched on each call rather than captured at construction, so the scoping
    // of its binding decides whether instances share it.
    return newInstance(newsletterOptInRepositoryProvider.get());
  }

  public static GetNewsletterOptInState_Factory create(Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new GetNewsletterOptInState_Factory(newsletterOptInRepositoryProvider);
  }

  public static GetNewsletterOptInState newInstance(NewsletterOptInRepository newsletterOptInRepository) {
    return new GetNewsletterOptInState(newsletterOptInRepository);
  }
}
