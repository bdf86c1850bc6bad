/*
 * Dagger factory for LanguageRepositoryImpl, whose only dependency is an Android Context. get()
 * takes the context from its provider and passes it to newInstance, creating a new repository on
 * each call.
 */
package com.telvinor.android.repositories.config.language;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public LanguageRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LanguageRepositoryImpl_Factory(contextProvider);
  }

  // Builds the repository from a context the caller already holds.
  public static LanguageRepositoryImpl newInstance(Context context) {
    return new LanguageRepositoryImpl(context);
  }
}
