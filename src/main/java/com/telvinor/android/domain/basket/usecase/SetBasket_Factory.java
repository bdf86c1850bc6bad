/*
 * Supplies SetBasket use cases to Dagger from a restaurant repository provider and a basket
 * repository provider. Both are resolved only when get() runs and are passed to newInstance, which
 * calls the SetBasket constructor.
 */
package com.telvinor.android.domain.basket.usecase;

import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBasket_Factory implements Factory<SetBasket> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public SetBasket_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public SetBasket get() {
    // Asks the restaurant provider before the basket provider and builds a new SetBasket on each
    // call, so a caller that needs one shared instance has to keep the result.
    return newInstance(restaurantRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static SetBasket_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SetBasket_Factory(restaurantRepositoryProvider, basketRepositoryProvider);
  }

  public static SetBasket newInstance(RestaurantRepository restaurantRepository,
      BasketRepository basketRepository) {
    return new SetBasket(restaurantRepository, basketRepository);
  }
}
