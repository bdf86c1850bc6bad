/*
 * Supplies a RestaurantListLocalDataSource from RestaurantModule's companion, which needs no
 * dependencies. One factory instance is shared through create(). Each get() calls the static
 * method, which rejects a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory implements Factory<RestaurantListLocalDataSource> {
  public RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory() {
  }

  @Override
  public RestaurantListLocalDataSource get() {
    return provideRestaurantListMemoryDataSource();
  }

  public static RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory create() {
    // Returns the shared instance; the JVM initializes the holder class on first use, so the
    // factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantListLocalDataSource provideRestaurantListMemoryDataSource() {
    // The companion is called on every get(), and a null result throws; whether the same list
    // source is reused depends on the binding.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideRestaurantListMemoryDataSource());
  }

  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory();
  }
}
