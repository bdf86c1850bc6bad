/*
 * Builds NewsletterSubscriptionRepositoryImpl objects for Dagger from one provider for the remote
 * newsletter subscription data source and one for the local one. create() stores both providers.
 * Each get() asks both for a value and hands them to newInstance(), which calls the constructor
 * with the remote one first and the local one second. No instance is kept, so every get() builds a
 * new repository.
 */
package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsletterSubscriptionRepositoryImpl_Factory implements Factory<NewsletterSubscriptionRepositoryImpl> {
  private final Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider;

  public NewsletterSubscriptionRepositoryImpl_Factory(Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NewsletterSubscriptionRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote provider is asked before the local
    // one. If the remote provider throws, the local one is never asked.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static NewsletterSubscriptionRepositoryImpl_Factory create(Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    return new NewsletterSubscriptionRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static NewsletterSubscriptionRepositoryImpl newInstance(NewsletterSubscriptionRemoteDataSource remoteDataSource, NewsletterSubscriptionLocalDataSource localDataSource) {
    return new NewsletterSubscriptionRepositoryImpl(remoteDataSource, localDataSource);
  }
}
