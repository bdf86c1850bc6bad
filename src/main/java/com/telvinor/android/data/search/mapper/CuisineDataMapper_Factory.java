/*
 * Supplies CuisineDataMapper objects; the mapper needs no inputs, so create hands back one shared
 * factory and get builds a new mapper on each call.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

public final class CuisineDataMapper_Factory implements Factory<CuisineDataMapper> {
  @Override
  public CuisineDataMapper get() {
    return newInstance();
  }

  public static CuisineDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisineDataMapper newInstance() {
    return new CuisineDataMapper();
  }

  /**
   * The holder class is first loaded when create reads INSTANCE, so the single factory is not
   * built before that.
   */
  private static final class InstanceHolder {
    private static final CuisineDataMapper_Factory INSTANCE = new CuisineDataMapper_Factory();
  }
}
