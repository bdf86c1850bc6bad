/*
 * Builds OrderDetailsRepositoryImpl objects for Dagger from providers of the remote and local
 * order details data sources. create() keeps the two providers. Each get() resolves the remote
 * one, then the local one, and passes them to newInstance(), which calls the constructor. Nothing
 * is cached here, so every get() returns a new repository.
 */
package com.telvinor.android.repositories.orderdetails;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsRepositoryImpl_Factory implements Factory<OrderDetailsRepositoryImpl> {
  private final Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OrderDetailsLocalDataSource> localDataSourceProvider;

  public OrderDetailsRepositoryImpl_Factory(Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OrderDetailsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static OrderDetailsRepositoryImpl_Factory create(Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    return new OrderDetailsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  // Can also be called without providers when both data sources are already at hand. The remote
  // one must come first to match the constructor.
  public static OrderDetailsRepositoryImpl newInstance(OrderDetailsRemoteDataSource remoteDataSource, OrderDetailsLocalDataSource localDataSource) {
    return new OrderDetailsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
