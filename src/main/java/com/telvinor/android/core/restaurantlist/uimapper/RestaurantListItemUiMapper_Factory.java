/*
 * Builds RestaurantListItemUiMapper from a TextProvider, read through a Provider when get() runs.
 * RestaurantListUiMapper_Factory takes a RestaurantListItemUiMapper provider, and this factory can
 * serve as that provider.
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
public final class RestaurantListItemUiMapper_Factory implements Factory<RestaurantListItemUiMapper> {
  private final Provider<TextProvider> textProviderProvider;

  public RestaurantListItemUiMapper_Factory(Provider<TextProvider> textProviderProvider) {
    this.textProviderProvider = textProviderProvider;
  }

  @Override
  public RestaurantListItemUiMapper get() {
    // Each call reads the TextProvider afresh and returns a new mapper; the factory keeps no
    // result.
    return newInstance(textProviderProvider.get());
  }

  public static RestaurantListItemUiMapper_Factory create(Provider<TextProvider> textProviderProvider) {
    return new RestaurantListItemUiMapper_Factory(textProviderProvider);
  }

  // A direct construction path for callers that already hold a TextProvider.
  public static RestaurantListItemUiMapper newInstance(TextProvider textProvider) {
    return new RestaurantListItemUiMapper(textProvider);
  }
}
