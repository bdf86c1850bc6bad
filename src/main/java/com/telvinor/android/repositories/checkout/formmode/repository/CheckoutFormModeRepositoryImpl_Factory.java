/*
 * Dagger factory for CheckoutFormModeRepositoryImpl. get() asks the stored provider for a
 * CheckoutFormModeMemoryDataSource and passes it to newInstance, so each call builds a new
 * repository around whatever data source the provider returns.
 */
package com.telvinor.android.repositories.checkout.formmode.repository;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutFormModeRepositoryImpl_Factory implements Factory<CheckoutFormModeRepositoryImpl> {
  // Holds the provider rather than the data source, so the dependency is fetched only when get()
  // runs.
  private final Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider;

  public CheckoutFormModeRepositoryImpl_Factory(Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutFormModeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // Only wraps the provider; nothing is built until get() is called.
  public static CheckoutFormModeRepositoryImpl_Factory create(Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider) {
    return new CheckoutFormModeRepositoryImpl_Factory(dataSourceProvider);
  }

  // Builds the repository from a data source the caller already holds, without any provider.
  public static CheckoutFormModeRepositoryImpl newInstance(CheckoutFormModeMemoryDataSource dataSource) {
    return new CheckoutFormModeRepositoryImpl(dataSource);
  }
}
