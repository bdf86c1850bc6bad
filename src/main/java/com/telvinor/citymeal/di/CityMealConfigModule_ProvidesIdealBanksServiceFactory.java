/*
 * Supplies the IdealBanksService for Dagger by passing a Retrofit instance, read from its provider
 * on each get, to the module's providesIdealBanksService method.
 */
package com.telvinor.citymeal.di;

import com.telvinor.citymeal.service.IdealBanksService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CityMealConfigModule_ProvidesIdealBanksServiceFactory implements Factory<IdealBanksService> {
  private final Provider<Retrofit> retrofitProvider;

  public CityMealConfigModule_ProvidesIdealBanksServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdealBanksService get() {
    return providesIdealBanksService(retrofitProvider.get());
  }

  public static CityMealConfigModule_ProvidesIdealBanksServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CityMealConfigModule_ProvidesIdealBanksServiceFactory(retrofitProvider);
  }

  public static IdealBanksService providesIdealBanksService(Retrofit retrofit) {
    // The module is reached through its INSTANCE field, and a null result makes
    // checkNotNullFromProvides throw a NullPointerException instead of putting null into the
    // object graph.
    return Preconditions.checkNotNullFromProvides(CityMealConfigModule.INSTANCE.providesIdealBanksService(retrofit));
  }
}
