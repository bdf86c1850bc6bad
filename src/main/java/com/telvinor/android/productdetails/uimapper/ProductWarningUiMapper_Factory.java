/*
 * Supplies ProductWarningUiMapper instances built from a single TextProvider held behind a
 * Provider.
 */
package com.telvinor.android.productdetails.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductWarningUiMapper_Factory implements Factory<ProductWarningUiMapper> {
  private final Provider<TextProvider> textProvider;

  public ProductWarningUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public ProductWarningUiMapper get() {
    // The TextProvider is fetched anew on each call and a new mapper is returned every time; the
    // factory caches nothing.
    return newInstance(textProvider.get());
  }

  public static ProductWarningUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new ProductWarningUiMapper_Factory(textProvider);
  }

  public static ProductWarningUiMapper newInstance(TextProvider textProvider) {
    return new ProductWarningUiMapper(textProvider);
  }
}
