/*
 * Builds IdealBanksRemoteDataSourceImpl objects for Dagger by taking a service, an API
 * configuration and a mapper from three providers and passing them to the constructor. create
 * wraps the providers once, and each get asks every provider again, so those providers' scoping
 * decides whether the dependencies are shared or fresh. newInstance is the plain constructor call
 * for callers that already hold all three dependencies.
 */
package com.telvinor.citymeal.datasources;

import com.telvinor.citymeal.configuration.ApiConfiguration;
import com.telvinor.citymeal.mapper.IdealBanksApiToDataMapper;
import com.telvinor.citymeal.service.IdealBanksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdealBanksRemoteDataSourceImpl_Factory implements Factory<IdealBanksRemoteDataSourceImpl> {
  private final Provider<IdealBanksService> idealBanksServiceProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<IdealBanksApiToDataMapper> mapperProvider;

  public IdealBanksRemoteDataSourceImpl_Factory(
      Provider<IdealBanksService> idealBanksServiceProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<IdealBanksApiToDataMapper> mapperProvider) {
    this.idealBanksServiceProvider = idealBanksServiceProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdealBanksRemoteDataSourceImpl get() {
    // Providers are read in constructor order: service, then configuration, then mapper.
    return newInstance(idealBanksServiceProvider.get(), apiConfigurationProvider.get(), mapperProvider.get());
  }

  public static IdealBanksRemoteDataSourceImpl_Factory create(
      Provider<IdealBanksService> idealBanksServiceProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<IdealBanksApiToDataMapper> mapperProvider) {
    return new IdealBanksRemoteDataSourceImpl_Factory(idealBanksServiceProvider, apiConfigurationProvider, mapperProvider);
  }

  public static IdealBanksRemoteDataSourceImpl newInstance(IdealBanksService idealBanksService,
      ApiConfiguration apiConfiguration, IdealBanksApiToDataMapper mapper) {
    return new IdealBanksRemoteDataSourceImpl(idealBanksService, apiConfiguration, mapper);
  }
}
