/*
 * Builds RemoteTippingPaymentDataSource objects for Dagger, each holding a FastlyRequestHelper.
 * create() stores the helper provider, and get() resolves it and passes the helper to
 * newInstance() for construction.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteTippingPaymentDataSource_Factory implements Factory<RemoteTippingPaymentDataSource> {
  /**
   * Holds the provider rather than a helper instance, so resolution is deferred until get().
   */
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public RemoteTippingPaymentDataSource_Factory(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public RemoteTippingPaymentDataSource get() {
    // Each call resolves the helper again and returns a new data source.
    return newInstance(requestHelperProvider.get());
  }

  public static RemoteTippingPaymentDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new RemoteTippingPaymentDataSource_Factory(requestHelperProvider);
  }

  public static RemoteTippingPaymentDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new RemoteTippingPaymentDataSource(requestHelper);
  }
}
