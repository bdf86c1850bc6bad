/*
 * Supplies PlaceTipPayment objects from six Providers: the tipping payment, user, client ids and
 * country repositories, and two mappers, one for tipping payment data and one for Google Pay JSON.
 * get resolves all six when called, and newInstance passes them on to the constructor in the same
 * order.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceTipPayment_Factory implements Factory<PlaceTipPayment> {
  private final Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Named mapperProvider but typed TippingPlacePaymentMapper; it feeds the constructor parameter
  // called mapper.
  private final Provider<TippingPlacePaymentMapper> mapperProvider;

  // The field name says data mapper while the type is GooglePayJSONMapper; it feeds the
  // constructor parameter googlePayDataMapper.
  private final Provider<GooglePayJSONMapper> googlePayDataMapperProvider;

  // Only stores the Providers; no repository or mapper is requested until get.
  public PlaceTipPayment_Factory(Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPlacePaymentMapper> mapperProvider,
      Provider<GooglePayJSONMapper> googlePayDataMapperProvider) {
    this.placeTippingPaymentRepositoryProvider = placeTippingPaymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googlePayDataMapperProvider = googlePayDataMapperProvider;
  }

  @Override
  public PlaceTipPayment get() {
    // Providers are queried in declaration order, the tipping repository first and the Google Pay
    // mapper last. Each call yields a new PlaceTipPayment, whose dependencies are shared with
    // earlier results only where the binding returns a single instance.
    return newInstance(placeTippingPaymentRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), mapperProvider.get(), googlePayDataMapperProvider.get());
  }

  public static PlaceTipPayment_Factory create(Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPlacePaymentMapper> mapperProvider,
      Provider<GooglePayJSONMapper> googlePayDataMapperProvider) {
    return new PlaceTipPayment_Factory(placeTippingPaymentRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, mapperProvider, googlePayDataMapperProvider);
  }

  // The two mappers are the last two parameters, the tipping mapper before the Google Pay mapper.
  // They are distinct types, so swapping them fails to compile.
  public static PlaceTipPayment newInstance(PlaceTippingPaymentRepository placeTippingPaymentRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, CountryRepository countryRepository, TippingPlacePaymentMapper mapper, GooglePayJSONMapper googlePayDataMapper) {
    return new PlaceTipPayment(placeTippingPaymentRepository, userRepository, clientIdsRepository, countryRepository, mapper, googlePayDataMapper);
  }
}
