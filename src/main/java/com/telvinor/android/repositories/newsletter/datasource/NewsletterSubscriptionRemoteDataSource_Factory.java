/*
 * Builds NewsletterSubscriptionRemoteDataSource from a RequestHelper provider. create() and the
 * constructor just keep the provider. Each get() obtains a helper and passes it to newInstance,
 * which constructs the data source.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsletterSubscriptionRemoteDataSource_Factory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public NewsletterSubscriptionRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    // A helper is requested for every data source built, so they share one only if the provider
    // returns the same helper.
    return newInstance(requestHelperProvider.get());
  }

  public static NewsletterSubscriptionRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new NewsletterSubscriptionRemoteDataSource_Factory(requestHelperProvider);
  }

  // Builds the data source directly from a ready helper, and get() also goes through here.
  public static NewsletterSubscriptionRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new NewsletterSubscriptionRemoteDataSource(requestHelper);
  }
}
