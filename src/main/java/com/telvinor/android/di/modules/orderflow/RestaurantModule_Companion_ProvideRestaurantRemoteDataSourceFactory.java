/*
 * Dagger factory that produces a RestaurantRemoteDataSource. It takes a FastlyRequestHelper and a
 * RestaurantDataCheckoutLegacyConverter, each from its own provider, and hands them to the
 * module's companion method, rejecting a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory implements Factory<RestaurantRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  private final Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

  public RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(
      Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.restaurantDataCheckoutLegacyConverterProvider = restaurantDataCheckoutLegacyConverterProvider;
  }

  @Override
  public RestaurantRemoteDataSource get() {
    // Both providers are queried on every call and nothing is cached here, so whether callers
    // share one data source depends on those providers and the module method, not on this factory.
    return provideRestaurantRemoteDataSource(requestHelperProvider.get(), restaurantDataCheckoutLegacyConverterProvider.get());
  }

  public static RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory create(
      Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider) {
    // This only stores the two providers; no dependency is requested until get() runs.
    return new RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory(requestHelperProvider, restaurantDataCheckoutLegacyConverterProvider);
  }

  public static RestaurantRemoteDataSource provideRestaurantRemoteDataSource(
      FastlyRequestHelper requestHelper, RestaurantDataCheckoutLegacyConverter restaurantDataCheckoutLegacyConverter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantRemoteDataSource(requestHelper, restaurantDataCheckoutLegacyConverter));
  }
}
