/*
 * Dagger factory for ClearCurrentOrder: get pulls a CurrentOrdersRepository from the stored
 * provider and passes it to newInstance, so each call builds a new ClearCurrentOrder with no
 * caching in this class.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCurrentOrder_Factory implements Factory<ClearCurrentOrder> {
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  public ClearCurrentOrder_Factory(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
  }

  @Override
  public ClearCurrentOrder get() {
    return newInstance(currentOrdersRepositoryProvider.get());
  }

  public static ClearCurrentOrder_Factory create(
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider) {
    return new ClearCurrentOrder_Factory(currentOrdersRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository without going through a provider.
   */
  public static ClearCurrentOrder newInstance(CurrentOrdersRepository currentOrdersRepository) {
    return new ClearCurrentOrder(currentOrdersRepository);
  }
}
