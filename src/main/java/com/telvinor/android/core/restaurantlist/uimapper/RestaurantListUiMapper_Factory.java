/*
 * Creates RestaurantListUiMapper from a TextProvider and a RestaurantListItemUiMapper, both taken
 * from providers on each get(). The item mapper provider can be a
 * RestaurantListItemUiMapper_Factory, which needs its own TextProvider provider. The list mapper
 * and its item mapper then each receive a TextProvider through separate provider calls.
 */
package com.telvinor.android.core.restaurantlist.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListUiMapper_Factory implements Factory<RestaurantListUiMapper> {
  private final Provider<TextProvider> textProviderProvider;

  private final Provider<RestaurantListItemUiMapper> restaurantListItemUiMapperProvider;

  public RestaurantListUiMapper_Factory(Provider<TextProvider> textProviderProvider,
      Provider<RestaurantListItemUiMapper> restaurantListItemUiMapperProvider) {
    this.textProviderProvider = textProviderProvider;
    this.restaurantListItemUiMapperProvider = restaurantListItemUiMapperProvider;
  }

  @Override
  public RestaurantListUiMapper get() {
    // The TextProvider is read before the item mapper, matching the constructor order, and a fresh
    // list mapper is returned on every call.
    return newInstance(textProviderProvider.get(), restaurantListItemUiMapperProvider.get());
  }

  public static RestaurantListUiMapper_Factory create(Provider<TextProvider> textProviderProvider,
      Provider<RestaurantListItemUiMapper> restaurantListItemUiMapperProvider) {
    // Returns a new factory per call, bound to the two providers.
    return new RestaurantListUiMapper_Factory(textProviderProvider, restaurantListItemUiMapperProvider);
  }

  public static RestaurantListUiMapper newInstance(TextProvider textProvider, RestaurantListItemUiMapper restaurantListItemUiMapper) {
    return new RestaurantListUiMapper(textProvider, restaurantListItemUiMapper);
  }
}
