/*
 * Builds a SearchRestaurantsPageUiMapper around one SearchRestaurantUiMapper, which it draws from
 * a stored Provider on each get. It mirrors the dishes-page factory: one dependency, no caching,
 * and newInstance for callers that already hold the restaurant mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantsPageUiMapper_Factory implements Factory<SearchRestaurantsPageUiMapper> {
  private final Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider;

  public SearchRestaurantsPageUiMapper_Factory(
      Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider) {
    this.searchRestaurantUiMapperProvider = searchRestaurantUiMapperProvider;
  }

  @Override
  public SearchRestaurantsPageUiMapper get() {
    // Each page mapper built here gets whatever restaurant mapper the Provider returns now. If
    // that Provider is SearchRestaurantUiMapper_Factory, every call builds a new restaurant mapper
    // from its five Providers.
    return newInstance(searchRestaurantUiMapperProvider.get());
  }

  public static SearchRestaurantsPageUiMapper_Factory create(
      Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider) {
    return new SearchRestaurantsPageUiMapper_Factory(searchRestaurantUiMapperProvider);
  }

  public static SearchRestaurantsPageUiMapper newInstance(
      SearchRestaurantUiMapper searchRestaurantUiMapper) {
    return new SearchRestaurantsPageUiMapper(searchRestaurantUiMapper);
  }
}
