/*
 * Supplies the DeliveryAreaService that DeliveryAreaModule's companion creates from an Android
 * Context and the TakeawayConfiguration. The two providers are kept from construction. Every get()
 * resolves both and passes them to the static method, which forwards them to the companion and
 * turns a null result into a NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory implements Factory<DeliveryAreaService> {
  private final Provider<Context> contextProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public DeliveryAreaService get() {
    // The Context is resolved before the configuration; both are fetched anew on each call, and
    // nothing is cached in the factory.
    return provideDeliveryAreaService(contextProvider.get(), takeawayConfigurationProvider.get());
  }

  public static DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory create(Provider<Context> contextProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory(contextProvider, takeawayConfigurationProvider);
  }

  public static DeliveryAreaService provideDeliveryAreaService(Context context, TakeawayConfiguration takeawayConfiguration) {
    // A service that comes back null fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DeliveryAreaModule.Companion.provideDeliveryAreaService(context, takeawayConfiguration));
  }
}
