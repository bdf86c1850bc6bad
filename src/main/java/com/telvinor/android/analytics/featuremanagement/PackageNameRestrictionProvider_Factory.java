/*
 * Builds PackageNameRestrictionProvider objects from the app's TakeawayConfiguration. create()
 * wraps a configuration provider in a new factory, and get() resolves it and passes the
 * configuration to newInstance, which calls the constructor.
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
public final class PackageNameRestrictionProvider_Factory implements Factory<PackageNameRestrictionProvider> {
  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  public PackageNameRestrictionProvider_Factory(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public PackageNameRestrictionProvider get() {
    // The configuration is read at call time, not when the factory is built, and each call returns
    // a new restriction provider.
    return newInstance(takeawayConfigurationProvider.get());
  }

  public static PackageNameRestrictionProvider_Factory create(Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new PackageNameRestrictionProvider_Factory(takeawayConfigurationProvider);
  }

  public static PackageNameRestrictionProvider newInstance(TakeawayConfiguration takeawayConfiguration) {
    return new PackageNameRestrictionProvider(takeawayConfiguration);
  }
}
