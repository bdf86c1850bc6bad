/*
 * Obtains a LocationHistoryDao from a LocationHistoryDatabase via
 * StorageModule.Companion.providesLocationHistoryDao. It takes the output of
 * StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory, forming a two-step chain from a
 * Context to the database to the DAO. The database provider is stored at construction and read on
 * every get(), and a null DAO throws a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDao;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesLocationHistoryDaoFactory implements Factory<LocationHistoryDao> {
  /**
   * Held without being called, so the database stays unrequested until the first get().
   */
  private final Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider;

  public StorageModule_Companion_ProvidesLocationHistoryDaoFactory(
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    this.locationHistoryDatabaseProvider = locationHistoryDatabaseProvider;
  }

  @Override
  public LocationHistoryDao get() {
    // Every call resolves the database again before asking the module for a DAO; nothing is kept
    // between calls.
    return providesLocationHistoryDao(locationHistoryDatabaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesLocationHistoryDaoFactory create(
      Provider<LocationHistoryDatabase> locationHistoryDatabaseProvider) {
    // Each create() yields a distinct factory tied to the given database provider.
    return new StorageModule_Companion_ProvidesLocationHistoryDaoFactory(locationHistoryDatabaseProvider);
  }

  public static LocationHistoryDao providesLocationHistoryDao(
      LocationHistoryDatabase locationHistoryDatabase) {
    // The null check covers the DAO returned by the module, not the database passed in.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesLocationHistoryDao(locationHistoryDatabase));
  }
}
