/*
 * Builds SetCurrentOrder objects for Dagger from a provider of CurrentOrdersRepository. Each get()
 * asks the provider for a repository and passes it to newInstance, so every call yields a new
 * SetCurrentOrder. create only wraps a provider, and newInstance lets a caller that already holds
 * a repository skip the provider.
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
public final class SetCurrentOrder_Factory implements Factory<SetCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public SetCurrentOrder_Factory(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public SetCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static SetCurrentOrder_Factory create(Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new SetCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  public static SetCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new SetCurrentOrder(currentOrdersRepository);
  }
}
