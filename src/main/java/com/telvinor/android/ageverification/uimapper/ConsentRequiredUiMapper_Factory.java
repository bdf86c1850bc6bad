/*
 * Supplies ConsentRequiredUiMapper instances through Dagger's Factory interface, resolving a
 * TextProvider from the held Provider only when get() runs. create wraps an existing Provider in a
 * factory, and newInstance builds the mapper from an already resolved TextProvider.
 */
package com.telvinor.android.ageverification.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentRequiredUiMapper_Factory implements Factory<ConsentRequiredUiMapper> {
  private final Provider<TextProvider> textProvider;

  public ConsentRequiredUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public ConsentRequiredUiMapper get() {
    // Every call constructs a new mapper and queries the provider again, so nothing is cached in
    // this factory.
    return newInstance(textProvider.get());
  }

  public static ConsentRequiredUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new ConsentRequiredUiMapper_Factory(textProvider);
  }

  public static ConsentRequiredUiMapper newInstance(TextProvider textProvider) {
    return new ConsentRequiredUiMapper(textProvider);
  }
}
