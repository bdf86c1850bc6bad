/*
 * Dagger factory for GetDineInOrderDetails that combines a provider of the dine-in order details
 * repository with a provider of DineInDetailsMapper. Both are resolved inside get() on each call
 * and passed to newInstance, which constructs the use case. create only wraps the two providers.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.mapper.DineInDetailsMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDineInOrderDetails_Factory implements Factory<GetDineInOrderDetails> {
  private final Provider<DineInOrderDetailsRepository> dineInRepositoryProvider;

  // The mapper comes from its own provider and is resolved independently of the repository.
  private final Provider<DineInDetailsMapper> dineInDetailsMapperProvider;

  public GetDineInOrderDetails_Factory(Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    this.dineInRepositoryProvider = dineInRepositoryProvider;
    this.dineInDetailsMapperProvider = dineInDetailsMapperProvider;
  }

  @Override
  public GetDineInOrderDetails get() {
    return newInstance(dineInRepositoryProvider.get(), dineInDetailsMapperProvider.get());
  }

  public static GetDineInOrderDetails_Factory create(Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dineInDetailsMapperProvider) {
    return new GetDineInOrderDetails_Factory(dineInRepositoryProvider, dineInDetailsMapperProvider);
  }

  // The repository comes first and the mapper second, matching the GetDineInOrderDetails
  // constructor.
  public static GetDineInOrderDetails newInstance(DineInOrderDetailsRepository dineInRepository, DineInDetailsMapper dineInDetailsMapper) {
    return new GetDineInOrderDetails(dineInRepository, dineInDetailsMapper);
  }
}
