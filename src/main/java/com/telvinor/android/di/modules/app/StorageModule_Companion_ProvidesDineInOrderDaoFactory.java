/*
 * Obtains a DineInOrderDao from an ApplicationDatabase via
 * StorageModule.Companion.providesDineInOrderDao. It takes the same database type as the
 * OrderDataDao factory, so both DAOs come from a provider of ApplicationDatabase. The provider is
 * stored at construction and read inside each get(). A null DAO raises a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvidesDineInOrderDaoFactory implements Factory<DineInOrderDao> {
  /**
   * Not called during construction, so the database is not touched until a DAO is requested.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvidesDineInOrderDaoFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DineInOrderDao get() {
    // Fetches the database, then asks the module for the DAO, on every call.
    return providesDineInOrderDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesDineInOrderDaoFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvidesDineInOrderDaoFactory(databaseProvider);
  }

  public static DineInOrderDao providesDineInOrderDao(ApplicationDatabase database) {
    // Only the returned DAO is null-checked here.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesDineInOrderDao(database));
  }
}
