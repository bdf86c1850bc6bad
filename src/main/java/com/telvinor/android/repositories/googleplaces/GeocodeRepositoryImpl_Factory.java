/*
 * Builds GeocodeRepositoryImpl from a GooglePlacesDataSource provider. create() and the
 * constructor just store the provider. get() asks it for a data source and constructs a new
 * repository with it through newInstance.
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
public final class GeocodeRepositoryImpl_Factory implements Factory<GeocodeRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GeocodeRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeocodeRepositoryImpl get() {
    // One data source is requested per repository. Whether repositories share it is up to the
    // provider's binding.
    return newInstance(dataSourceProvider.get());
  }

  public static GeocodeRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GeocodeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GeocodeRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GeocodeRepositoryImpl(dataSource);
  }
}
