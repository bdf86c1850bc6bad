/*
 * Builds AppVersionRestrictionProvider objects from the app's TakeawayConfiguration. create()
 * wraps a configuration provider in a new factory, and get() resolves that provider and passes the
 * result to newInstance, which calls the constructor directly.
 */
package com.telvinor.android.analytics.featuremanagement;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppVersionRestrictionProvider_Factory implements Factory<AppVersionRestrictionProvider> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public AppVersionRestrictionProvider_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public AppVersionRestrictionProvider get() {
    // The configuration is fetched at each get(), not when the factory is made, and every call
    // returns a new restriction provider.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static AppVersionRestrictionProvider_Factory create(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new AppVersionRestrictionProvider_Factory(takeawayConfigurationProvider);
  }

  public static AppVersionRestrictionProvider newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new AppVersionRestrictionProvider(takeawayConfiguration);
  }
}
