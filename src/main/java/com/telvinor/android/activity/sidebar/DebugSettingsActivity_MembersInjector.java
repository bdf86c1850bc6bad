/*
 * Sets two fields on an existing DebugSettingsActivity: an AndroidX ViewModelProvider.Factory and
 * a TakeawayConfiguration. Each value is drawn from its provider only when injectMembers runs.
 * Unlike the other activity injectors here, it writes no inherited fields through
 * BaseActivity_MembersInjector.
 */
package com.telvinor.android.activity.sidebar;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingsActivity_MembersInjector implements MembersInjector<DebugSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  /**
   * Only stores both providers; resolution and any failure happen later in injectMembers.
   */
  public DebugSettingsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.factoryProvider = factoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  public static MembersInjector<DebugSettingsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new DebugSettingsActivity_MembersInjector(factoryProvider, takeawayConfigurationProvider);
  }

  @Override
  public void injectMembers(DebugSettingsActivity instance) {
    // The factory is set before the configuration. If its provider throws, takeawayConfiguration
    // stays unset.
    injectFactory(instance, factoryProvider.get());
    injectTakeawayConfiguration(instance, takeawayConfigurationProvider.get());
  }

  /**
   * Direct field write, so the factory field must be visible to this class in the same package.
   */
  public static void injectFactory(DebugSettingsActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectTakeawayConfiguration(DebugSettingsActivity instance,
      TakeawayConfiguration takeawayConfiguration) {
    instance.takeawayConfiguration = takeawayConfiguration;
  }
}
