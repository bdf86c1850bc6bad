/*
 * Supplies CuisineApiMapper objects, which take no dependencies: get builds a fresh mapper on
 * every call, and create returns one factory held in a lazily initialized nested class.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

public final class CuisineApiMapper_Factory implements Factory<CuisineApiMapper> {
  @Override
  public CuisineApiMapper get() {
    return newInstance();
  }

  public static CuisineApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisineApiMapper newInstance() {
    return new CuisineApiMapper();
  }

  private static final class InstanceHolder {
    private static final CuisineApiMapper_Factory INSTANCE = new CuisineApiMapper_Factory();
  }
}
