/*
 * Dagger factory for GetOrderMode, fed by a provider of the same
 * OrderModeAndOrderFlowRepositoryImpl type that GetOrderFlow_Factory uses. get() reads the
 * provider on each call and delegates to newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOrderMode_Factory implements Factory<GetOrderMode> {
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderMode_Factory(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderMode get() {
    // Whether GetOrderMode and GetOrderFlow share one repository instance depends on what the
    // provider returns, not on this factory.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderMode_Factory create(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetOrderMode newInstance(OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetOrderMode(orderModeAndOrderFlowRepository);
  }
}
