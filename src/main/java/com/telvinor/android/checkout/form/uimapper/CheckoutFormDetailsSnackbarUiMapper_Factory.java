/*
 * Builds a CheckoutFormDetailsSnackbarUiMapper from its single TextProvider dependency: create
 * stores the provider, get() resolves it and calls newInstance, which runs the constructor.
 */
package com.telvinor.android.checkout.form.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFormDetailsSnackbarUiMapper_Factory implements Factory<CheckoutFormDetailsSnackbarUiMapper> {
  private final Provider<TextProvider> textProvider;

  public CheckoutFormDetailsSnackbarUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public CheckoutFormDetailsSnackbarUiMapper get() {
    // Each call makes a new mapper; only the TextProvider's own scoping decides whether mappers
    // share one text provider.
    return newInstance(textProvider.get());
  }

  public static CheckoutFormDetailsSnackbarUiMapper_Factory create(
      Provider<TextProvider> textProvider) {
    return new CheckoutFormDetailsSnackbarUiMapper_Factory(textProvider);
  }

  public static CheckoutFormDetailsSnackbarUiMapper newInstance(TextProvider textProvider) {
    return new CheckoutFormDetailsSnackbarUiMapper(textProvider);
  }
}
