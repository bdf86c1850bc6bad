/*
 * Wires GetDiscountsForProductSize for Dagger from four dependencies: the GetMenu use case plus
 * the server time, country and order mode repositories. The constructor and create() only store
 * the providers. get() resolves each one in declaration order and passes the results to
 * newInstance, which calls the constructor. Every get() therefore builds a new
 * GetDiscountsForProductSize, while whether the dependencies it receives are shared is decided by
 * the providers' bindings.
 */
package com.telvinor.android.domain.menu.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountsForProductSize_Factory implements Factory<GetDiscountsForProductSize> {
  private final Provider<GetMenu> getMenuProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public GetDiscountsForProductSize_Factory(Provider<GetMenu> getMenuProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.getMenuProvider = getMenuProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetDiscountsForProductSize get() {
    // Arguments are evaluated left to right, so GetMenu is resolved first and the order mode
    // repository last. An exception from any provider stops construction before the constructor
    // runs.
    return newInstance(getMenuProvider.get(), serverTimeRepositoryProvider.get(), countryRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetDiscountsForProductSize_Factory create(Provider<GetMenu> getMenuProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new GetDiscountsForProductSize_Factory(getMenuProvider, serverTimeRepositoryProvider, countryRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Callers outside the graph can pass ready-made dependencies here. The parameter order must
   * match the constructor: menu, server time, country, order mode.
   */
  public static GetDiscountsForProductSize newInstance(GetMenu getMenu,
      ServerTimeRepository serverTimeRepository, CountryRepository countryRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new GetDiscountsForProductSize(getMenu, serverTimeRepository, countryRepository, orderModeAndOrderFlowRepository);
  }
}
