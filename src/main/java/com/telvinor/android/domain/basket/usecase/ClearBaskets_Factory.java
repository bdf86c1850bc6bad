/*
 * Builds ClearBaskets instances around a single BasketRepository, taken from the stored provider
 * on every get(), so each call returns a new use case.
 */
package com.telvinor.android.domain.basket.usecase;

import com.telvinor.android.domain.basket.repository.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearBaskets_Factory implements Factory<ClearBaskets> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public ClearBaskets_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public ClearBaskets get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static ClearBaskets_Factory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new ClearBaskets_Factory(basketRepositoryProvider);
  }

  /**
   * Direct construction path shared by get() and by callers that already have a repository.
   */
  public static ClearBaskets newInstance(BasketRepository basketRepository) {
    return new ClearBaskets(basketRepository);
  }
}
