/*
 * Builds TrackOneAppSubmitOrder objects for Dagger from the GetBasketDetails use case, a
 * RestaurantRepository, an OrderModeAndOrderFlowRepository and a OneAppAnalyticsRepository. The
 * constructor and create() hold the providers unresolved. get() resolves them and passes them
 * through newInstance() to the constructor.
 */
package com.telvinor.android.domain.tracking;

import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOneAppSubmitOrder_Factory implements Factory<TrackOneAppSubmitOrder> {
  /**
   * GetBasketDetails comes first here, ahead of RestaurantRepository, so this factory's parameter
   * order differs from the other OneApp event factories. Wiring must follow this order.
   */
  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  public TrackOneAppSubmitOrder_Factory(
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeRepositoryProvider = orderModeRepositoryProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
  }

  @Override
  public TrackOneAppSubmitOrder get() {
    // Providers are read left to right starting with getBasketDetailsProvider, and each call
    // yields a new TrackOneAppSubmitOrder.
    return newInstance(getBasketDetailsProvider.get(), restaurantRepositoryProvider.get(), orderModeRepositoryProvider.get(), oneAppAnalyticsRepositoryProvider.get());
  }

  public static TrackOneAppSubmitOrder_Factory create(
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    // Calls no provider, so the factory can be wired before its dependencies exist.
    return new TrackOneAppSubmitOrder_Factory(getBasketDetailsProvider, restaurantRepositoryProvider, orderModeRepositoryProvider, oneAppAnalyticsRepositoryProvider);
  }

  public static TrackOneAppSubmitOrder newInstance(GetBasketDetails getBasketDetails,
      RestaurantRepository restaurantRepository,
      OrderModeAndOrderFlowRepository orderModeRepository,
      OneAppAnalyticsRepository oneAppAnalyticsRepository) {
    // All four parameter types are distinct, so passing them in the sibling factories' order would
    // fail to compile.
    return new TrackOneAppSubmitOrder(getBasketDetails, restaurantRepository, orderModeRepository, oneAppAnalyticsRepository);
  }
}
