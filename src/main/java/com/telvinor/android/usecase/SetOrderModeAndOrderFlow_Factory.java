/*
 * Makes SetOrderModeAndOrderFlow for Dagger from a provider of
 * OrderModeAndOrderFlowRepositoryImpl. get() resolves the provider and passes the repository to
 * newInstance, so each call builds a new use case. create stores the provider without touching it.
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
public final class SetOrderModeAndOrderFlow_Factory implements Factory<SetOrderModeAndOrderFlow> {
  // Typed to the concrete repository class rather than an interface, so the binding that feeds it
  // must provide OrderModeAndOrderFlowRepositoryImpl itself.
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public SetOrderModeAndOrderFlow_Factory(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetOrderModeAndOrderFlow get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetOrderModeAndOrderFlow_Factory create(Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new SetOrderModeAndOrderFlow_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetOrderModeAndOrderFlow newInstance(OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepository);
  }
}
