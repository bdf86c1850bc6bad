/*
 * Supplies GetDeprecationAction instances from five providers covering feature toggles, country
 * data, takeaway configuration, server time and app deprecation data. Providers are stored
 * unresolved at construction and are only asked for values when get() runs, so each call builds a
 * new action from whatever the providers return at that moment. create() is a static shortcut for
 * the constructor, and newInstance() is the one place that calls the action's constructor, used
 * both by get() and by callers holding ready-made dependencies.
 */
package com.telvinor.android.domain.appdeprecation.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeprecationAction_Factory implements Factory<GetDeprecationAction> {
  /**
   * Holds a FeatureToggleRepository provider; its value becomes the first argument of the action.
   */
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AppDeprecationRepository> appDeprecationRepositoryProvider;

  public GetDeprecationAction_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AppDeprecationRepository> appDeprecationRepositoryProvider) {
    // Nothing is checked for null here, so a null provider only shows up as a NullPointerException
    // when get() calls it.
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.appDeprecationRepositoryProvider = appDeprecationRepositoryProvider;
  }

  @Override
  public GetDeprecationAction get() {
    // Five provider lookups happen left to right on every call and none is memoised here, so any
    // sharing of instances lies in the providers themselves.
    return newInstance(featureToggleManagerProvider.get(), countryRepositoryProvider.get(), takeawayConfigurationProvider.get(), serverTimeRepositoryProvider.get(), appDeprecationRepositoryProvider.get());
  }

  public static GetDeprecationAction_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AppDeprecationRepository> appDeprecationRepositoryProvider) {
    return new GetDeprecationAction_Factory(featureToggleManagerProvider, countryRepositoryProvider, takeawayConfigurationProvider, serverTimeRepositoryProvider, appDeprecationRepositoryProvider);
  }

  public static GetDeprecationAction newInstance(
      FeatureToggleRepository featureToggleManager, CountryRepository countryRepository,
      TakeawayConfiguration takeawayConfiguration,
      ServerTimeRepository serverTimeRepository,
      AppDeprecationRepository appDeprecationRepository) {
    return new GetDeprecationAction(featureToggleManager, countryRepository, takeawayConfiguration, serverTimeRepository, appDeprecationRepository);
  }
}
