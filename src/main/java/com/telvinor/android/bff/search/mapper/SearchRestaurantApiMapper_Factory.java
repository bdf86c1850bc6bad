/*
 * Supplies SearchRestaurantApiMapper objects built from a CuisineApiMapper and an EtaApiMapper,
 * both drawn from stored providers when get is called.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantApiMapper_Factory implements Factory<SearchRestaurantApiMapper> {
  private final Provider<CuisineApiMapper> cuisineApiMapperProvider;

  private final Provider<EtaApiMapper> etaApiMapperProvider;

  public SearchRestaurantApiMapper_Factory(
      Provider<CuisineApiMapper> cuisineApiMapperProvider,
      Provider<EtaApiMapper> etaApiMapperProvider) {
    this.cuisineApiMapperProvider = cuisineApiMapperProvider;
    this.etaApiMapperProvider = etaApiMapperProvider;
  }

  @Override
  public SearchRestaurantApiMapper get() {
    // Whether this EtaApiMapper is the same object given to DishApiMapper depends on how its
    // provider is bound; this factory just calls get on it each time.
    return newInstance(cuisineApiMapperProvider.get(), etaApiMapperProvider.get());
  }

  public static SearchRestaurantApiMapper_Factory create(
      Provider<CuisineApiMapper> cuisineApiMapperProvider,
      Provider<EtaApiMapper> etaApiMapperProvider) {
    return new SearchRestaurantApiMapper_Factory(cuisineApiMapperProvider, etaApiMapperProvider);
  }

  /**
   * Builds the mapper from objects already in hand, bypassing the providers entirely.
   */
  public static SearchRestaurantApiMapper newInstance(CuisineApiMapper cuisineApiMapper,
      EtaApiMapper etaApiMapper) {
    return new SearchRestaurantApiMapper(cuisineApiMapper, etaApiMapper);
  }
}
