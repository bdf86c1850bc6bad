/*
 * Dagger factory that builds GetOrderFlow from a provider of OrderModeAndOrderFlowRepositoryImpl.
 * get() resolves the provider on each call and constructs the use case through newInstance.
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
public final class GetOrderFlow_Factory implements Factory<GetOrderFlow> {
  // The dependency is typed as the concrete Impl class, so the binding must supply exactly that
  // class rather than another implementation of an interface.
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderFlow_Factory(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderFlow get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderFlow_Factory create(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderFlow_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetOrderFlow newInstance(OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetOrderFlow(orderModeAndOrderFlowRepository);
  }
}
