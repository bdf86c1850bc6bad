/*
 * Supplies GetTippingPaymentStatus objects to Dagger from a TippingPaymentStatusRepository
 * provider and a TippingPaymentStatusMapper provider, both resolved on each get() and handed to
 * the GetTippingPaymentStatus constructor.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTippingPaymentStatus_Factory implements Factory<GetTippingPaymentStatus> {
  private final Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider;

  private final Provider<TippingPaymentStatusMapper> mapperProvider;

  public GetTippingPaymentStatus_Factory(Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider,
      Provider<TippingPaymentStatusMapper> mapperProvider) {
    this.tippingPaymentStatusRepositoryProvider = tippingPaymentStatusRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentStatus get() {
    // The repository is resolved before the mapper, and every call yields a newly constructed
    // GetTippingPaymentStatus.
    return newInstance(tippingPaymentStatusRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentStatus_Factory create(Provider<TippingPaymentStatusRepository> tippingPaymentStatusRepositoryProvider,
      Provider<TippingPaymentStatusMapper> mapperProvider) {
    // Wraps the providers in a new factory without resolving them.
    return new GetTippingPaymentStatus_Factory(tippingPaymentStatusRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentStatus newInstance(TippingPaymentStatusRepository tippingPaymentStatusRepository, TippingPaymentStatusMapper mapper) {
    // Bypasses the providers. get() routes through here, so construction happens in one place.
    return new GetTippingPaymentStatus(tippingPaymentStatusRepository, mapper);
  }
}
