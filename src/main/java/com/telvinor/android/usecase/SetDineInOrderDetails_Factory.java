/*
 * Supplies SetDineInOrderDetails to Dagger from two providers, one for a
 * DineInOrderDetailsRepository and one for a DineInDetailsMapper. get() asks both providers and
 * hands the results to newInstance, which calls the constructor with them in that order.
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
public final class SetDineInOrderDetails_Factory implements Factory<SetDineInOrderDetails> {
  private final Provider<DineInOrderDetailsRepository> dineInRepositoryProvider;

  private final Provider<DineInDetailsMapper> dataToModelMapperProvider;

  public SetDineInOrderDetails_Factory(Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dataToModelMapperProvider) {
    this.dineInRepositoryProvider = dineInRepositoryProvider;
    this.dataToModelMapperProvider = dataToModelMapperProvider;
  }

  @Override
  public SetDineInOrderDetails get() {
    // Both providers are asked on every call, the repository first. Whether they give shared or
    // new objects depends on how each is bound, not on this factory.
    return newInstance(dineInRepositoryProvider.get(), dataToModelMapperProvider.get());
  }

  public static SetDineInOrderDetails_Factory create(Provider<DineInOrderDetailsRepository> dineInRepositoryProvider,
      Provider<DineInDetailsMapper> dataToModelMapperProvider) {
    return new SetDineInOrderDetails_Factory(dineInRepositoryProvider, dataToModelMapperProvider);
  }

  public static SetDineInOrderDetails newInstance(DineInOrderDetailsRepository dineInRepository, DineInDetailsMapper dataToModelMapper) {
    return new SetDineInOrderDetails(dineInRepository, dataToModelMapper);
  }
}
