/*
 * Builds LoyaltyPointsRemoteDataSource objects from a RequestHelper held behind a Provider; get()
 * resolves the helper and hands it to newInstance.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsRemoteDataSource_Factory implements Factory<LoyaltyPointsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public LoyaltyPointsRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LoyaltyPointsRemoteDataSource get() {
    // The helper is requested on every call rather than stored, so each new data source receives
    // whatever instance the provider returns at that moment.
    return newInstance(requestHelperProvider.get());
  }

  public static LoyaltyPointsRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new LoyaltyPointsRemoteDataSource_Factory(requestHelperProvider);
  }

  public static LoyaltyPointsRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new LoyaltyPointsRemoteDataSource(requestHelper);
  }
}
