/*
 * Builds OrdersLocalDataSourceImpl objects for Dagger from a provider of OrderDataDao and a
 * provider of OrderDataMapper. Each get() resolves the DAO first and the mapper second, then hands
 * both to newInstance(), which calls the constructor in that order. The factory keeps only the two
 * providers, so it holds no built data source between calls.
 */
package com.telvinor.android.repositories.order.datasource;

import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.model.OrderDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersLocalDataSourceImpl_Factory implements Factory<OrdersLocalDataSourceImpl> {
  private final Provider<OrderDataDao> orderDataDaoProvider;

  private final Provider<OrderDataMapper> mapperProvider;

  public OrdersLocalDataSourceImpl_Factory(Provider<OrderDataDao> orderDataDaoProvider,
      Provider<OrderDataMapper> mapperProvider) {
    this.orderDataDaoProvider = orderDataDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrdersLocalDataSourceImpl get() {
    return newInstance(orderDataDaoProvider.get(), mapperProvider.get());
  }

  public static OrdersLocalDataSourceImpl_Factory create(Provider<OrderDataDao> orderDataDaoProvider,
      Provider<OrderDataMapper> mapperProvider) {
    return new OrdersLocalDataSourceImpl_Factory(orderDataDaoProvider, mapperProvider);
  }

  // The argument order matches the constructor: DAO first, then mapper.
  public static OrdersLocalDataSourceImpl newInstance(OrderDataDao orderDataDao, OrderDataMapper mapper) {
    return new OrdersLocalDataSourceImpl(orderDataDao, mapper);
  }
}
