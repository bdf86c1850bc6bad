/*
 * Builds OrderFlowTimeoutRepositoryImpl objects for Dagger around a ValueDataSource of Long
 * values. create() keeps the provider. Each get() resolves it and passes the result to
 * newInstance(), which calls the constructor.
 */
package com.telvinor.android.repositories.orderflowtimeout.repository;

import com.telvinor.android.repositories.generic.ValueDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderFlowTimeoutRepositoryImpl_Factory implements Factory<OrderFlowTimeoutRepositoryImpl> {
  // This is typed by the generic interface, so the repository receives whichever
  // ValueDataSource<Long> binding Dagger supplies.
  private final Provider<ValueDataSource<Long>> datasourceProvider;

  public OrderFlowTimeoutRepositoryImpl_Factory(Provider<ValueDataSource<Long>> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public OrderFlowTimeoutRepositoryImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static OrderFlowTimeoutRepositoryImpl_Factory create(Provider<ValueDataSource<Long>> datasourceProvider) {
    return new OrderFlowTimeoutRepositoryImpl_Factory(datasourceProvider);
  }

  public static OrderFlowTimeoutRepositoryImpl newInstance(ValueDataSource<Long> datasource) {
    return new OrderFlowTimeoutRepositoryImpl(datasource);
  }
}
