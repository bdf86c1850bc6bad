/*
 * Supplies an OrderDetailsLocalDataSource from OrderHistoryModule's companion, which needs no
 * dependencies. One factory instance is shared through create(). Each get() goes to the static
 * provider method, which rejects a null result.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory implements Factory<OrderDetailsLocalDataSource> {
  public OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory() {
  }

  @Override
  public OrderDetailsLocalDataSource get() {
    return provideOrderDetailLocalDataSource();
  }

  public static OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory create() {
    // Returns the single shared instance; the JVM initializes the holder class on its first use,
    // so the factory is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsLocalDataSource provideOrderDetailLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.provideOrderDetailLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory INSTANCE = new OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory();
  }
}
