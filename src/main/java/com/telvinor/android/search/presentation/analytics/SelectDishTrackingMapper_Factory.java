/*
 * Builds SelectDishTrackingMapper objects from four tracking mappers that it pulls from Providers
 * held in fields. The constructor and create only store the Providers and resolve nothing. Each
 * get call asks every Provider once, in field order, and passes the results to newInstance, which
 * calls the mapper's constructor. As a result, a new SelectDishTrackingMapper is built on every
 * get, while its dependencies are only as shared as their Providers make them.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDishTrackingMapper_Factory implements Factory<SelectDishTrackingMapper> {
  /**
   * The fields hold Providers rather than mappers, so each get call asks for instances afresh;
   * whether those instances are shared or new depends on how each Provider is bound.
   */
  private final Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider;

  private final Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider;

  /**
   * Holds the source of the StatusTrackingMapper that newInstance passes as the restaurant
   * open-status argument.
   */
  private final Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider;

  private final Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider;

  public SelectDishTrackingMapper_Factory(
      Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider,
      Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider,
      Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider,
      Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider) {
    this.itemPromotionNameMapperProvider = itemPromotionNameMapperProvider;
    this.restaurantDeliveryTimeMapperProvider = restaurantDeliveryTimeMapperProvider;
    this.restaurantOpenStatusMapperProvider = restaurantOpenStatusMapperProvider;
    this.restaurantDeliveryCostMapperProvider = restaurantDeliveryCostMapperProvider;
  }

  @Override
  public SelectDishTrackingMapper get() {
    // The argument order must match the constructor: promotion name, delivery time, open status,
    // then delivery cost. Because the four types differ, a swapped order fails to compile.
    return newInstance(itemPromotionNameMapperProvider.get(), restaurantDeliveryTimeMapperProvider.get(), restaurantOpenStatusMapperProvider.get(), restaurantDeliveryCostMapperProvider.get());
  }

  public static SelectDishTrackingMapper_Factory create(
      Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider,
      Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider,
      Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider,
      Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider) {
    return new SelectDishTrackingMapper_Factory(itemPromotionNameMapperProvider, restaurantDeliveryTimeMapperProvider, restaurantOpenStatusMapperProvider, restaurantDeliveryCostMapperProvider);
  }

  public static SelectDishTrackingMapper newInstance(
      ItemPromotionNameTrackingMapper itemPromotionNameMapper,
      RestaurantDeliveryTimeTrackingMapper restaurantDeliveryTimeMapper,
      StatusTrackingMapper restaurantOpenStatusMapper,
      RestaurantDeliveryCostTrackingMapper restaurantDeliveryCostMapper) {
    return new SelectDishTrackingMapper(itemPromotionNameMapper, restaurantDeliveryTimeMapper, restaurantOpenStatusMapper, restaurantDeliveryCostMapper);
  }
}
