/*
 * Supplies the Braze configuration from a TakeawayConfiguration and a Context. Unlike the
 * featuremanagement factories, it calls an instance method on a BrazeModule object that it
 * receives at construction. get resolves both providers and passes them to that module's
 * providesBrazeConfiguration, null-checking the result.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;
import com.telvinor.android.braze.BrazeConfiguration;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvidesBrazeConfigurationFactory implements Factory<BrazeConfiguration> {
  // The module object this factory calls into. The same instance is used for every get, so any
  // state it holds is shared across calls.
  private final BrazeModule module;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<Context> contextProvider;

  public BrazeModule_ProvidesBrazeConfigurationFactory(BrazeModule module,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeConfiguration get() {
    // The configuration is resolved before the Context, following argument order. Both are
    // resolved again on each call, and no configuration is kept here.
    return providesBrazeConfiguration(module, takeawayConfigurationProvider.get(), contextProvider.get());
  }

  public static BrazeModule_ProvidesBrazeConfigurationFactory create(BrazeModule module,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<Context> contextProvider) {
    return new BrazeModule_ProvidesBrazeConfigurationFactory(module, takeawayConfigurationProvider, contextProvider);
  }

  public static BrazeConfiguration providesBrazeConfiguration(BrazeModule instance, TakeawayConfiguration takeawayConfiguration, Context context) {
    // checkNotNullFromProvides throws NullPointerException when providesBrazeConfiguration returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesBrazeConfiguration(takeawayConfiguration, context));
  }
}
