/*
 * Supplies the HygieneRatingService that RestaurantModule's companion creates from an Android
 * Context and the TakeawayConfiguration. The constructor or create() stores the two providers.
 * Every get() resolves both and passes them to the static method, which forwards them to the
 * companion and turns a null result into a NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantModule_Companion_ProvideHygieneRatingServiceFactory implements Factory<HygieneRatingService> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public HygieneRatingService get() {
    // Context and configuration are looked up anew on each call, in that order; the factory caches
    // no service.
    return provideHygieneRatingService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static RestaurantModule_Companion_ProvideHygieneRatingServiceFactory create(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new RestaurantModule_Companion_ProvideHygieneRatingServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static HygieneRatingService provideHygieneRatingService(Context context, TakeawayConfiguration takeawayConfiguration) {
    // checkNotNullFromProvides makes a null service fail here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideHygieneRatingService(context, takeawayConfiguration));
  }
}
