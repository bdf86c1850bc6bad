/*
 * Supplies GetSelectedOrderTime objects to the dependency graph through the Dagger Factory
 * contract. The constructor only stores three javax.inject Providers, and nothing is resolved
 * until get(). Each get() pulls one value from every provider and passes them to newInstance, so
 * each call builds a new GetSelectedOrderTime. The static create wraps providers in a factory,
 * while the static newInstance skips providers and takes dependencies that are already built.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSelectedOrderTime_Factory implements Factory<GetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetSelectedOrderTime_Factory(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetSelectedOrderTime get() {
    // Java evaluates arguments left to right, so the checkout order time provider is asked first.
    // If any provider throws, the providers after it are not called and no instance is made.
    return newInstance(checkoutOrderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  public static GetSelectedOrderTime_Factory create(Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, restaurantRepositoryProvider);
  }

  // Values are passed only by position, so this parameter order must match the
  // GetSelectedOrderTime constructor exactly.
  public static GetSelectedOrderTime newInstance(CheckoutOrderTimeRepository checkoutOrderTimeRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository, RestaurantRepository restaurantRepository) {
    return new GetSelectedOrderTime(checkoutOrderTimeRepository, orderModeAndOrderFlowRepository, restaurantRepository);
  }
}
