/*
 * Builds the GetCheckoutFormDescription use case from seven collaborators: country, delivery
 * address, selected location and personal details repositories, a delivery address mapper, the
 * order mode and flow repository, and a feature manager. The factory holds only the seven
 * providers, and nothing is resolved until get, which pulls one value from each in declaration
 * order and passes them by position through newInstance to the constructor. create and the
 * constructor both just wrap the providers, so callers may use either.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCheckoutFormDescription_Factory implements Factory<GetCheckoutFormDescription> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  // Typed to the implementation class, so switching to the interface means changing this field,
  // the constructor, create, newInstance and the use case's constructor together.
  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  // Stores the seven providers without resolving or checking them, so building the factory is
  // cheap and a null provider is noticed only when get runs.
  public GetCheckoutFormDescription_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GetCheckoutFormDescription get() {
    // Resolution follows the field order, country first and feature manager last; an exception
    // from any provider ends the call before the later providers are asked and before the use case
    // exists.
    return newInstance(countryRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static GetCheckoutFormDescription_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new GetCheckoutFormDescription_Factory(countryRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressMapperProvider, personalDetailsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, featureManagerProvider);
  }

  // Direct construction path for values that are already resolved; the arguments go through
  // unchanged in the same seven positions.
  public static GetCheckoutFormDescription newInstance(CountryRepository countryRepository, DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressMapper deliveryAddressMapper, PersonalDetailsRepository personalDetailsRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository, FeatureManager featureManager) {
    return new GetCheckoutFormDescription(countryRepository, deliveryAddressRepository, selectedLocationRepository, deliveryAddressMapper, personalDetailsRepository, orderModeAndOrderFlowRepository, featureManager);
  }
}
