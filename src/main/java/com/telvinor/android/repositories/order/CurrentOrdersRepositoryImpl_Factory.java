/*
 * Builds CurrentOrdersRepositoryImpl objects for Dagger, each around an OrdersLocalDataSource
 * taken from the stored provider. create() and the constructor only keep the provider. get()
 * resolves it and passes the result to newInstance(), which calls the constructor, so every call
 * returns a new repository.
 */
package com.telvinor.android.repositories.order;

import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentOrdersRepositoryImpl_Factory implements Factory<CurrentOrdersRepositoryImpl> {
  private final Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider;

  public CurrentOrdersRepositoryImpl_Factory(Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider) {
    this.ordersLocalDataSourceProvider = ordersLocalDataSourceProvider;
  }

  @Override
  public CurrentOrdersRepositoryImpl get() {
    return newInstance(ordersLocalDataSourceProvider.get());
  }

  public static CurrentOrdersRepositoryImpl_Factory create(Provider<OrdersLocalDataSource> ordersLocalDataSourceProvider) {
    return new CurrentOrdersRepositoryImpl_Factory(ordersLocalDataSourceProvider);
  }

  // Lets callers that already hold a data source build the repository without any provider.
  public static CurrentOrdersRepositoryImpl newInstance(OrdersLocalDataSource ordersLocalDataSource) {
    return new CurrentOrdersRepositoryImpl(ordersLocalDataSource);
  }
}
