/*
 * Builds GetBasket instances from a restaurant repository and a basket repository, fetching both
 * from their providers each time get() runs and passing them, restaurant first, to newInstance.
 */
package com.telvinor.android.domain.basket.usecase;

import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasket_Factory implements Factory<GetBasket> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasket_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasket get() {
    // The restaurant repository is requested before the basket repository; if the first provider
    // throws, the second is never called.
    return newInstance(restaurantRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static GetBasket_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasket_Factory(restaurantRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Calls the constructor directly; GetBasket itself is among the dependencies AddProductToBasket
   * takes.
   */
  public static GetBasket newInstance(RestaurantRepository restaurantRepository,
      BasketRepository basketRepository) {
    return new GetBasket(restaurantRepository, basketRepository);
  }
}
