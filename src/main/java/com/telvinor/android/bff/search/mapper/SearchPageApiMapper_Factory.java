/*
 * Supplies SearchPageApiMapper objects, each combining a SearchRestaurantApiMapper and a
 * DishApiMapper. The factory only stores the two providers; get draws one value from each and
 * passes them to newInstance, which can also be called with mappers already in hand.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPageApiMapper_Factory implements Factory<SearchPageApiMapper> {
  private final Provider<SearchRestaurantApiMapper> searchRestaurantApiMapperProvider;

  private final Provider<DishApiMapper> dishApiMapperProvider;

  public SearchPageApiMapper_Factory(
      Provider<SearchRestaurantApiMapper> searchRestaurantApiMapperProvider,
      Provider<DishApiMapper> dishApiMapperProvider) {
    this.searchRestaurantApiMapperProvider = searchRestaurantApiMapperProvider;
    this.dishApiMapperProvider = dishApiMapperProvider;
  }

  @Override
  public SearchPageApiMapper get() {
    // Because Java evaluates arguments left to right, the restaurant mapper is requested before
    // the dish mapper. This order matches the constructor's parameters.
    return newInstance(searchRestaurantApiMapperProvider.get(), dishApiMapperProvider.get());
  }

  public static SearchPageApiMapper_Factory create(
      Provider<SearchRestaurantApiMapper> searchRestaurantApiMapperProvider,
      Provider<DishApiMapper> dishApiMapperProvider) {
    return new SearchPageApiMapper_Factory(searchRestaurantApiMapperProvider, dishApiMapperProvider);
  }

  public static SearchPageApiMapper newInstance(
      SearchRestaurantApiMapper searchRestaurantApiMapper, DishApiMapper dishApiMapper) {
    return new SearchPageApiMapper(searchRestaurantApiMapper, dishApiMapper);
  }
}
