/*
 * Builds PlaceOrderRepositoryImpl objects for Dagger from four providers: the remote place-order
 * data source, the parameter mapper, the order mapper and the error mapper. create() and the
 * constructor only store them. Each get() asks the four providers in that order and passes the
 * results to newInstance(), which calls the repository constructor in the same order. No instance
 * is kept, so every get() returns a new repository.
 */
package com.telvinor.android.repositories.placeorder.repository;

import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceOrderRepositoryImpl_Factory implements Factory<PlaceOrderRepositoryImpl> {
  private final Provider<PlaceOrderRemoteDataSource> dataSourceProvider;

  private final Provider<PlaceOrderParameterMapper> parameterMapperProvider;

  // An OrderMapper reaches the repository directly here, and OrderPlacementErrorMapper_Factory
  // also takes one for the error mapper. Whether both receive the same object depends on the
  // OrderMapper binding.
  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<OrderPlacementErrorMapper> errorMapperProvider;

  public PlaceOrderRepositoryImpl_Factory(Provider<PlaceOrderRemoteDataSource> dataSourceProvider,
      Provider<PlaceOrderParameterMapper> parameterMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<OrderPlacementErrorMapper> errorMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.parameterMapperProvider = parameterMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PlaceOrderRepositoryImpl get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked.
    return newInstance(dataSourceProvider.get(), parameterMapperProvider.get(), orderMapperProvider.get(), errorMapperProvider.get());
  }

  public static PlaceOrderRepositoryImpl_Factory create(Provider<PlaceOrderRemoteDataSource> dataSourceProvider,
      Provider<PlaceOrderParameterMapper> parameterMapperProvider,
      Provider<OrderMapper> orderMapperProvider,
      Provider<OrderPlacementErrorMapper> errorMapperProvider) {
    return new PlaceOrderRepositoryImpl_Factory(dataSourceProvider, parameterMapperProvider, orderMapperProvider, errorMapperProvider);
  }

  public static PlaceOrderRepositoryImpl newInstance(PlaceOrderRemoteDataSource dataSource, PlaceOrderParameterMapper parameterMapper, OrderMapper orderMapper, OrderPlacementErrorMapper errorMapper) {
    return new PlaceOrderRepositoryImpl(dataSource, parameterMapper, orderMapper, errorMapper);
  }
}
