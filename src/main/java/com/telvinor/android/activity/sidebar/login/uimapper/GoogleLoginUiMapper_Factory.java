/*
 * Supplies GoogleLoginUiMapper objects. get() reads a TextProvider from the stored provider and
 * hands it to newInstance, whose constructor call makes every get() return a new mapper.
 */
package com.telvinor.android.activity.sidebar.login.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginUiMapper_Factory implements Factory<GoogleLoginUiMapper> {
  private final Provider<TextProvider> textProvider;

  public GoogleLoginUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public GoogleLoginUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static GoogleLoginUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new GoogleLoginUiMapper_Factory(textProvider);
  }

  /**
   * Builds the mapper straight from a TextProvider the caller already holds, with no provider
   * lookup.
   */
  public static GoogleLoginUiMapper newInstance(TextProvider textProvider) {
    return new GoogleLoginUiMapper(textProvider);
  }
}
