/*
 * Assembles ImpressumRepositoryImpl from two injected dependencies, an ImpressumDataSource and a
 * TakeawayDatabase, each held behind its own Provider. get() resolves both and forwards them to
 * newInstance, which calls the constructor directly.
 */
package com.telvinor.android.repositories.impressum;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressumRepositoryImpl_Factory implements Factory<ImpressumRepositoryImpl> {
  private final Provider<ImpressumDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  public ImpressumRepositoryImpl_Factory(Provider<ImpressumDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImpressumRepositoryImpl get() {
    // The data source provider is queried before the database provider, matching the constructor's
    // parameter order, and both are resolved again on every call.
    return newInstance(dataSourceProvider.get(), databaseProvider.get());
  }

  public static ImpressumRepositoryImpl_Factory create(
      Provider<ImpressumDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider) {
    return new ImpressumRepositoryImpl_Factory(dataSourceProvider, databaseProvider);
  }

  public static ImpressumRepositoryImpl newInstance(ImpressumDataSource dataSource,
      TakeawayDatabase database) {
    return new ImpressumRepositoryImpl(dataSource, database);
  }
}
