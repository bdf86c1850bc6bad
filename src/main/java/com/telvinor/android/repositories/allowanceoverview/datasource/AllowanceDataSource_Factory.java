/*
 * Builds AllowanceDataSource instances for injection from a single RequestHelper provider;
 * create() wraps that provider, and get() resolves it and passes the helper to newInstance.
 */
package com.telvinor.android.repositories.allowanceoverview.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceDataSource_Factory implements Factory<AllowanceDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AllowanceDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AllowanceDataSource get() {
    // The helper is resolved on each call, so two get() calls yield two data sources that may or
    // may not share a helper.
    return newInstance(requestHelperProvider.get());
  }

  public static AllowanceDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new AllowanceDataSource_Factory(requestHelperProvider);
  }

  public static AllowanceDataSource newInstance(RequestHelper requestHelper) {
    return new AllowanceDataSource(requestHelper);
  }
}
