/*
 * Builds TippingPaymentRepositoryImpl objects for Dagger from a RemoteTippingPaymentDataSource.
 * create() keeps the data-source provider, and get() resolves it and calls newInstance().
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentRepositoryImpl_Factory implements Factory<TippingPaymentRepositoryImpl> {
  private final Provider<RemoteTippingPaymentDataSource> dataSourceProvider;

  public TippingPaymentRepositoryImpl_Factory(
      Provider<RemoteTippingPaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentRepositoryImpl get() {
    // Each call asks the provider for a data source and constructs a new repository around it.
    return newInstance(dataSourceProvider.get());
  }

  public static TippingPaymentRepositoryImpl_Factory create(
      Provider<RemoteTippingPaymentDataSource> dataSourceProvider) {
    return new TippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TippingPaymentRepositoryImpl newInstance(RemoteTippingPaymentDataSource dataSource) {
    return new TippingPaymentRepositoryImpl(dataSource);
  }
}
