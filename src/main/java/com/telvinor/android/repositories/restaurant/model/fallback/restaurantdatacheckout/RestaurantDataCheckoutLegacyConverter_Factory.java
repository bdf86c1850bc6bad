/*
 * Builds RestaurantDataCheckoutLegacyConverter for Dagger by fetching a FeatureToggleRepository
 * from its provider each time get runs and passing it to the converter's constructor.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDataCheckoutLegacyConverter_Factory implements Factory<RestaurantDataCheckoutLegacyConverter> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public RestaurantDataCheckoutLegacyConverter_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public RestaurantDataCheckoutLegacyConverter get() {
    // The provider is queried anew on every call and nothing is cached here, so whether converters
    // share a repository depends only on what the provider returns.
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static RestaurantDataCheckoutLegacyConverter_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new RestaurantDataCheckoutLegacyConverter_Factory(featureToggleRepositoryProvider);
  }

  /**
   * Bypasses the provider so a caller that already holds a repository can build the converter
   * directly.
   */
  public static RestaurantDataCheckoutLegacyConverter newInstance(
      FeatureToggleRepository featureToggleRepository) {
    return new RestaurantDataCheckoutLegacyConverter(featureToggleRepository);
  }
}
