/*
 * Builds GoogleDetailsRepositoryImpl from a GooglePlacesDataSource provider. create() wraps the
 * provider in a new factory. get() fetches a data source and passes it to newInstance, which
 * constructs the repository.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleDetailsRepositoryImpl_Factory implements Factory<GoogleDetailsRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleDetailsRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleDetailsRepositoryImpl get() {
    // The data source is fetched each time, so repositories share it only if the provider returns
    // a shared object.
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleDetailsRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleDetailsRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GoogleDetailsRepositoryImpl(dataSource);
  }
}
