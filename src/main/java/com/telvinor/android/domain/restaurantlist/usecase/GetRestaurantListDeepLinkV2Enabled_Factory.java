/*
 * Supplies GetRestaurantListDeepLinkV2Enabled to Dagger from a single FeatureToggleRepository
 * provider held in featureToggleManagerProvider. get() resolves it on each call and forwards it to
 * newInstance(), so every call yields a new use case object.
 */
package com.telvinor.android.domain.restaurantlist.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantListDeepLinkV2Enabled_Factory implements Factory<GetRestaurantListDeepLinkV2Enabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetRestaurantListDeepLinkV2Enabled_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetRestaurantListDeepLinkV2Enabled get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without resolving it, so no
   * repository is touched until get() runs.
   */
  public static GetRestaurantListDeepLinkV2Enabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetRestaurantListDeepLinkV2Enabled_Factory(featureToggleManagerProvider);
  }

  public static GetRestaurantListDeepLinkV2Enabled newInstance(
      FeatureToggleRepository featureToggleManager) {
    return new GetRestaurantListDeepLinkV2Enabled(featureToggleManager);
  }
}
