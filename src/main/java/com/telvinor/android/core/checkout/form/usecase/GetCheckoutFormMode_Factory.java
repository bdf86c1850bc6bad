/*
 * Supplies GetCheckoutFormMode with a country repository, a selected-location repository and a
 * checkout form mode repository. Each get call resolves the three providers in that order and
 * builds a new use case through newInstance. The same form mode repository type is also injected
 * into PrefillCheckoutPage, so whether both use cases share one instance depends on how that type
 * is bound.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCheckoutFormMode_Factory implements Factory<GetCheckoutFormMode> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  // No validation happens here; the providers are kept as handed in, and a null one fails only
  // when get dereferences it.
  public GetCheckoutFormMode_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
  }

  @Override
  public GetCheckoutFormMode get() {
    // If an earlier provider throws, the later ones are never called and no GetCheckoutFormMode is
    // created.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get());
  }

  public static GetCheckoutFormMode_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider) {
    return new GetCheckoutFormMode_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider);
  }

  // Forwards the three resolved values unchanged, in the same order, to the use case's
  // constructor.
  public static GetCheckoutFormMode newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, CheckoutFormModeRepository checkoutFormModeRepository) {
    return new GetCheckoutFormMode(countryRepository, selectedLocationRepository, checkoutFormModeRepository);
  }
}
