/*
 * Supplies the OkHttp logging interceptor for Dagger by building it through the module from the
 * TakeawayConfiguration that the provider yields on each get.
 */
package com.telvinor.citymeal.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CityMealConfigModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public CityMealConfigModule_ProvidesLoggingInterceptorFactory(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here, so each call builds a new interceptor; callers that need one shared
    // instance must wrap this factory, as the component does with SingleCheck.
    return providesLoggingInterceptor(takeawayConfigurationProvider.get());
  }

  public static CityMealConfigModule_ProvidesLoggingInterceptorFactory create(
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new CityMealConfigModule_ProvidesLoggingInterceptorFactory(takeawayConfigurationProvider);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(
      TakeawayConfiguration takeawayConfiguration) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesLoggingInterceptor(takeawayConfiguration));
  }
}
