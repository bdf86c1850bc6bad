/*
 * Dagger factory for LegalUrlsRemoteDataSource, which takes a RequestHelper. get() fetches the
 * helper from its provider and passes it to newInstance, so each call yields a new data source.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalUrlsRemoteDataSource_Factory implements Factory<LegalUrlsRemoteDataSource> {
  // Held as a provider, so the helper is requested only when a data source is built.
  private final Provider<RequestHelper> requestHelperProvider;

  public LegalUrlsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LegalUrlsRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static LegalUrlsRemoteDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new LegalUrlsRemoteDataSource_Factory(requestHelperProvider);
  }

  // Builds the data source from a helper the caller already holds, without the provider.
  public static LegalUrlsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LegalUrlsRemoteDataSource(requestHelper);
  }
}
