/*
 * Builds an AdditionalInfoUiMapper from four mappers: DeliveryTimeUiMapper, DeliveryFeeUiMapper,
 * MinimumOrderUiMapper and DistanceMetresUiMapper, each held behind its own Provider. create
 * stores the four Providers. get draws one value from each and passes them to newInstance, which
 * calls the constructor directly. Callers that already hold the four mappers can use newInstance
 * and skip the Providers.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalInfoUiMapper_Factory implements Factory<AdditionalInfoUiMapper> {
  private final Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider;

  private final Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider;

  private final Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider;

  private final Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider;

  public AdditionalInfoUiMapper_Factory(
      Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider,
      Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider,
      Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider,
      Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider) {
    this.deliveryTimeUiMapperProvider = deliveryTimeUiMapperProvider;
    this.deliveryFeeUiMapperProvider = deliveryFeeUiMapperProvider;
    this.minimumOrderUiMapperProvider = minimumOrderUiMapperProvider;
    this.distanceMetresUiMapperProvider = distanceMetresUiMapperProvider;
  }

  @Override
  public AdditionalInfoUiMapper get() {
    // The Providers are read in the constructor's argument order, and every get repeats all four
    // reads, so whether mapper instances are shared between results depends only on the Providers
    // supplied to create.
    return newInstance(deliveryTimeUiMapperProvider.get(), deliveryFeeUiMapperProvider.get(), minimumOrderUiMapperProvider.get(), distanceMetresUiMapperProvider.get());
  }

  public static AdditionalInfoUiMapper_Factory create(
      Provider<DeliveryTimeUiMapper> deliveryTimeUiMapperProvider,
      Provider<DeliveryFeeUiMapper> deliveryFeeUiMapperProvider,
      Provider<MinimumOrderUiMapper> minimumOrderUiMapperProvider,
      Provider<DistanceMetresUiMapper> distanceMetresUiMapperProvider) {
    return new AdditionalInfoUiMapper_Factory(deliveryTimeUiMapperProvider, deliveryFeeUiMapperProvider, minimumOrderUiMapperProvider, distanceMetresUiMapperProvider);
  }

  public static AdditionalInfoUiMapper newInstance(DeliveryTimeUiMapper deliveryTimeUiMapper,
      DeliveryFeeUiMapper deliveryFeeUiMapper, MinimumOrderUiMapper minimumOrderUiMapper,
      DistanceMetresUiMapper distanceMetresUiMapper) {
    return new AdditionalInfoUiMapper(deliveryTimeUiMapper, deliveryFeeUiMapper, minimumOrderUiMapper, distanceMetresUiMapper);
  }
}
