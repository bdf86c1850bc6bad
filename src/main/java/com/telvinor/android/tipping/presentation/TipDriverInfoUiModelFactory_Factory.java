/*
 * Builds a TipDriverInfoUiModelFactory for dependency injection from a TextProvider and a Context
 * supplied by two providers. create wraps the providers in a factory object. get resolves both
 * providers and passes the values to newInstance. newInstance calls the constructor directly, so
 * callers that already hold the values can skip the providers.
 */
package com.telvinor.android.tipping.presentation;

import android.content.Context;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipDriverInfoUiModelFactory_Factory implements Factory<TipDriverInfoUiModelFactory> {
  private final Provider<TextProvider> textProvider;

  private final Provider<Context> contextProvider;

  public TipDriverInfoUiModelFactory_Factory(Provider<TextProvider> textProvider,
      Provider<Context> contextProvider) {
    this.textProvider = textProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TipDriverInfoUiModelFactory get() {
    // Each call builds a new instance; whether the TextProvider and Context are shared between
    // calls depends only on what the providers return.
    return newInstance(textProvider.get(), contextProvider.get());
  }

  public static TipDriverInfoUiModelFactory_Factory create(Provider<TextProvider> textProvider,
      Provider<Context> contextProvider) {
    return new TipDriverInfoUiModelFactory_Factory(textProvider, contextProvider);
  }

  public static TipDriverInfoUiModelFactory newInstance(TextProvider textProvider,
      Context context) {
    return new TipDriverInfoUiModelFactory(textProvider, context);
  }
}
