/*
 * Supplies GetBrazeRestaurantListEnabled use cases, each receiving a FeatureToggleRepository
 * resolved from the stored provider.
 */
package com.telvinor.android.braze.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazeRestaurantListEnabled_Factory implements Factory<GetBrazeRestaurantListEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetBrazeRestaurantListEnabled_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetBrazeRestaurantListEnabled get() {
    // Resolves the repository and constructs a new use case on each call; the factory keeps no
    // instance between calls.
    return newInstance(featureToggleManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; unlike the no-dependency mapper factories,
   * it builds a new factory on every call.
   */
  public static GetBrazeRestaurantListEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetBrazeRestaurantListEnabled_Factory(featureToggleManagerProvider);
  }

  public static GetBrazeRestaurantListEnabled newInstance(
      FeatureToggleRepository featureToggleManager) {
    return new GetBrazeRestaurantListEnabled(featureToggleManager);
  }
}
