/*
 * Builds GetOrderMode use cases for the dependency graph, taking the one repository they need from
 * a stored provider each time an instance is asked for.
 */
package com.telvinor.android.domain.ordermode.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderMode_Factory implements Factory<GetOrderMode> {
  /**
   * The provider is kept instead of being resolved in the constructor, so the repository is looked
   * up again on every get(). Whether each lookup returns a shared or a fresh repository is decided
   * by the provider.
   */
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public GetOrderMode_Factory(
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderMode get() {
    return newInstance(orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderMode_Factory create(
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderMode_Factory(orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetOrderMode newInstance(
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetOrderMode(orderModeAndOrderFlowRepository);
  }
}
