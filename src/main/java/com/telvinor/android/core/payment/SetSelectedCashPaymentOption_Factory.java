/*
 * Builds SetSelectedCashPaymentOption use cases from the same two dependency types that
 * GetSelectedCashPaymentOption_Factory uses: a restaurant repository and a cash composition
 * repository. The providers are stored at construction and resolved on each get().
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
public final class SetSelectedCashPaymentOption_Factory implements Factory<SetSelectedCashPaymentOption> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  public SetSelectedCashPaymentOption_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
  }

  @Override
  public SetSelectedCashPaymentOption get() {
    // Resolves the restaurant provider and then the cash composition provider, and returns a new
    // SetSelectedCashPaymentOption on every call.
    return newInstance(restaurantRepositoryProvider.get(), cashCompositionRepositoryProvider.get());
  }

  public static SetSelectedCashPaymentOption_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider) {
    return new SetSelectedCashPaymentOption_Factory(restaurantRepositoryProvider, cashCompositionRepositoryProvider);
  }

  // The two repositories go to the SetSelectedCashPaymentOption constructor by position,
  // restaurant first.
  public static SetSelectedCashPaymentOption newInstance(RestaurantRepository restaurantRepository, CashCompositionRepository cashCompositionRepository) {
    return new SetSelectedCashPaymentOption(restaurantRepository, cashCompositionRepository);
  }
}
