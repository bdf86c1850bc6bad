/*
 * Builds DeliveryAddressRepository for Dagger by pulling a DeliveryAddressLocalDataSource from its
 * Provider each time a repository is asked for, so the repository depends only on that one data
 * source.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressRepository_Factory implements Factory<DeliveryAddressRepository> {
  // Supplies the local data source that the repository wraps; it is read lazily inside get, not in
  // the constructor.
  private final Provider<DeliveryAddressLocalDataSource> localDataSourceProvider;

  public DeliveryAddressRepository_Factory(
      Provider<DeliveryAddressLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeliveryAddressRepository get() {
    // Every call makes a new repository with whatever data source the provider returns at that
    // moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static DeliveryAddressRepository_Factory create(
      Provider<DeliveryAddressLocalDataSource> localDataSourceProvider) {
    return new DeliveryAddressRepository_Factory(localDataSourceProvider);
  }

  // Builds a repository directly when a data source is already at hand, bypassing the Provider.
  public static DeliveryAddressRepository newInstance(
      DeliveryAddressLocalDataSource localDataSource) {
    return new DeliveryAddressRepository(localDataSource);
  }
}
