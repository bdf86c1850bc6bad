/*
 * Wires LoyaltyPointsRepositoryImpl to a LoyaltyPointsRemoteDataSource. The factory holds a
 * Provider for the data source, and get() resolves it and constructs a new repository around it.
 */
package com.telvinor.android.repositories.loyaltypoints;

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsRepositoryImpl_Factory implements Factory<LoyaltyPointsRepositoryImpl> {
  private final Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider;

  public LoyaltyPointsRepositoryImpl_Factory(
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoyaltyPointsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LoyaltyPointsRepositoryImpl_Factory create(
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    return new LoyaltyPointsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct construction path with no provider involved. get() delegates here, so both paths build
   * the repository the same way.
   */
  public static LoyaltyPointsRepositoryImpl newInstance(
      LoyaltyPointsRemoteDataSource dataSource) {
    return new LoyaltyPointsRepositoryImpl(dataSource);
  }
}
