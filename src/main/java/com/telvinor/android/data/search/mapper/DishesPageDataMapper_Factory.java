/*
 * Builds DishesPageDataMapper objects that depend on a DishDataMapper. The factory keeps only the
 * provider and reads it on each get call, so no dish mapper is requested until a page mapper is
 * needed.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishesPageDataMapper_Factory implements Factory<DishesPageDataMapper> {
  private final Provider<DishDataMapper> dishDataMapperProvider;

  public DishesPageDataMapper_Factory(Provider<DishDataMapper> dishDataMapperProvider) {
    this.dishDataMapperProvider = dishDataMapperProvider;
  }

  @Override
  public DishesPageDataMapper get() {
    return newInstance(dishDataMapperProvider.get());
  }

  public static DishesPageDataMapper_Factory create(
      Provider<DishDataMapper> dishDataMapperProvider) {
    return new DishesPageDataMapper_Factory(dishDataMapperProvider);
  }

  /**
   * Takes an already built DishDataMapper directly and skips the provider.
   */
  public static DishesPageDataMapper newInstance(DishDataMapper dishDataMapper) {
    return new DishesPageDataMapper(dishDataMapper);
  }
}
