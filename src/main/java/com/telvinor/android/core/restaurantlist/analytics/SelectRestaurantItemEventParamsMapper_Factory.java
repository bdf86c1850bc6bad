/*
 * Assembles a SelectRestaurantItemEventParamsMapper from seven smaller tracking mappers: item
 * promotion name, delivery time, open status, delivery cost, partner type, item list name and
 * filters. Each arrives through a Provider. Every one of those mappers has its own Factory in this
 * package, and a Factory is itself a Provider, so their create() results can be passed straight
 * in. get() asks each provider once, in field order, and newInstance() hands the results to the
 * constructor.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectRestaurantItemEventParamsMapper_Factory implements Factory<SelectRestaurantItemEventParamsMapper> {
  private final Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider;

  private final Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider;

  // Named for the open status but typed as StatusTrackingMapper; it fills the third constructor
  // slot.
  private final Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider;

  private final Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider;

  private final Provider<RestaurantPartnerTypeTrackingMapper> restaurantPartnerTypeTrackingMapperProvider;

  private final Provider<RestaurantItemListNameTrackingMapper> restaurantItemListNameTrackingMapperProvider;

  private final Provider<FiltersTrackingMapper> filtersTrackingMapperProvider;

  // Only stores the providers; none is called here, so creating the sub-mappers waits until get().
  public SelectRestaurantItemEventParamsMapper_Factory(Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider,
      Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider,
      Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider,
      Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider,
      Provider<RestaurantPartnerTypeTrackingMapper> restaurantPartnerTypeTrackingMapperProvider,
      Provider<RestaurantItemListNameTrackingMapper> restaurantItemListNameTrackingMapperProvider,
      Provider<FiltersTrackingMapper> filtersTrackingMapperProvider) {
    this.itemPromotionNameMapperProvider = itemPromotionNameMapperProvider;
    this.restaurantDeliveryTimeMapperProvider = restaurantDeliveryTimeMapperProvider;
    this.restaurantOpenStatusMapperProvider = restaurantOpenStatusMapperProvider;
    this.restaurantDeliveryCostMapperProvider = restaurantDeliveryCostMapperProvider;
    this.restaurantPartnerTypeTrackingMapperProvider = restaurantPartnerTypeTrackingMapperProvider;
    this.restaurantItemListNameTrackingMapperProvider = restaurantItemListNameTrackingMapperProvider;
    this.filtersTrackingMapperProvider = filtersTrackingMapperProvider;
  }

  @Override
  public SelectRestaurantItemEventParamsMapper get() {
    // Every call yields a new event params mapper. The zero-argument mapper factories construct a
    // new mapper per get(), so when they are supplied directly, each event params mapper gets its
    // own set of seven sub-mappers.
    return newInstance(itemPromotionNameMapperProvider.get(), restaurantDeliveryTimeMapperProvider.get(), restaurantOpenStatusMapperProvider.get(), restaurantDeliveryCostMapperProvider.get(), restaurantPartnerTypeTrackingMapperProvider.get(), restaurantItemListNameTrackingMapperProvider.get(), filtersTrackingMapperProvider.get());
  }

  public static SelectRestaurantItemEventParamsMapper_Factory create(Provider<ItemPromotionNameTrackingMapper> itemPromotionNameMapperProvider,
      Provider<RestaurantDeliveryTimeTrackingMapper> restaurantDeliveryTimeMapperProvider,
      Provider<StatusTrackingMapper> restaurantOpenStatusMapperProvider,
      Provider<RestaurantDeliveryCostTrackingMapper> restaurantDeliveryCostMapperProvider,
      Provider<RestaurantPartnerTypeTrackingMapper> restaurantPartnerTypeTrackingMapperProvider,
      Provider<RestaurantItemListNameTrackingMapper> restaurantItemListNameTrackingMapperProvider,
      Provider<FiltersTrackingMapper> filtersTrackingMapperProvider) {
    // Returns a new factory each time, unlike the zero-argument mapper factories, which share one
    // instance.
    return new SelectRestaurantItemEventParamsMapper_Factory(itemPromotionNameMapperProvider, restaurantDeliveryTimeMapperProvider, restaurantOpenStatusMapperProvider, restaurantDeliveryCostMapperProvider, restaurantPartnerTypeTrackingMapperProvider, restaurantItemListNameTrackingMapperProvider, filtersTrackingMapperProvider);
  }

  // The argument order must match the SelectRestaurantItemEventParamsMapper constructor. A caller
  // holding all seven mappers can build one here without any providers.
  public static SelectRestaurantItemEventParamsMapper newInstance(ItemPromotionNameTrackingMapper itemPromotionNameMapper, RestaurantDeliveryTimeTrackingMapper restaurantDeliveryTimeMapper, StatusTrackingMapper restaurantOpenStatusMapper, RestaurantDeliveryCostTrackingMapper restaurantDeliveryCostMapper, RestaurantPartnerTypeTrackingMapper restaurantPartnerTypeTrackingMapper, RestaurantItemListNameTrackingMapper restaurantItemListNameTrackingMapper, FiltersTrackingMapper filtersTrackingMapper) {
    return new SelectRestaurantItemEventParamsMapper(itemPromotionNameMapper, restaurantDeliveryTimeMapper, restaurantOpenStatusMapper, restaurantDeliveryCostMapper, restaurantPartnerTypeTrackingMapper, restaurantItemListNameTrackingMapper, filtersTrackingMapper);
  }
}
