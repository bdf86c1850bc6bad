/*
 * Supplies a MenuHeaderUrlLocalDataSource from RestaurantModule's companion, which takes no
 * dependencies. One factory instance is shared through create(). Each get() calls the static
 * method, which rejects a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory implements Factory<MenuHeaderUrlLocalDataSource> {
  public RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory() {
  }

  @Override
  public MenuHeaderUrlLocalDataSource get() {
    return provideMenuHeaderUrlLocalDataSource();
  }

  public static RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory create() {
    // Returns the shared instance; the JVM initializes the holder class on first use, so the
    // factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static MenuHeaderUrlLocalDataSource provideMenuHeaderUrlLocalDataSource() {
    // The companion is asked again on every call, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.provideMenuHeaderUrlLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory();
  }
}
