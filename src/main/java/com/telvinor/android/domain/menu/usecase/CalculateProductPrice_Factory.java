/*
 * Produces CalculateProductPrice objects for Dagger by combining a GetMenu use case with an
 * OrderModeAndOrderFlowRepository. get() resolves both from their providers in that order and
 * constructs a fresh CalculateProductPrice through newInstance.
 */
package com.telvinor.android.domain.menu.usecase;

import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateProductPrice_Factory implements Factory<CalculateProductPrice> {
  /**
   * Yields a use case rather than a repository. The resulting GetMenu object becomes the first
   * constructor argument of CalculateProductPrice.
   */
  private final Provider<GetMenu> getMenuProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public CalculateProductPrice_Factory(Provider<GetMenu> getMenuProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.getMenuProvider = getMenuProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public CalculateProductPrice get() {
    return newInstance(getMenuProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static CalculateProductPrice_Factory create(Provider<GetMenu> getMenuProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new CalculateProductPrice_Factory(getMenuProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Argument order here must match the CalculateProductPrice constructor, with GetMenu first and
   * then the order mode repository. get() and create() follow the same order.
   */
  public static CalculateProductPrice newInstance(GetMenu getMenu,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new CalculateProductPrice(getMenu, orderModeAndOrderFlowRepository);
  }
}
