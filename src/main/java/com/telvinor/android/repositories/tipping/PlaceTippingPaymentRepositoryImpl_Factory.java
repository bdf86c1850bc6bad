/*
 * Builds PlaceTippingPaymentRepositoryImpl objects for Dagger from a
 * TippingPlacePaymentDataSource. create() keeps the data-source provider, get() resolves it on
 * demand, and newInstance() performs the constructor call.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceTippingPaymentRepositoryImpl_Factory implements Factory<PlaceTippingPaymentRepositoryImpl> {
  /**
   * Kept as a provider rather than a value, so the data source is only obtained when get() runs.
   */
  private final Provider<TippingPlacePaymentDataSource> dataSourceProvider;

  public PlaceTippingPaymentRepositoryImpl_Factory(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceTippingPaymentRepositoryImpl get() {
    // Each call yields a new repository built around whatever data source the provider returns
    // then.
    return newInstance(dataSourceProvider.get());
  }

  public static PlaceTippingPaymentRepositoryImpl_Factory create(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    return new PlaceTippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static PlaceTippingPaymentRepositoryImpl newInstance(
      TippingPlacePaymentDataSource dataSource) {
    return new PlaceTippingPaymentRepositoryImpl(dataSource);
  }
}
