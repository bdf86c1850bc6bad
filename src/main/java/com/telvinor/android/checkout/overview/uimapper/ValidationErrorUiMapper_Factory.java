/*
 * Builds ValidationErrorUiMapper objects around a TextProvider: create wraps the given provider in
 * a new factory, and each get resolves that provider once and passes the result to newInstance.
 */
package com.telvinor.android.checkout.overview.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationErrorUiMapper_Factory implements Factory<ValidationErrorUiMapper> {
  private final Provider<TextProvider> textProvider;

  public ValidationErrorUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public ValidationErrorUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static ValidationErrorUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new ValidationErrorUiMapper_Factory(textProvider);
  }

  /**
   * Lets callers that already hold a TextProvider build the mapper directly, without going through
   * a Provider lookup.
   */
  public static ValidationErrorUiMapper newInstance(TextProvider textProvider) {
    return new ValidationErrorUiMapper(textProvider);
  }
}
