/*
 * Supplies GetTippingOptions objects to Dagger from a Tipping provider and a TippingRepository
 * provider, resolving both on each get() and passing them to the constructor.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.tipping.Tipping;
import com.telvinor.android.repositories.tipping.TippingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTippingOptions_Factory implements Factory<GetTippingOptions> {
  private final Provider<Tipping> tippingProvider;

  private final Provider<TippingRepository> tippingRepositoryProvider;

  public GetTippingOptions_Factory(Provider<Tipping> tippingProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    this.tippingProvider = tippingProvider;
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  @Override
  public GetTippingOptions get() {
    // Tipping is resolved before the repository, and every call returns a new GetTippingOptions.
    return newInstance(tippingProvider.get(), tippingRepositoryProvider.get());
  }

  public static GetTippingOptions_Factory create(Provider<Tipping> tippingProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    // The providers are stored, not called, until get() runs.
    return new GetTippingOptions_Factory(tippingProvider, tippingRepositoryProvider);
  }

  public static GetTippingOptions newInstance(Tipping tipping, TippingRepository tippingRepository) {
    // Takes resolved dependencies directly.
    return new GetTippingOptions(tipping, tippingRepository);
  }
}
