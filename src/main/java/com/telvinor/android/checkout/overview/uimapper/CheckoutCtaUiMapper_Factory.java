/*
 * Builds CheckoutCtaUiMapper instances for Dagger: get resolves a TextProvider from the stored
 * provider and passes it to newInstance, which calls the mapper's constructor.
 */
package com.telvinor.android.checkout.overview.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutCtaUiMapper_Factory implements Factory<CheckoutCtaUiMapper> {
  /**
   * Resolved again on every get, so each mapper receives whatever this provider supplies at that
   * call.
   */
  private final Provider<TextProvider> textProvider;

  public CheckoutCtaUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public CheckoutCtaUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static CheckoutCtaUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new CheckoutCtaUiMapper_Factory(textProvider);
  }

  public static CheckoutCtaUiMapper newInstance(TextProvider textProvider) {
    return new CheckoutCtaUiMapper(textProvider);
  }
}
