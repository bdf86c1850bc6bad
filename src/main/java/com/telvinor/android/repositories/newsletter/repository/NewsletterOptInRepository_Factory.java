/*
 * Builds NewsletterOptInRepository objects for Dagger from a provider of
 * NewsletterOptInLocalDataSource. get() takes a data source from the provider and passes it to
 * newInstance(), which calls the constructor. create() only wraps the provider, so nothing is
 * built until get() runs.
 */
package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsletterOptInRepository_Factory implements Factory<NewsletterOptInRepository> {
  // The factory asks this provider once per get() and keeps no data source itself, so whether
  // callers share one data source depends on how the provider is bound.
  private final Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  public NewsletterOptInRepository_Factory(Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider) {
    this.newsletterOptInLocalDataSourceProvider = newsletterOptInLocalDataSourceProvider;
  }

  @Override
  public NewsletterOptInRepository get() {
    return newInstance(newsletterOptInLocalDataSourceProvider.get());
  }

  public static NewsletterOptInRepository_Factory create(Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider) {
    return new NewsletterOptInRepository_Factory(newsletterOptInLocalDataSourceProvider);
  }

  public static NewsletterOptInRepository newInstance(NewsletterOptInLocalDataSource newsletterOptInLocalDataSource) {
    return new NewsletterOptInRepository(newsletterOptInLocalDataSource);
  }
}
