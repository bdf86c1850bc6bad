/*
 * Supplies OmnibusProductInfoDataMapper objects through Dagger's Factory interface; the mapper
 * takes no dependencies, so get builds a new one each call.
 */
package com.telvinor.android.data.omnibus.mapper;

import dagger.internal.Factory;

public final class OmnibusProductInfoDataMapper_Factory implements Factory<OmnibusProductInfoDataMapper> {
  @Override
  public OmnibusProductInfoDataMapper get() {
    return newInstance();
  }

  public static OmnibusProductInfoDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OmnibusProductInfoDataMapper newInstance() {
    return new OmnibusProductInfoDataMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create runs.
   */
  private static final class InstanceHolder {
    private static final OmnibusProductInfoDataMapper_Factory INSTANCE = new OmnibusProductInfoDataMapper_Factory();
  }
}
