/*
 * Builds RestaurantListDeepLinkViewModel objects for Dagger by pairing eight providers with the
 * view model's constructor. get() asks each provider for a value in constructor-parameter order
 * and passes the values to newInstance, the only place the constructor is called. create wraps the
 * providers in a factory without touching them, and newInstance can be called directly when the
 * eight dependencies are already at hand.
 */
package com.telvinor.android.activity.content;

import android.content.res.Resources;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the eight providers, so one factory can serve many get() calls, and each
 * call returns a separate view model.
 */
public final class RestaurantListDeepLinkViewModel_Factory implements Factory<RestaurantListDeepLinkViewModel> {
  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetStampCardFeature> getStampCardFeatureProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  /**
   * Android Resources comes through a provider like the other dependencies, so the view model
   * receives whatever Resources the binding supplies at get() time.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public RestaurantListDeepLinkViewModel_Factory(
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetStampCardFeature> getStampCardFeatureProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider, Provider<Resources> resourcesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getStampCardFeatureProvider = getStampCardFeatureProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.resourcesProvider = resourcesProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call asks all eight providers again, and Java evaluates the arguments left to right,
   * which fixes the order in which the providers are asked.
   */
  @Override
  public RestaurantListDeepLinkViewModel get() {
    return newInstance(featureFlagClientProvider.get(), userRepositoryProvider.get(), getStampCardFeatureProvider.get(), getTokenLegacyProvider.get(), resourcesProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so no dependency is built until get().
   */
  public static RestaurantListDeepLinkViewModel_Factory create(
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetStampCardFeature> getStampCardFeatureProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider, Provider<Resources> resourcesProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new RestaurantListDeepLinkViewModel_Factory(featureFlagClientProvider, userRepositoryProvider, getStampCardFeatureProvider, getTokenLegacyProvider, resourcesProvider, countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider);
  }

  /**
   * Skips the providers entirely and performs no checks on its arguments, so a null passes
   * straight into the view model's constructor.
   */
  public static RestaurantListDeepLinkViewModel newInstance(FeatureFlagClient featureFlagClient,
      UserRepository userRepository, GetStampCardFeature getStampCardFeature,
      GetTokenLegacy getTokenLegacy, Resources resources, CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers) {
    return new RestaurantListDeepLinkViewModel(featureFlagClient, userRepository, getStampCardFeature, getTokenLegacy, resources, countryRepository, languageRepository, dispatchers);
  }
}
