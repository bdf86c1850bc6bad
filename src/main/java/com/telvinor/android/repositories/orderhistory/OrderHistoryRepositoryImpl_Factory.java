/*
 * Builds OrderHistoryRepositoryImpl objects for Dagger from three providers: a
 * CoroutineContextProvider, a RequestHelper and an OrderHistoryDataDomainMapper. create() and the
 * constructor only store the providers. Each get() asks all three in the order they are declared
 * and passes the results to newInstance(), which calls the repository constructor in the same
 * order. Nothing is cached, so each get() returns a new repository.
 */
package com.telvinor.android.repositories.orderhistory;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

  public OrderHistoryRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.orderHistoryDataDomainMapperProvider = orderHistoryDataDomainMapperProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // Arguments are evaluated left to right. If the RequestHelper provider throws, the mapper
    // provider is never asked and no repository is made.
    return newInstance(dispatchersProvider.get(), requestHelperProvider.get(), orderHistoryDataDomainMapperProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    return new OrderHistoryRepositoryImpl_Factory(dispatchersProvider, requestHelperProvider, orderHistoryDataDomainMapperProvider);
  }

  // Builds the repository directly for callers that already hold all three objects.
  public static OrderHistoryRepositoryImpl newInstance(CoroutineContextProvider dispatchers, RequestHelper requestHelper, OrderHistoryDataDomainMapper orderHistoryDataDomainMapper) {
    return new OrderHistoryRepositoryImpl(dispatchers, requestHelper, orderHistoryDataDomainMapper);
  }
}
