/*
 * Supplies a RestaurantListRemoteDataSource that RestaurantModule's companion builds from the
 * shared RequestHelper and a RestaurantListItemLegacyConverter. The constructor or create() keeps
 * both providers. Each get() resolves them and hands them to the static method, which forwards
 * them to the companion and throws on a null result. The static method can also be called directly
 * with ready dependencies.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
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
public final class RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory implements Factory<RestaurantListRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<RestaurantListItemLegacyConverter> converterProvider;

  public RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(Provider<RequestHelper> requestHelperProvider,
      Provider<RestaurantListItemLegacyConverter> converterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RestaurantListRemoteDataSource get() {
    // Resolves the request helper, then the converter, on every call; the factory keeps no data
    // source between calls.
    return provideRestaurantListRemoteDataSource(requestHelperProvider.get(), converterProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory create(Provider<RequestHelper> requestHelperProvider,
      Provider<RestaurantListItemLegacyConverter> converterProvider) {
    return new RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory(requestHelperProvider, converterProvider);
  }

  public static RestaurantListRemoteDataSource provideRestaurantListRemoteDataSource(RequestHelper requestHelper, RestaurantListItemLegacyConverter converter) {
    // checkNotNullFromProvides turns a null data source into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListRemoteDataSource(requestHelper, converter));
  }
}
