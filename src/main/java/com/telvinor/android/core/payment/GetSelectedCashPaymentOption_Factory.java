/*
 * Builds GetSelectedCashPaymentOption use cases from a restaurant repository provider and a cash
 * composition repository provider. Both are kept at construction and resolved on each get(), which
 * returns a new instance built through newInstance.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.cash.repository.CashCompositionRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSelectedCashPaymentOption_Factory implements Factory<GetSelectedCashPaymentOption> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  public GetSelectedCashPaymentOption_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
  }

  @Override
  public GetSelectedCashPaymentOption get() {
    // The restaurant repository is requested first and the cash composition repository second. The
    // second provider is not called if the first one throws.
    return newInstance(restaurantRepositoryProvider.get(), cashCompositionRepositoryProvider.get());
  }

  public static GetSelectedCashPaymentOption_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    return new GetSelectedCashPaymentOption_Factory(restaurantRepositoryProvider, cashCompositionRepositoryProvider);
  }

  // Passes the two repositories straight to the GetSelectedCashPaymentOption constructor, in this
  // order.
  public static GetSelectedCashPaymentOption newInstance(RestaurantRepository restaurantRepository, CashCompositionRepository cashCompositionRepository) {
    return new GetSelectedCashPaymentOption(restaurantRepository, cashCompositionRepository);
  }
}
