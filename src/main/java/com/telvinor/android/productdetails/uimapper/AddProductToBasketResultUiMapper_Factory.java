/*
 * Supplies AddProductToBasketResultUiMapper instances built from a TextProvider and a
 * ConsentRequiredUiMapper. The factory holds one Provider per dependency, and create() and the
 * constructor only store them. get() asks both providers for a value and passes the results to
 * newInstance.
 */
package com.telvinor.android.productdetails.uimapper;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToBasketResultUiMapper_Factory implements Factory<AddProductToBasketResultUiMapper> {
  private final Provider<TextProvider> textProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  public AddProductToBasketResultUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider) {
    this.textProvider = textProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
  }

  @Override
  public AddProductToBasketResultUiMapper get() {
    // Nothing is cached: each call to get() reads both providers again and constructs a new
    // mapper, so any sharing depends on what the providers themselves return.
    return newInstance(textProvider.get(), consentRequiredUiMapperProvider.get());
  }

  public static AddProductToBasketResultUiMapper_Factory create(
      Provider<TextProvider> textProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider) {
    return new AddProductToBasketResultUiMapper_Factory(textProvider, consentRequiredUiMapperProvider);
  }

  public static AddProductToBasketResultUiMapper newInstance(TextProvider textProvider,
      ConsentRequiredUiMapper consentRequiredUiMapper) {
    return new AddProductToBasketResultUiMapper(textProvider, consentRequiredUiMapper);
  }
}
