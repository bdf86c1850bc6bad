/*
 * Builds FoodTrackerEventsRepositoryImpl objects for Dagger from three providers: a remote data
 * source, an event model mapper and an error mapper. The providers are captured once through
 * create or the constructor. Each get pulls one value from each provider and hands them to
 * newInstance, which calls the repository constructor. The factory keeps no other state, so
 * whether collaborators are shared or fresh is decided by the providers it was given.
 */
package com.telvinor.android.data.foodtracker.repository;

import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource;
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventErrorMapper;
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodTrackerEventsRepositoryImpl_Factory implements Factory<FoodTrackerEventsRepositoryImpl> {
  private final Provider<FoodTrackerEventsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FoodTrackerEventMapper> modelMapperProvider;

  private final Provider<FoodTrackerEventErrorMapper> errorMapperProvider;

  public FoodTrackerEventsRepositoryImpl_Factory(
      Provider<FoodTrackerEventsRemoteDataSource> remoteDataSourceProvider,
      Provider<FoodTrackerEventMapper> modelMapperProvider,
      Provider<FoodTrackerEventErrorMapper> errorMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public FoodTrackerEventsRepositoryImpl get() {
    // Providers are queried left to right on every call, so unscoped providers give each new
    // repository its own collaborators.
    return newInstance(remoteDataSourceProvider.get(), modelMapperProvider.get(), errorMapperProvider.get());
  }

  public static FoodTrackerEventsRepositoryImpl_Factory create(
      Provider<FoodTrackerEventsRemoteDataSource> remoteDataSourceProvider,
      Provider<FoodTrackerEventMapper> modelMapperProvider,
      Provider<FoodTrackerEventErrorMapper> errorMapperProvider) {
    return new FoodTrackerEventsRepositoryImpl_Factory(remoteDataSourceProvider, modelMapperProvider, errorMapperProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the repository without any
   * providers.
   */
  public static FoodTrackerEventsRepositoryImpl newInstance(
      FoodTrackerEventsRemoteDataSource remoteDataSource, FoodTrackerEventMapper modelMapper,
      FoodTrackerEventErrorMapper errorMapper) {
    return new FoodTrackerEventsRepositoryImpl(remoteDataSource, modelMapper, errorMapper);
  }
}
