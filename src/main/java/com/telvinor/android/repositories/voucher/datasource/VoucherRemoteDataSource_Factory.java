/*
 * Builds VoucherRemoteDataSource objects for Dagger. The factory stores a RequestHelper provider,
 * and each get call pulls a helper from it and passes it to a new data source. newInstance builds
 * one directly from a helper the caller already holds.
 */
package com.telvinor.android.repositories.voucher.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRemoteDataSource_Factory implements Factory<VoucherRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public VoucherRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public VoucherRemoteDataSource get() {
    // The helper is requested anew on each call; whether it is the same object every time is up to
    // the provider.
    return newInstance(requestHelperProvider.get());
  }

  public static VoucherRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new VoucherRemoteDataSource_Factory(requestHelperProvider);
  }

  public static VoucherRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new VoucherRemoteDataSource(requestHelper);
  }
}
