/*
 * Hands Dagger BasketRepositoryImpl objects built around a BasketDataSource taken from a provider.
 * create wraps the provider, and get() resolves it on each call.
 */
package com.telvinor.android.repositories.basket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  private final Provider<BasketDataSource> basketDataSourceProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketDataSource> basketDataSourceProvider) {
    this.basketDataSourceProvider = basketDataSourceProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    // Builds a new repository every time. Repositories share a data source only if the provider
    // keeps returning the same object.
    return newInstance(basketDataSourceProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(
      Provider<BasketDataSource> basketDataSourceProvider) {
    return new BasketRepositoryImpl_Factory(basketDataSourceProvider);
  }

  public static BasketRepositoryImpl newInstance(BasketDataSource basketDataSource) {
    return new BasketRepositoryImpl(basketDataSource);
  }
}
