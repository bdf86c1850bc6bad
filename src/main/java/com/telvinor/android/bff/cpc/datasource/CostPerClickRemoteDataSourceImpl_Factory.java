/*
 * Supplies CostPerClickRemoteDataSourceImpl to Dagger by wrapping a single CostPerClickService
 * taken from a provider.
 */
package com.telvinor.android.bff.cpc.datasource;

import com.telvinor.android.bff.cpc.service.CostPerClickService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostPerClickRemoteDataSourceImpl_Factory implements Factory<CostPerClickRemoteDataSourceImpl> {
  private final Provider<CostPerClickService> costPerClickServiceProvider;

  public CostPerClickRemoteDataSourceImpl_Factory(
      Provider<CostPerClickService> costPerClickServiceProvider) {
    // Kept unresolved until get(), so building the factory does not touch the service.
    this.costPerClickServiceProvider = costPerClickServiceProvider;
  }

  @Override
  public CostPerClickRemoteDataSourceImpl get() {
    // Builds a new data source on each call, around the service the provider returns.
    return newInstance(costPerClickServiceProvider.get());
  }

  public static CostPerClickRemoteDataSourceImpl_Factory create(
      Provider<CostPerClickService> costPerClickServiceProvider) {
    return new CostPerClickRemoteDataSourceImpl_Factory(costPerClickServiceProvider);
  }

  /**
   * Static entry for callers that already hold a CostPerClickService and need no provider.
   */
  public static CostPerClickRemoteDataSourceImpl newInstance(
      CostPerClickService costPerClickService) {
    return new CostPerClickRemoteDataSourceImpl(costPerClickService);
  }
}
