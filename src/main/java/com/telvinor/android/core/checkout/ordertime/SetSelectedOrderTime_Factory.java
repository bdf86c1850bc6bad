/*
 * Creates SetSelectedOrderTime use cases from a restaurant repository provider and a checkout
 * order time provider. The providers are stored at construction, and both are resolved on each
 * get() call, which returns a new instance.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSelectedOrderTime_Factory implements Factory<SetSelectedOrderTime> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  // Only keeps references. No provider is called here, so building the factory has no side effects
  // on the repositories.
  public SetSelectedOrderTime_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
  }

  @Override
  public SetSelectedOrderTime get() {
    // The restaurant repository is resolved before the checkout order time repository. An
    // exception from the first provider stops the second from being called.
    return newInstance(restaurantRepositoryProvider.get(), checkoutOrderTimeRepositoryProvider.get());
  }

  public static SetSelectedOrderTime_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    return new SetSelectedOrderTime_Factory(restaurantRepositoryProvider, checkoutOrderTimeRepositoryProvider);
  }

  public static SetSelectedOrderTime newInstance(RestaurantRepository restaurantRepository, CheckoutOrderTimeRepository checkoutOrderTimeRepository) {
    return new SetSelectedOrderTime(restaurantRepository, checkoutOrderTimeRepository);
  }
}
