/*
 * Provides LocationHistoryRepositoryImpl instances backed by a LocationHistoryDatabase obtained
 * from a Provider. The database is fetched only inside get(), and each call returns a new
 * repository that wraps whatever instance that provider yields.
 */
package com.telvinor.android.repositories.locationhistory;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHistoryRepositoryImpl_Factory implements Factory<LocationHistoryRepositoryImpl> {
  private final Provider<LocationHistoryDatabase> databaseProvider;

  public LocationHistoryRepositoryImpl_Factory(Provider<LocationHistoryDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationHistoryRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  /**
   * Stores the provider without invoking it, so building the factory never resolves the database.
   */
  public static LocationHistoryRepositoryImpl_Factory create(
      Provider<LocationHistoryDatabase> databaseProvider) {
    return new LocationHistoryRepositoryImpl_Factory(databaseProvider);
  }

  public static LocationHistoryRepositoryImpl newInstance(LocationHistoryDatabase database) {
    return new LocationHistoryRepositoryImpl(database);
  }
}
