/*
 * Builds ResendVerificationEmailDataSource objects for Dagger by pulling a RequestHelper from the
 * stored provider on each get call and passing it to the data source's constructor. create wraps a
 * provider in a new factory, and newInstance skips the provider when a helper is already at hand.
 */
package com.telvinor.android.repositories.verifyaccount.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendVerificationEmailDataSource_Factory implements Factory<ResendVerificationEmailDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public ResendVerificationEmailDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ResendVerificationEmailDataSource get() {
    // A fresh data source is built per call; only the helper instance may be shared, depending on
    // its provider.
    return newInstance(requestHelperProvider.get());
  }

  public static ResendVerificationEmailDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new ResendVerificationEmailDataSource_Factory(requestHelperProvider);
  }

  public static ResendVerificationEmailDataSource newInstance(RequestHelper requestHelper) {
    return new ResendVerificationEmailDataSource(requestHelper);
  }
}
