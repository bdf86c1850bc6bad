/*
 * Wires AdditivesAllergensRepositoryImpl for injection from three providers: the additives and
 * allergens data source, a TakeawayDatabase and the mapper. get() resolves all three and passes
 * them to newInstance in that order. create() only stores the providers, so nothing is resolved
 * until get() runs.
 */
package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.database.TakeawayDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensRepositoryImpl_Factory implements Factory<AdditivesAllergensRepositoryImpl> {
  private final Provider<AdditivesAllergensDataSource> dataSourceProvider;

  private final Provider<TakeawayDatabase> databaseProvider;

  private final Provider<AdditivesAllergensMapper> mapperProvider;

  public AdditivesAllergensRepositoryImpl_Factory(
      Provider<AdditivesAllergensDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<AdditivesAllergensMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdditivesAllergensRepositoryImpl get() {
    // The providers are asked in constructor order on each call, so every get() builds a new
    // repository from whatever instances those providers hand back.
    return newInstance(dataSourceProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static AdditivesAllergensRepositoryImpl_Factory create(
      Provider<AdditivesAllergensDataSource> dataSourceProvider,
      Provider<TakeawayDatabase> databaseProvider,
      Provider<AdditivesAllergensMapper> mapperProvider) {
    return new AdditivesAllergensRepositoryImpl_Factory(dataSourceProvider, databaseProvider, mapperProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the three dependencies.
   */
  public static AdditivesAllergensRepositoryImpl newInstance(
      AdditivesAllergensDataSource dataSource, TakeawayDatabase database,
      AdditivesAllergensMapper mapper) {
    return new AdditivesAllergensRepositoryImpl(dataSource, database, mapper);
  }
}
