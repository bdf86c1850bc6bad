/*
 * Builds SearchRestaurantDataMapper objects from three collaborators: a cuisine mapper, a
 * restaurant status mapper and an Eta mapper. The constructor sets the three providers once. Each
 * provider is asked for a value only inside get, which passes all three results to newInstance in
 * a fixed order.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRestaurantDataMapper_Factory implements Factory<SearchRestaurantDataMapper> {
  private final Provider<CuisineDataMapper> cuisineDataMapperProvider;

  private final Provider<RestaurantStatusDataMapper> restaurantStatusDataMapperProvider;

  private final Provider<EtaDataMapper> etaDataMapperProvider;

  public SearchRestaurantDataMapper_Factory(
      Provider<CuisineDataMapper> cuisineDataMapperProvider,
      Provider<RestaurantStatusDataMapper> restaurantStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    this.cuisineDataMapperProvider = cuisineDataMapperProvider;
    this.restaurantStatusDataMapperProvider = restaurantStatusDataMapperProvider;
    this.etaDataMapperProvider = etaDataMapperProvider;
  }

  @Override
  public SearchRestaurantDataMapper get() {
    // The providers are read left to right, cuisine, status, Eta, which matches the parameter
    // order of newInstance and of the mapper's constructor. If any provider throws, no mapper is
    // built.
    return newInstance(cuisineDataMapperProvider.get(), restaurantStatusDataMapperProvider.get(), etaDataMapperProvider.get());
  }

  public static SearchRestaurantDataMapper_Factory create(
      Provider<CuisineDataMapper> cuisineDataMapperProvider,
      Provider<RestaurantStatusDataMapper> restaurantStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    return new SearchRestaurantDataMapper_Factory(cuisineDataMapperProvider, restaurantStatusDataMapperProvider, etaDataMapperProvider);
  }

  /**
   * Builds the mapper directly from resolved collaborators and passes them on in the same order.
   */
  public static SearchRestaurantDataMapper newInstance(CuisineDataMapper cuisineDataMapper,
      RestaurantStatusDataMapper restaurantStatusDataMapper, EtaDataMapper etaDataMapper) {
    return new SearchRestaurantDataMapper(cuisineDataMapper, restaurantStatusDataMapper, etaDataMapper);
  }
}
