/*
 * Supplies a ReverseGeocodeDataSource that GoogleMapsModule's companion builds from the shared
 * RequestHelper. The constructor or create() keeps the helper's provider. Each get() resolves it
 * and hands it to the static method, which forwards it to the companion and throws on a null
 * result.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory implements Factory<ReverseGeocodeDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ReverseGeocodeDataSource get() {
    // The request helper is resolved on each call, not at construction, so creating this factory
    // triggers no lookup.
    return provideReverseGeocodeDatasource(requestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory create(Provider<RequestHelper> requestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory(requestHelperProvider);
  }

  public static ReverseGeocodeDataSource provideReverseGeocodeDatasource(RequestHelper requestHelper) {
    // A null from the companion fails here with a NullPointerException instead of at its first
    // use.
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideReverseGeocodeDatasource(requestHelper));
  }
}
