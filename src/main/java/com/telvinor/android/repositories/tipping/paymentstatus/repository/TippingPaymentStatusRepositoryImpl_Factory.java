/*
 * Builds TippingPaymentStatusRepositoryImpl instances for Dagger. The factory keeps a Provider for
 * the data source, and each get() pulls a data source from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository;

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentStatusRepositoryImpl_Factory implements Factory<TippingPaymentStatusRepositoryImpl> {
  private final Provider<TippingPaymentStatusDataSource> dataSourceProvider;

  public TippingPaymentStatusRepositoryImpl_Factory(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentStatusRepositoryImpl get() {
    // Calls dataSourceProvider.get() on every request, so whether repositories share one data
    // source depends on how that provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static TippingPaymentStatusRepositoryImpl_Factory create(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    return new TippingPaymentStatusRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TippingPaymentStatusRepositoryImpl newInstance(
      TippingPaymentStatusDataSource dataSource) {
    return new TippingPaymentStatusRepositoryImpl(dataSource);
  }
}
