/*
 * Builds GetRoute objects for Dagger from providers of the selected location, country and route
 * repositories. The three providers are kept in fields in the order they are later passed on:
 * selected location, country, route. get() resolves them and calls newInstance(), which forwards
 * them by position to the GetRoute constructor.
 */
package com.telvinor.android.domain.routing.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.routing.repository.RouteRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRoute_Factory implements Factory<GetRoute> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public GetRoute_Factory(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    // The order of these assignments has no effect; only the argument order in get() decides which
    // provider is queried first.
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public GetRoute get() {
    return newInstance(selectedLocationRepositoryProvider.get(), countryRepositoryProvider.get(), routeRepositoryProvider.get());
  }

  public static GetRoute_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new GetRoute_Factory(selectedLocationRepositoryProvider, countryRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Builds the use case from ready repositories without going through providers, and each call
   * creates a separate GetRoute.
   */
  public static GetRoute newInstance(SelectedLocationRepository selectedLocationRepository,
      CountryRepository countryRepository, RouteRepository routeRepository) {
    return new GetRoute(selectedLocationRepository, countryRepository, routeRepository);
  }
}
