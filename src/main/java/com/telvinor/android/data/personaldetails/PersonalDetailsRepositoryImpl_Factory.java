/*
 * Builds PersonalDetailsRepositoryImpl for Dagger from a data source provider and a mapper
 * provider, resolving both only when get() runs and constructing a new repository each time.
 */
package com.telvinor.android.data.personaldetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsRepositoryImpl_Factory implements Factory<PersonalDetailsRepositoryImpl> {
  private final Provider<PersonalDetailsDataSource> localDataSourceProvider;

  private final Provider<PersonalDetailsMapper> mapperProvider;

  public PersonalDetailsRepositoryImpl_Factory(
      Provider<PersonalDetailsDataSource> localDataSourceProvider,
      Provider<PersonalDetailsMapper> mapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PersonalDetailsRepositoryImpl get() {
    // The data source is fetched before the mapper because arguments are evaluated left to right;
    // if the data source provider throws, the mapper is never requested.
    return newInstance(localDataSourceProvider.get(), mapperProvider.get());
  }

  public static PersonalDetailsRepositoryImpl_Factory create(
      Provider<PersonalDetailsDataSource> localDataSourceProvider,
      Provider<PersonalDetailsMapper> mapperProvider) {
    return new PersonalDetailsRepositoryImpl_Factory(localDataSourceProvider, mapperProvider);
  }

  public static PersonalDetailsRepositoryImpl newInstance(
      PersonalDetailsDataSource localDataSource, PersonalDetailsMapper mapper) {
    return new PersonalDetailsRepositoryImpl(localDataSource, mapper);
  }
}
