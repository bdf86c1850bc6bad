/*
 * Supplies GetServerTime objects to Dagger by taking a country repository and a server time
 * repository from their providers on each get() and passing them to the GetServerTime constructor.
 */
package com.telvinor.android.core.time;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetServerTime_Factory implements Factory<GetServerTime> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public GetServerTime_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public GetServerTime get() {
    // The country provider is read before the server time provider, following argument order, and
    // each call returns a newly constructed GetServerTime.
    return newInstance(countryRepositoryProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static GetServerTime_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new GetServerTime_Factory(countryRepositoryProvider, serverTimeRepositoryProvider);
  }

  public static GetServerTime newInstance(CountryRepository countryRepository, ServerTimeRepository serverTimeRepository) {
    return new GetServerTime(countryRepository, serverTimeRepository);
  }
}
