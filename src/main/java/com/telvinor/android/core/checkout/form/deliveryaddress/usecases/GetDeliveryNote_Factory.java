/*
 * Creates GetDeliveryNote use cases from providers of the country, selected location and delivery
 * note repositories. Each get resolves all three providers and hands the values to the use case
 * constructor in that order, so every call yields a new use case. create and newInstance mirror
 * the constructor and that final construction step.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryNote_Factory implements Factory<GetDeliveryNote> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  /**
   * Only stores the three providers; none is called until get.
   */
  public GetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public GetDeliveryNote get() {
    // The country repository comes first here, unlike GetDeliveryAddress_Factory, where the
    // delivery address repository leads. The order follows this use case's constructor.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  public static GetDeliveryNote_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new GetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  public static GetDeliveryNote newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryNoteRepository deliveryNoteRepository) {
    // Takes resolved values directly and bypasses the providers.
    return new GetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
