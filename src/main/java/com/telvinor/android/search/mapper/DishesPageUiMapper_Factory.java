/*
 * Builds a DishesPageUiMapper around a single DishUiMapper. get draws that mapper from the stored
 * Provider and passes it to newInstance, the direct constructor call. No value is cached here, so
 * a repeated get asks the Provider again.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishesPageUiMapper_Factory implements Factory<DishesPageUiMapper> {
  private final Provider<DishUiMapper> dishUiMapperProvider;

  public DishesPageUiMapper_Factory(Provider<DishUiMapper> dishUiMapperProvider) {
    this.dishUiMapperProvider = dishUiMapperProvider;
  }

  @Override
  public DishesPageUiMapper get() {
    return newInstance(dishUiMapperProvider.get());
  }

  public static DishesPageUiMapper_Factory create(Provider<DishUiMapper> dishUiMapperProvider) {
    return new DishesPageUiMapper_Factory(dishUiMapperProvider);
  }

  public static DishesPageUiMapper newInstance(DishUiMapper dishUiMapper) {
    return new DishesPageUiMapper(dishUiMapper);
  }
}
