/*
 * Builds SetCountry use cases from three providers: the country repository, the selected location
 * repository, and the concrete order mode and flow repository class. The constructor and create
 * only store these providers. get() resolves all three and calls newInstance, so every request
 * creates a new SetCountry. newInstance can also be used on its own when the repositories are
 * already at hand.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetCountry_Factory implements Factory<SetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public SetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetCountry get() {
    // Resolves the three providers in declared order on every call. Any caching of the
    // repositories must come from the providers, because this factory keeps no instance of its
    // own.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static SetCountry_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new SetCountry_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  // Takes the concrete OrderModeAndOrderFlowRepositoryImpl rather than an interface, so callers
  // must supply that exact class or a subclass of it.
  public static SetCountry newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new SetCountry(countryRepository, selectedLocationRepository, orderModeAndOrderFlowRepository);
  }
}
