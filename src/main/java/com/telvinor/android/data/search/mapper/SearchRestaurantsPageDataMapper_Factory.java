/*
 * Builds SearchRestaurantsPageDataMapper objects, each wrapping one SearchRestaurantDataMapper.
 * The constructor saves the single provider. That provider is read on each get, so the
 * per-restaurant mapper is requested only when a page mapper is asked for.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantsPageDataMapper_Factory implements Factory<SearchRestaurantsPageDataMapper> {
  private final Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider;

  public SearchRestaurantsPageDataMapper_Factory(
      Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider) {
    this.searchRestaurantDataMapperProvider = searchRestaurantDataMapperProvider;
  }

  @Override
  public SearchRestaurantsPageDataMapper get() {
    // Each call reads the provider again, so the page mapper receives whatever instance the
    // provider returns at that moment, shared or new.
    return newInstance(searchRestaurantDataMapperProvider.get());
  }

  public static SearchRestaurantsPageDataMapper_Factory create(
      Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider) {
    return new SearchRestaurantsPageDataMapper_Factory(searchRestaurantDataMapperProvider);
  }

  /**
   * Wraps a SearchRestaurantDataMapper the caller already holds, with no provider involved.
   */
  public static SearchRestaurantsPageDataMapper newInstance(
      SearchRestaurantDataMapper searchRestaurantDataMapper) {
    return new SearchRestaurantsPageDataMapper(searchRestaurantDataMapper);
  }
}
