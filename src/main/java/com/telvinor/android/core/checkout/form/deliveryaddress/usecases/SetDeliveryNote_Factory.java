/*
 * Builds SetDeliveryNote use cases from providers of a country repository, a selected-location
 * repository and a delivery-note repository. This factory uses the delivery-note repository
 * instead of the delivery-address repository used by its neighbours. The providers are stored up
 * front and resolved on each get(), which builds a new SetDeliveryNote through newInstance every
 * time.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetDeliveryNote_Factory implements Factory<SetDeliveryNote> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  // Only records the three providers; none is called and null values are not rejected here.
  public SetDeliveryNote_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
  }

  @Override
  public SetDeliveryNote get() {
    // Queries country, selected-location and delivery-note providers in that order on every call
    // and builds a new use case from them.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryNoteRepositoryProvider.get());
  }

  public static SetDeliveryNote_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider) {
    return new SetDeliveryNote_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryNoteRepositoryProvider);
  }

  // Builds the use case from given instances, bypassing all providers.
  public static SetDeliveryNote newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryNoteRepository deliveryNoteRepository) {
    return new SetDeliveryNote(countryRepository, selectedLocationRepository, deliveryNoteRepository);
  }
}
