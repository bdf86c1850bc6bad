/*
 * Supplies a PartnerTypeLocalDataSource from RestaurantModule's companion without any
 * dependencies. A single factory is shared through create(). get() forwards to the static method,
 * which refuses a null result.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory implements Factory<PartnerTypeLocalDataSource> {
  public RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory() {
  }

  @Override
  public PartnerTypeLocalDataSource get() {
    return providePartnerTypeLocalDataSource();
  }

  public static RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory create() {
    // Returns the shared instance; the holder class is initialized by the JVM on its first use, so
    // the factory is built lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static PartnerTypeLocalDataSource providePartnerTypeLocalDataSource() {
    // Each call goes back to the companion; a null data source throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RestaurantModule.Companion.providePartnerTypeLocalDataSource());
  }

  private static final class InstanceHolder {
    private static final RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory INSTANCE = new RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory();
  }
}
