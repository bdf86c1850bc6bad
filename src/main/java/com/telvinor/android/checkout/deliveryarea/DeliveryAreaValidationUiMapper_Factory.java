/*
 * Builds DeliveryAreaValidationUiMapper for Dagger from a single TextProvider provider. The
 * provider is called only when get() runs, and each call returns a new mapper.
 */
package com.telvinor.android.checkout.deliveryarea;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAreaValidationUiMapper_Factory implements Factory<DeliveryAreaValidationUiMapper> {
  private final Provider<TextProvider> textProvider;

  public DeliveryAreaValidationUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public DeliveryAreaValidationUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static DeliveryAreaValidationUiMapper_Factory create(
      Provider<TextProvider> textProvider) {
    return new DeliveryAreaValidationUiMapper_Factory(textProvider);
  }

  /**
   * Creates the mapper directly from a TextProvider the caller supplies, without using a provider.
   */
  public static DeliveryAreaValidationUiMapper newInstance(TextProvider textProvider) {
    return new DeliveryAreaValidationUiMapper(textProvider);
  }
}
