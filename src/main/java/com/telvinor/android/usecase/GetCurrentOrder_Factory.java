/*
 * Dagger factory that builds a GetCurrentOrder from a single CurrentOrdersRepository provider.
 * get() reads the provider on every call and constructs a new use case through newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentOrder_Factory implements Factory<GetCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public GetCurrentOrder_Factory(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public GetCurrentOrder get() {
    // Each call returns a separate GetCurrentOrder instance.
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static GetCurrentOrder_Factory create(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new GetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  // Constructs directly from an existing repository, bypassing the provider.
  public static GetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new GetCurrentOrder(currentOrdersRepository);
  }
}
