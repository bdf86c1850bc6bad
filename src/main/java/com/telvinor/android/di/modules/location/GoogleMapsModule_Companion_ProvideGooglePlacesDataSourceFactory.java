/*
 * Supplies a GooglePlacesDataSource that GoogleMapsModule's companion builds from a
 * GoogleRequestHelper. The constructor or create() keeps the helper's provider. get() resolves it
 * on each call, and the static method passes it on, turning a null result into an exception.
 */
package com.telvinor.android.di.modules.location;

import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory implements Factory<GooglePlacesDataSource> {
  private final Provider<GoogleRequestHelper> googleRequestHelperProvider;

  public GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    this.googleRequestHelperProvider = googleRequestHelperProvider;
  }

  @Override
  public GooglePlacesDataSource get() {
    // The helper is looked up anew on every get(); whether that yields the same object each time
    // depends on how its provider is bound.
    return provideGooglePlacesDataSource(googleRequestHelperProvider.get());
  }

  public static GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory create(Provider<GoogleRequestHelper> googleRequestHelperProvider) {
    return new GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory(googleRequestHelperProvider);
  }

  public static GooglePlacesDataSource provideGooglePlacesDataSource(GoogleRequestHelper googleRequestHelper) {
    // checkNotNullFromProvides throws rather than let a null data source reach its consumers.
    return Preconditions.checkNotNullFromProvides(GoogleMapsModule.Companion.provideGooglePlacesDataSource(googleRequestHelper));
  }
}
