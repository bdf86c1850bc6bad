/*
 * Builds DishDataMapper objects from a dish status mapper and an Eta mapper. The constructor only
 * stores the two providers. Neither provider is asked for a value until get runs, and get then
 * passes both results to newInstance.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DishDataMapper_Factory implements Factory<DishDataMapper> {
  private final Provider<DishStatusDataMapper> dishStatusDataMapperProvider;

  private final Provider<EtaDataMapper> etaDataMapperProvider;

  public DishDataMapper_Factory(Provider<DishStatusDataMapper> dishStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    this.dishStatusDataMapperProvider = dishStatusDataMapperProvider;
    this.etaDataMapperProvider = etaDataMapperProvider;
  }

  @Override
  public DishDataMapper get() {
    // The providers are called in constructor order, status mapper first, then Eta mapper. Whether
    // the objects are new or shared depends on each provider.
    return newInstance(dishStatusDataMapperProvider.get(), etaDataMapperProvider.get());
  }

  public static DishDataMapper_Factory create(
      Provider<DishStatusDataMapper> dishStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    return new DishDataMapper_Factory(dishStatusDataMapperProvider, etaDataMapperProvider);
  }

  /**
   * Builds the mapper from objects the caller already holds, with no provider lookup.
   */
  public static DishDataMapper newInstance(DishStatusDataMapper dishStatusDataMapper,
      EtaDataMapper etaDataMapper) {
    return new DishDataMapper(dishStatusDataMapper, etaDataMapper);
  }
}
