/*
 * Supplies EtaDataMapper objects; the mapper has no dependencies, so one shared factory, created
 * on first use in the holder class, returns a new mapper from every get call.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

public final class EtaDataMapper_Factory implements Factory<EtaDataMapper> {
  @Override
  public EtaDataMapper get() {
    return newInstance();
  }

  public static EtaDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtaDataMapper newInstance() {
    return new EtaDataMapper();
  }

  private static final class InstanceHolder {
    private static final EtaDataMapper_Factory INSTANCE = new EtaDataMapper_Factory();
  }
}
