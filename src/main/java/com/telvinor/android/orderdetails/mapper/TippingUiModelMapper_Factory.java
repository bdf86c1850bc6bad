/*
 * Supplies TippingUiModelMapper instances to Dagger: create() stores a TextProvider provider, and
 * each get() resolves it and builds a new mapper.
 */
package com.telvinor.android.orderdetails.mapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingUiModelMapper_Factory implements Factory<TippingUiModelMapper> {
  private final Provider<TextProvider> textProvider;

  public TippingUiModelMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public TippingUiModelMapper get() {
    return newInstance(textProvider.get());
  }

  public static TippingUiModelMapper_Factory create(Provider<TextProvider> textProvider) {
    // Returns a new factory each time, unlike factories that take no dependencies.
    return new TippingUiModelMapper_Factory(textProvider);
  }

  public static TippingUiModelMapper newInstance(TextProvider textProvider) {
    return new TippingUiModelMapper(textProvider);
  }
}
