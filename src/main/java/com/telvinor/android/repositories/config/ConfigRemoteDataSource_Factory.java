/*
 * Dagger factory for ConfigRemoteDataSource, which takes a FastlyRequestHelper. get() fetches the
 * helper from its provider and hands it to newInstance, so each call yields a new data source.
 */
package com.telvinor.android.repositories.config;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  // Held as a provider, so the helper is requested only when a data source is built.
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ConfigRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ConfigRemoteDataSource_Factory(requestHelperProvider);
  }

  // Builds the data source from a helper the caller already holds, without the provider.
  public static ConfigRemoteDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ConfigRemoteDataSource(requestHelper);
  }
}
