/*
 * Builds a CustomerSupportUiMapper from a TextProvider provider. get() resolves the provider on
 * each call, so each call returns a new mapper. create and newInstance are static routes to the
 * factory and to a direct instance.
 */
package com.telvinor.support.mapper;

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
  private final Provider<TextProvider> textProviderProvider;

  public CustomerSupportUiMapper_Factory(Provider<TextProvider> textProviderProvider) {
    this.textProviderProvider = textProviderProvider;
  }

  @Override
  public CustomerSupportUiMapper get() {
    // Asks the provider on every call; whether the TextProvider is shared depends on the
    // provider's scope.
    return newInstance(textProviderProvider.get());
  }

  public static CustomerSupportUiMapper_Factory create(Provider<TextProvider> textProviderProvider) {
    return new CustomerSupportUiMapper_Factory(textProviderProvider);
  }

  public static CustomerSupportUiMapper newInstance(TextProvider textProvider) {
    return new CustomerSupportUiMapper(textProvider);
  }
}
