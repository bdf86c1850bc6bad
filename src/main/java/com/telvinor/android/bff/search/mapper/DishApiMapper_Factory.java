/*
 * Supplies DishApiMapper objects, each built around an EtaApiMapper taken from the stored
 * provider.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishApiMapper_Factory implements Factory<DishApiMapper> {
  private final Provider<EtaApiMapper> etaApiMapperProvider;

  public DishApiMapper_Factory(Provider<EtaApiMapper> etaApiMapperProvider) {
    this.etaApiMapperProvider = etaApiMapperProvider;
  }

  @Override
  public DishApiMapper get() {
    // The provider is consulted on each get call rather than in the constructor, so the
    // EtaApiMapper is only resolved when a DishApiMapper is actually requested.
    return newInstance(etaApiMapperProvider.get());
  }

  public static DishApiMapper_Factory create(Provider<EtaApiMapper> etaApiMapperProvider) {
    return new DishApiMapper_Factory(etaApiMapperProvider);
  }

  public static DishApiMapper newInstance(EtaApiMapper etaApiMapper) {
    return new DishApiMapper(etaApiMapper);
  }
}
