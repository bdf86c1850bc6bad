/*
 * Supplies IdealBanksApiToDataMapper objects for Dagger; the factory holds no state, so create
 * returns one shared factory while get builds a new mapper on each call.
 */
package com.telvinor.citymeal.mapper;

import dagger.internal.Factory;

public final class IdealBanksApiToDataMapper_Factory implements Factory<IdealBanksApiToDataMapper> {
  @Override
  public IdealBanksApiToDataMapper get() {
    return newInstance();
  }

  public static IdealBanksApiToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdealBanksApiToDataMapper newInstance() {
    return new IdealBanksApiToDataMapper();
  }

  private static final class InstanceHolder {
    private static final IdealBanksApiToDataMapper_Factory INSTANCE = new IdealBanksApiToDataMapper_Factory();
  }
}
