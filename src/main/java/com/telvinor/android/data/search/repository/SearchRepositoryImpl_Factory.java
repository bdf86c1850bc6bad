/*
 * Builds SearchRepositoryImpl objects from four parts: a remote search data source, the restaurant
 * page mapper, the dishes page mapper and an order mode mapper from the ordermode package. The
 * constructor only stores four providers. Nothing is resolved until get runs. Then get fetches
 * each dependency and hands them to newInstance. Code that already holds the four objects can call
 * newInstance directly and build a repository without providers.
 */
package com.telvinor.android.data.search.repository;

import com.telvinor.android.data.ordermode.mapper.OrderModeDataMapper;
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource;
import com.telvinor.android.data.search.mapper.DishesPageDataMapper;
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  /**
   * Source of remote search data; a value is taken from it each time get builds a repository.
   */
  private final Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private final Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider;

  private final Provider<DishesPageDataMapper> dishesPageDataMapperProvider;

  /**
   * This mapper comes from the ordermode package, not from the search mappers above, so its
   * provider is wired separately.
   */
  private final Provider<OrderModeDataMapper> orderModeDataMapperProvider;

  public SearchRepositoryImpl_Factory(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider,
      Provider<DishesPageDataMapper> dishesPageDataMapperProvider,
      Provider<OrderModeDataMapper> orderModeDataMapperProvider) {
    this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
    this.searchRestaurantsPageDataMapperProvider = searchRestaurantsPageDataMapperProvider;
    this.dishesPageDataMapperProvider = dishesPageDataMapperProvider;
    this.orderModeDataMapperProvider = orderModeDataMapperProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The providers are queried in parameter order, data source first and order mode mapper last.
    // If any provider throws, no repository is built and the later providers are not called.
    return newInstance(searchRemoteDataSourceProvider.get(), searchRestaurantsPageDataMapperProvider.get(), dishesPageDataMapperProvider.get(), orderModeDataMapperProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider,
      Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider,
      Provider<DishesPageDataMapper> dishesPageDataMapperProvider,
      Provider<OrderModeDataMapper> orderModeDataMapperProvider) {
    return new SearchRepositoryImpl_Factory(searchRemoteDataSourceProvider, searchRestaurantsPageDataMapperProvider, dishesPageDataMapperProvider, orderModeDataMapperProvider);
  }

  /**
   * Passes the four dependencies straight to the repository constructor, in the same order they
   * are received.
   */
  public static SearchRepositoryImpl newInstance(SearchRemoteDataSource searchRemoteDataSource,
      SearchRestaurantsPageDataMapper searchRestaurantsPageDataMapper,
      DishesPageDataMapper dishesPageDataMapper, OrderModeDataMapper orderModeDataMapper) {
    return new SearchRepositoryImpl(searchRemoteDataSource, searchRestaurantsPageDataMapper, dishesPageDataMapper, orderModeDataMapper);
  }
}
