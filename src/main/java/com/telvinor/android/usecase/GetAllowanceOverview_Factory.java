/*
 * Dagger factory for GetAllowanceOverview, built from providers of the allowance overview
 * repository, user, client ids, country and the allowance overview mapper. The providers are
 * stored as given and read only when get() runs. Every get() call therefore fetches each
 * dependency and constructs a new GetAllowanceOverview through newInstance. create is the static
 * way to obtain the factory, and newInstance skips the providers entirely.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAllowanceOverview_Factory implements Factory<GetAllowanceOverview> {
  private final Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // The mapper is injected alongside the repositories and passed as the last constructor argument.
  private final Provider<AllowanceOverviewMapper> mapperProvider;

  public GetAllowanceOverview_Factory(Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceOverviewMapper> mapperProvider) {
    this.allowanceOverviewRepositoryProvider = allowanceOverviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAllowanceOverview get() {
    // Java evaluates the five provider.get() calls left to right, so dependencies are created in
    // this order: repository, user, client ids, country, mapper.
    return newInstance(allowanceOverviewRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetAllowanceOverview_Factory create(Provider<AllowanceOverviewRepository> allowanceOverviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AllowanceOverviewMapper> mapperProvider) {
    return new GetAllowanceOverview_Factory(allowanceOverviewRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, mapperProvider);
  }

  // The parameter order mirrors the GetAllowanceOverview constructor, and because all types
  // differ, a mismatched order is a compile error.
  public static GetAllowanceOverview newInstance(AllowanceOverviewRepository allowanceOverviewRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, AllowanceOverviewMapper mapper) {
    return new GetAllowanceOverview(allowanceOverviewRepository, userRepository, clientIdsRepository, countryRepository, mapper);
  }
}
