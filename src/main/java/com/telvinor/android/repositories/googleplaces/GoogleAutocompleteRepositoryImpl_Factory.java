/*
 * Builds GoogleAutocompleteRepositoryImpl from the same kind of GooglePlacesDataSource provider
 * that the geocode and details factories take. The factory holds only that provider. Each get()
 * requests a data source and returns a new repository built by newInstance.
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
public final class GoogleAutocompleteRepositoryImpl_Factory implements Factory<GoogleAutocompleteRepositoryImpl> {
  private final Provider<GooglePlacesDataSource> dataSourceProvider;

  public GoogleAutocompleteRepositoryImpl_Factory(Provider<GooglePlacesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GoogleAutocompleteRepositoryImpl get() {
    // A new repository results from every call, because newInstance always invokes the
    // constructor.
    return newInstance(dataSourceProvider.get());
  }

  public static GoogleAutocompleteRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> dataSourceProvider) {
    return new GoogleAutocompleteRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GoogleAutocompleteRepositoryImpl newInstance(GooglePlacesDataSource dataSource) {
    return new GoogleAutocompleteRepositoryImpl(dataSource);
  }
}
