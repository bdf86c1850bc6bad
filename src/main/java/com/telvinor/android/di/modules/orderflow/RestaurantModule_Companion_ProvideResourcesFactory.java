/*
 * Supplies Android Resources obtained by RestaurantModule's companion from a Context. The context
 * provider is stored at construction and resolved on each get(). The static method forwards the
 * Context and throws if the companion returns null.
 */
package com.telvinor.android.di.modules.orderflow;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantModule_Companion_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public RestaurantModule_Companion_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is resolved per call, so the Resources follow whatever Context the provider
    // gives at that moment.
    return provideResources(contextProvider.get());
  }

  public static RestaurantModule_Companion_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new RestaurantModule_Companion_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    // Null Resources from the companion become a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideResources(context));
  }
}
