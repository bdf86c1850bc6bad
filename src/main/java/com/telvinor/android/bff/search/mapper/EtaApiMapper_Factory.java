/*
 * Supplies EtaApiMapper objects, which take no dependencies; get builds a new mapper every time,
 * and create always returns the single factory kept in InstanceHolder.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

public final class EtaApiMapper_Factory implements Factory<EtaApiMapper> {
  @Override
  public EtaApiMapper get() {
    return newInstance();
  }

  public static EtaApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtaApiMapper newInstance() {
    return new EtaApiMapper();
  }

  private static final class InstanceHolder {
    private static final EtaApiMapper_Factory INSTANCE = new EtaApiMapper_Factory();
  }
}
