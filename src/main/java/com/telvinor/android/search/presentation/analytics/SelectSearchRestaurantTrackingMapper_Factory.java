/*
 * Builds SelectSearchRestaurantTrackingMapper objects from five tracking mappers: the four that
 * the dish mapper uses plus a partner-type mapper. The constructor and create store the Providers
 * without resolving them. Then get resolves all five in field order and hands them to newInstance,
 * which calls the mapper's constructor. A new mapper is created on every get call, while the
 * dependencies are only as shared as their Providers make them.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSearchRestaurantTrackingMapper_Factory implements Factory<SelectSearchRestaurantTrackingMapper> {
  private final Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider;

  private final Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider;

  private final Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider;

  private final Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider;

  /**
   * Unlike SelectDishTrackingMapper_Factory, this factory also takes the partner-type mapper,
   * which becomes the last constructor argument.
   */
  private final Provider<RestaurantPartnerTypeTrackingMapper> restaurantPartnerTypeTrackingMapperProvider;

  /**
   * Parameters follow the same order as the fields and as newInstance; the constructor makes no
   * checks, so a null Provider only shows up when get dereferences it.
   */
  public SelectSearchRestaurantTrackingMapper_Factory(
      Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider,
      Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider,
      Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider,
      Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider,
      Provider<RestaurantPartnerTypeTrackingMapper> restaurantPartnerTypeTrackingMapperProvider) {
    this.itemPromotionNameMapperProvider = itemPromotionNameMapperProvider;
    this.restaurantDeliveryTimeMapperProvider = restaurantDeliveryTimeMapperProvider;
    this.restaurantOpenStatusMapperProvider = restaurantOpenStatusMapperProvider;
    this.restaurantDeliveryCostMapperProvider = restaurantDeliveryCostMapperProvider;
    this.restaurantPartnerTypeTrackingMapperProvider = restaurantPartnerTypeTrackingMapperProvider;
  }

  @Override
  public SelectSearchRestaurantTrackingMapper get() {
    // Each Provider is asked once per call, from left to right; if one throws, the mapper is not
    // built and the Providers after it are not asked.
    return newInstance(itemPromotionNameMapperProvider.get(), restaurantDeliveryTimeMapperProvider.get(), restaurantOpenStatusMapperProvider.get(), restaurantDeliveryCostMapperProvider.get(), restaurantPartnerTypeTrackingMapperProvider.get());
  }

  public static SelectSearchRestaurantTrackingMapper_Factory create(
      Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider,
      Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider,
      Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider,
      Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider,
      Provider<RestaurantPartnerTypeTrackingMapper> restaurantPartnerTypeTrackingMapperProvider) {
    return new SelectSearchRestaurantTrackingMapper_Factory(itemPromotionNameMapperProvider, restaurantDeliveryTimeMapperProvider, restaurantOpenStatusMapperProvider, restaurantDeliveryCostMapperProvider, restaurantPartnerTypeTrackingMapperProvider);
  }

  /**
   * Takes mappers that are already resolved, so the caller decides where they come from.
   */
  public static SelectSearchRestaurantTrackingMapper newInstance(
      ItemPromotionNameTrackingMapper itemPromotionNameMapper,
      RestaurantDeliveryTimeTrackingMapper restaurantDeliveryTimeMapper,
      StatusTrackingMapper restaurantOpenStatusMapper,
      RestaurantDeliveryCostTrackingMapper restaurantDeliveryCostMapper,
      RestaurantPartnerTypeTrackingMapper restaurantPartnerTypeTrackingMapper) {
    return new SelectSearchRestaurantTrackingMapper(itemPromotionNameMapper, restaurantDeliveryTimeMapper, restaurantOpenStatusMapper, restaurantDeliveryCostMapper, restaurantPartnerTypeTrackingMapper);
  }
}
