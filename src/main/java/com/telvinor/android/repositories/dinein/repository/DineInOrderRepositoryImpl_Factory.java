/*
 * Builds a DineInOrderRepositoryImpl from a data source and a mapper. The constructor and create()
 * only store the two providers. Each get() asks both providers for a value, data source first, and
 * passes them to newInstance, so nothing is built before get() runs.
 */
package com.telvinor.android.repositories.dinein.repository;

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DineInOrderRepositoryImpl_Factory implements Factory<DineInOrderRepositoryImpl> {
  // Typed by the DineInDataSource interface, not a concrete class, so the object comes from
  // whatever binding the graph holds for that interface.
  private final Provider<DineInDataSource> localDataSourceProvider;

  private final Provider<DineInOrderMapper> mapperProvider;

  public DineInOrderRepositoryImpl_Factory(Provider<DineInDataSource> localDataSourceProvider,
      Provider<DineInOrderMapper> mapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DineInOrderRepositoryImpl get() {
    // Each call builds a new repository, so two get() calls never return the same object.
    return newInstance(localDataSourceProvider.get(), mapperProvider.get());
  }

  public static DineInOrderRepositoryImpl_Factory create(Provider<DineInDataSource> localDataSourceProvider,
      Provider<DineInOrderMapper> mapperProvider) {
    return new DineInOrderRepositoryImpl_Factory(localDataSourceProvider, mapperProvider);
  }

  public static DineInOrderRepositoryImpl newInstance(DineInDataSource localDataSource, DineInOrderMapper mapper) {
    return new DineInOrderRepositoryImpl(localDataSource, mapper);
  }
}
