/*
 * Builds TippingPlacePaymentDataSource objects for Dagger, each holding a RequestHelper. create()
 * stores the helper provider, and get() resolves it and passes the helper to newInstance() for
 * construction.
 */
package com.telvinor.android.repositories.tipping.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPlacePaymentDataSource_Factory implements Factory<TippingPlacePaymentDataSource> {
  /**
   * Stored as a provider so the helper is only obtained when get() runs.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public TippingPlacePaymentDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public TippingPlacePaymentDataSource get() {
    // The helper is resolved again on each call, and each call returns a new data source.
    return newInstance(requestHelperProvider.get());
  }

  public static TippingPlacePaymentDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new TippingPlacePaymentDataSource_Factory(requestHelperProvider);
  }

  public static TippingPlacePaymentDataSource newInstance(RequestHelper requestHelper) {
    return new TippingPlacePaymentDataSource(requestHelper);
  }
}
