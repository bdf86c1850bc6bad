/*
 * Builds TippingPaymentStatusDataSource objects for Dagger, each holding a RequestHelper. create()
 * stores the helper provider, and get() resolves it and hands the helper to newInstance() for
 * construction.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentStatusDataSource_Factory implements Factory<TippingPaymentStatusDataSource> {
  /**
   * Kept as a provider so the helper is resolved only when get() is called.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPaymentStatusDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPaymentStatusDataSource get() {
    // Each call resolves the helper again and returns a new data source.
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPaymentStatusDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new TippingPaymentStatusDataSource_Factory(requestHelperProvider);
  }

  public static TippingPaymentStatusDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPaymentStatusDataSource(requestHelper);
  }
}
