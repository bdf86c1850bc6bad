/*
 * Builds SearchRemoteDataSourceImpl objects for dependency injection from four providers: a
 * SearchService and three mappers. The constructor and create only store the providers, so nothing
 * is resolved then. When get runs, it asks each provider for its value and hands the four results
 * to newInstance, which calls the SearchRemoteDataSourceImpl constructor in the same order.
 * newInstance can also be called directly with objects already in hand, skipping the providers.
 */
package com.telvinor.android.bff.search.datasource;

import com.telvinor.android.bff.search.mapper.OrderModeApiMapper;
import com.telvinor.android.bff.search.mapper.SearchPageApiMapper;
import com.telvinor.android.bff.search.mapper.SearchTypeApiMapper;
import com.telvinor.android.bff.search.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteDataSourceImpl_Factory implements Factory<SearchRemoteDataSourceImpl> {
  private final Provider<SearchService> searchServiceProvider;

  /**
   * Despite its name, this field supplies the SearchPageApiMapper, which newInstance passes as the
   * second constructor argument.
   */
  private final Provider<SearchPageApiMapper> restaurantsPageApiMapperProvider;

  private final Provider<SearchTypeApiMapper> searchSelectTypeApiMapperProvider;

  private final Provider<OrderModeApiMapper> orderModeApiMapperProvider;

  public SearchRemoteDataSourceImpl_Factory(Provider<SearchService> searchServiceProvider,
      Provider<SearchPageApiMapper> restaurantsPageApiMapperProvider,
      Provider<SearchTypeApiMapper> searchSelectTypeApiMapperProvider,
      Provider<OrderModeApiMapper> orderModeApiMapperProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.restaurantsPageApiMapperProvider = restaurantsPageApiMapperProvider;
    this.searchSelectTypeApiMapperProvider = searchSelectTypeApiMapperProvider;
    this.orderModeApiMapperProvider = orderModeApiMapperProvider;
  }

  @Override
  public SearchRemoteDataSourceImpl get() {
    // Java evaluates arguments left to right, so the service provider is queried first and the
    // order-mode mapper last. A null provider in any field surfaces here as a
    // NullPointerException, not at construction.
    return newInstance(searchServiceProvider.get(), restaurantsPageApiMapperProvider.get(), searchSelectTypeApiMapperProvider.get(), orderModeApiMapperProvider.get());
  }

  public static SearchRemoteDataSourceImpl_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchPageApiMapper> restaurantsPageApiMapperProvider,
      Provider<SearchTypeApiMapper> searchSelectTypeApiMapperProvider,
      Provider<OrderModeApiMapper> orderModeApiMapperProvider) {
    return new SearchRemoteDataSourceImpl_Factory(searchServiceProvider, restaurantsPageApiMapperProvider, searchSelectTypeApiMapperProvider, orderModeApiMapperProvider);
  }

  public static SearchRemoteDataSourceImpl newInstance(SearchService searchService,
      SearchPageApiMapper restaurantsPageApiMapper,
      SearchTypeApiMapper searchSelectTypeApiMapper, OrderModeApiMapper orderModeApiMapper) {
    return new SearchRemoteDataSourceImpl(searchService, restaurantsPageApiMapper, searchSelectTypeApiMapper, orderModeApiMapper);
  }
}
