/*
 * Supplies DishStatusDataMapper objects; the mapper takes no arguments, so create returns one
 * shared factory from the nested holder and get builds a new mapper each call.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

public final class DishStatusDataMapper_Factory implements Factory<DishStatusDataMapper> {
  @Override
  public DishStatusDataMapper get() {
    return newInstance();
  }

  public static DishStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishStatusDataMapper newInstance() {
    return new DishStatusDataMapper();
  }

  private static final class InstanceHolder {
    private static final DishStatusDataMapper_Factory INSTANCE = new DishStatusDataMapper_Factory();
  }
}
