/*
 * Builds ReverseGeocodeRepositoryImpl from two sources: a GooglePlacesDataSource and a
 * ReverseGeocodeDataSource. The constructor and create() store both providers. get() requests one
 * value from each, Google source first, and passes them to newInstance in constructor order.
 */
package com.telvinor.android.repositories.googleplaces;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReverseGeocodeRepositoryImpl_Factory implements Factory<ReverseGeocodeRepositoryImpl> {
  // Supplies the first constructor argument.
  private final Provider<GooglePlacesDataSource> googleDataSourceProvider;

  // Supplies the second constructor argument, typed by ReverseGeocodeDataSource rather than the
  // Google data source.
  private final Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider;

  public ReverseGeocodeRepositoryImpl_Factory(Provider<GooglePlacesDataSource> googleDataSourceProvider,
      Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider) {
    this.googleDataSourceProvider = googleDataSourceProvider;
    this.webserviceDataSourceProvider = webserviceDataSourceProvider;
  }

  @Override
  public ReverseGeocodeRepositoryImpl get() {
    // Arguments are evaluated left to right, so the Google data source is requested before the
    // other source on every call.
    return newInstance(googleDataSourceProvider.get(), webserviceDataSourceProvider.get());
  }

  public static ReverseGeocodeRepositoryImpl_Factory create(Provider<GooglePlacesDataSource> googleDataSourceProvider,
      Provider<ReverseGeocodeDataSource> webserviceDataSourceProvider) {
    return new ReverseGeocodeRepositoryImpl_Factory(googleDataSourceProvider, webserviceDataSourceProvider);
  }

  public static ReverseGeocodeRepositoryImpl newInstance(GooglePlacesDataSource googleDataSource, ReverseGeocodeDataSource webserviceDataSource) {
    return new ReverseGeocodeRepositoryImpl(googleDataSource, webserviceDataSource);
  }
}
