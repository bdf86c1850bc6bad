/*
 * Obtains an OrderDataDao from an ApplicationDatabase through
 * StorageModule.Companion.provideOrderDataDao. The database provider is stored at construction and
 * asked for a database only inside get().
 * StorageModule_Companion_ProvidesApplicationDatabaseFactory supplies that type and could serve as
 * this provider. A null DAO from the module throws a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.order.dao.OrderDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_Companion_ProvideOrderDataDaoFactory implements Factory<OrderDataDao> {
  /**
   * Not queried until get(), so constructing the factory does not open or build a database.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public StorageModule_Companion_ProvideOrderDataDaoFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDataDao get() {
    // Every call fetches the database from the provider and then asks the module for the DAO.
    return provideOrderDataDao(databaseProvider.get());
  }

  public static StorageModule_Companion_ProvideOrderDataDaoFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new StorageModule_Companion_ProvideOrderDataDaoFactory(databaseProvider);
  }

  public static OrderDataDao provideOrderDataDao(ApplicationDatabase database) {
    // The null check applies to the returned DAO, not to the database argument.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.provideOrderDataDao(database));
  }
}
