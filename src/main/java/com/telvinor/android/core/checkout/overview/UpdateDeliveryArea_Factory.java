/*
 * Builds UpdateDeliveryArea use cases from four providers. Two of them are selected location
 * repositories, and the others are a delivery address repository and a country repository. The
 * constructor and create store the providers, and get() resolves all four and passes them to
 * newInstance. Each get() call therefore yields a new UpdateDeliveryArea, built from whatever the
 * providers return at that moment.
 */
package com.telvinor.android.core.checkout.overview;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateDeliveryArea_Factory implements Factory<UpdateDeliveryArea> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  // Has the same type as selectedLocationRepositoryProvider, so the compiler cannot tell the two
  // apart. Only the field name and argument position keep them distinct.
  private final Provider<SelectedLocationRepository> revampedSelectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public UpdateDeliveryArea_Factory(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<SelectedLocationRepository> revampedSelectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.revampedSelectedLocationRepositoryProvider = revampedSelectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public UpdateDeliveryArea get() {
    // The first two arguments are both SelectedLocationRepository values. Swapping them here, in
    // the constructor or in create would still compile, but it would give UpdateDeliveryArea the
    // wrong repository in each slot.
    return newInstance(selectedLocationRepositoryProvider.get(), revampedSelectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static UpdateDeliveryArea_Factory create(Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<SelectedLocationRepository> revampedSelectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new UpdateDeliveryArea_Factory(selectedLocationRepositoryProvider, revampedSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, countryRepositoryProvider);
  }

  // Calls the UpdateDeliveryArea constructor directly. The two location repositories must be given
  // in the same order that get() uses.
  public static UpdateDeliveryArea newInstance(SelectedLocationRepository selectedLocationRepository, SelectedLocationRepository revampedSelectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, CountryRepository countryRepository) {
    return new UpdateDeliveryArea(selectedLocationRepository, revampedSelectedLocationRepository, deliveryAddressRepository, countryRepository);
  }
}
