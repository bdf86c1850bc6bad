/*
 * Builds RestaurantListItemLegacyConverter for Dagger from two providers, one for a
 * FreeDeliveryFromConverter and one for a FeatureToggleRepository. get pulls one value from each
 * and hands both to newInstance, which calls the constructor.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListItemLegacyConverter_Factory implements Factory<RestaurantListItemLegacyConverter> {
  private final Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public RestaurantListItemLegacyConverter_Factory(
      Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.freeDeliveryFromConverterProvider = freeDeliveryFromConverterProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public RestaurantListItemLegacyConverter get() {
    // Both providers are queried on every call and nothing is stored, so two get calls can yield
    // converters whose dependencies are shared or separate depending only on the providers.
    return newInstance(freeDeliveryFromConverterProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static RestaurantListItemLegacyConverter_Factory create(
      Provider<FreeDeliveryFromConverter> freeDeliveryFromConverterProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new RestaurantListItemLegacyConverter_Factory(freeDeliveryFromConverterProvider, featureToggleRepositoryProvider);
  }

  /**
   * Argument order must match the converter's constructor: free-delivery converter first, then the
   * feature toggle repository.
   */
  public static RestaurantListItemLegacyConverter newInstance(
      FreeDeliveryFromConverter freeDeliveryFromConverter,
      FeatureToggleRepository featureToggleRepository) {
    return new RestaurantListItemLegacyConverter(freeDeliveryFromConverter, featureToggleRepository);
  }
}
