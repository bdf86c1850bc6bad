/*
 * Supplies GetTippingPaymentMethods objects to Dagger by resolving a country repository, a tipping
 * payment repository and a TippingPaymentMethodMapper on each get() and passing them, in that
 * order, to the GetTippingPaymentMethods constructor.
 */
package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTippingPaymentMethods_Factory implements Factory<GetTippingPaymentMethods> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider;

  // Yields a TippingPaymentMethodMapper, the type that TippingPaymentMethodMapper_Factory builds
  // from no dependencies.
  private final Provider<TippingPaymentMethodMapper> mapperProvider;

  public GetTippingPaymentMethods_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider,
      Provider<TippingPaymentMethodMapper> mapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.tippingPaymentRepositoryProvider = tippingPaymentRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTippingPaymentMethods get() {
    // Each call resolves all three providers once, left to right, and constructs a new use case
    // object.
    return newInstance(countryRepositoryProvider.get(), tippingPaymentRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetTippingPaymentMethods_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPaymentRepository> tippingPaymentRepositoryProvider,
      Provider<TippingPaymentMethodMapper> mapperProvider) {
    // Stores the providers only; resolving waits for get().
    return new GetTippingPaymentMethods_Factory(countryRepositoryProvider, tippingPaymentRepositoryProvider, mapperProvider);
  }

  public static GetTippingPaymentMethods newInstance(CountryRepository countryRepository, TippingPaymentRepository tippingPaymentRepository, TippingPaymentMethodMapper mapper) {
    // Makes the same constructor call as get(), with the dependencies already in hand.
    return new GetTippingPaymentMethods(countryRepository, tippingPaymentRepository, mapper);
  }
}
