/*
 * Builds TrackOneAppEventAddToBasket objects for Dagger from a RestaurantRepository, the
 * GetBasketDetails use case, an OrderModeAndOrderFlowRepository and a OneAppAnalyticsRepository.
 * The constructor and create() only keep the four providers. get() resolves them together and
 * hands them to newInstance(), which calls the constructor with the same parameter order.
 */
package com.telvinor.android.domain.tracking;

import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOneAppEventAddToBasket_Factory implements Factory<TrackOneAppEventAddToBasket> {
  /**
   * There are four final providers, one per constructor parameter, fixed for the factory's
   * lifetime.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  public TrackOneAppEventAddToBasket_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.orderModeRepositoryProvider = orderModeRepositoryProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
  }

  @Override
  public TrackOneAppEventAddToBasket get() {
    // Arguments are evaluated left to right, so restaurantRepositoryProvider is resolved first.
    // Every call produces a new TrackOneAppEventAddToBasket.
    return newInstance(restaurantRepositoryProvider.get(), getBasketDetailsProvider.get(), orderModeRepositoryProvider.get(), oneAppAnalyticsRepositoryProvider.get());
  }

  public static TrackOneAppEventAddToBasket_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get().
    return new TrackOneAppEventAddToBasket_Factory(restaurantRepositoryProvider, getBasketDetailsProvider, orderModeRepositoryProvider, oneAppAnalyticsRepositoryProvider);
  }

  public static TrackOneAppEventAddToBasket newInstance(RestaurantRepository restaurantRepository,
      GetBasketDetails getBasketDetails, OrderModeAndOrderFlowRepository orderModeRepository,
      OneAppAnalyticsRepository oneAppAnalyticsRepository) {
    // All four parameter types differ, so a reordered argument list is caught at compile time.
    return new TrackOneAppEventAddToBasket(restaurantRepository, getBasketDetails, orderModeRepository, oneAppAnalyticsRepository);
  }
}
