/*
 * Supplies RestaurantClosedUiMapper instances to Dagger, resolving the TextProvider provider on
 * each get() and passing the result to the mapper constructor.
 */
package com.telvinor.android.orderdetails.mapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantClosedUiMapper_Factory implements Factory<RestaurantClosedUiMapper> {
  private final Provider<TextProvider> textProvider;

  public RestaurantClosedUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public RestaurantClosedUiMapper get() {
    // A new mapper is built on every call; only the TextProvider may be shared, depending on its
    // provider.
    return newInstance(textProvider.get());
  }

  public static RestaurantClosedUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new RestaurantClosedUiMapper_Factory(textProvider);
  }

  public static RestaurantClosedUiMapper newInstance(TextProvider textProvider) {
    return new RestaurantClosedUiMapper(textProvider);
  }
}
