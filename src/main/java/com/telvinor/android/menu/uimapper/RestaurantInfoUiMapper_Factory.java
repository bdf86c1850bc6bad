/*
 * Supplies RestaurantInfoUiMapper instances from an AddressFormatter and a TextProvider. The
 * factory stores one provider for each and resolves them in get, then passes the results to
 * newInstance. The parameter order there (formatter first, text second) matches the mapper's
 * constructor and the signatures of create and the constructor.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoUiMapper_Factory implements Factory<RestaurantInfoUiMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<TextProvider> textProvider;

  public RestaurantInfoUiMapper_Factory(Provider<AddressFormatter> formatAddressProvider,
      Provider<TextProvider> textProvider) {
    this.formatAddressProvider = formatAddressProvider;
    this.textProvider = textProvider;
  }

  @Override
  public RestaurantInfoUiMapper get() {
    // The formatter is resolved before the text provider, and both are requested again on every
    // call.
    return newInstance(formatAddressProvider.get(), textProvider.get());
  }

  public static RestaurantInfoUiMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider, Provider<TextProvider> textProvider) {
    return new RestaurantInfoUiMapper_Factory(formatAddressProvider, textProvider);
  }

  public static RestaurantInfoUiMapper newInstance(AddressFormatter formatAddress,
      TextProvider textProvider) {
    return new RestaurantInfoUiMapper(formatAddress, textProvider);
  }
}
