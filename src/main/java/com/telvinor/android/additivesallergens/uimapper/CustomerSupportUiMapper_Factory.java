/*
 * Supplies CustomerSupportUiMapper instances through Dagger's Factory interface, pulling a
 * TextProvider from the held Provider only when get() runs. The static create and newInstance
 * methods let callers build the factory, or the mapper itself, without going through that
 * interface.
 */
package com.telvinor.android.additivesallergens.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerSupportUiMapper_Factory implements Factory<CustomerSupportUiMapper> {
  private final Provider<TextProvider> textProvider;

  public CustomerSupportUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public CustomerSupportUiMapper get() {
    // Each call builds a fresh mapper, and the provider is asked again every time, so no mapper is
    // cached here.
    return newInstance(textProvider.get());
  }

  public static CustomerSupportUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new CustomerSupportUiMapper_Factory(textProvider);
  }

  public static CustomerSupportUiMapper newInstance(TextProvider textProvider) {
    return new CustomerSupportUiMapper(textProvider);
  }
}
