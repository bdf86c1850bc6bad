/*
 * Creates GetDeliveryAddress use cases from four providers: the delivery address, selected
 * location and country repositories plus a DeliveryAddressMapper. The factory holds the providers
 * unresolved. On each get it reads all four and passes them by position to the use case's
 * constructor, so every call yields a new use case. create mirrors the constructor, and
 * newInstance lets a caller supply values that are already resolved.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryAddress_Factory implements Factory<GetDeliveryAddress> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Typed by DeliveryAddressMapper, so whichever provider is passed here decides whether use cases
   * share one mapper or each receive their own.
   */
  private final Provider<DeliveryAddressMapper> mapperProvider;

  public GetDeliveryAddress_Factory(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDeliveryAddress get() {
    // Arguments are resolved in declaration order, delivery address repository first and mapper
    // last. All four parameter types differ, so passing them in the wrong order would not compile.
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetDeliveryAddress_Factory create(
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new GetDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, countryRepositoryProvider, mapperProvider);
  }

  public static GetDeliveryAddress newInstance(
      DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository,
      CountryRepository countryRepository, DeliveryAddressMapper mapper) {
    // Skips the providers entirely, which is useful when the four collaborators are already at
    // hand.
    return new GetDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, countryRepository, mapper);
  }
}
