/*
 * Builds SetOrderMode use cases, resolving the order mode and order flow repository from a stored
 * provider whenever get() runs and passing it to the use case constructor.
 */
package com.telvinor.android.domain.ordermode.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderMode_Factory implements Factory<SetOrderMode> {
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public SetOrderMode_Factory(
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetOrderMode get() {
    // Each call goes through newInstance, which uses new, so every get() returns a separate
    // SetOrderMode even when the provider hands back the same repository.
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetOrderMode_Factory create(
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new SetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static SetOrderMode newInstance(
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new SetOrderMode(orderModeAndOrderFlowRepository);
  }
}
