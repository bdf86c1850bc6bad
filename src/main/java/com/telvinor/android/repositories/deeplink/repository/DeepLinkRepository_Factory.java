/*
 * Dagger factory for DeepLinkRepository that takes its DeepLinkDataSource from a Provider. get
 * asks the provider for a data source on every call and passes it to newInstance. Whether
 * repositories share one data source therefore depends on the scope of the provider passed to
 * create, which builds a new factory each time.
 */
package com.telvinor.android.repositories.deeplink.repository;

import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  private final Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  public DeepLinkRepository_Factory(Provider<DeepLinkDataSource> deepLinkDataSourceProvider) {
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
  }

  @Override
  public DeepLinkRepository get() {
    return newInstance(deepLinkDataSourceProvider.get());
  }

  public static DeepLinkRepository_Factory create(Provider<DeepLinkDataSource> deepLinkDataSourceProvider) {
    return new DeepLinkRepository_Factory(deepLinkDataSourceProvider);
  }

  public static DeepLinkRepository newInstance(DeepLinkDataSource deepLinkDataSource) {
    return new DeepLinkRepository(deepLinkDataSource);
  }
}
