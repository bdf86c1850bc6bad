/*
 * Supplies FacebookLoginUiMapper objects. get() takes a TextProvider from the stored provider and
 * passes it to newInstance, which calls the mapper's constructor, so every get() returns a new
 * mapper.
 */
package com.telvinor.android.activity.sidebar.login.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginUiMapper_Factory implements Factory<FacebookLoginUiMapper> {
  private final Provider<TextProvider> textProvider;

  public FacebookLoginUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public FacebookLoginUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static FacebookLoginUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new FacebookLoginUiMapper_Factory(textProvider);
  }

  /**
   * Lets a caller that already holds a TextProvider build the mapper without any provider.
   */
  public static FacebookLoginUiMapper newInstance(TextProvider textProvider) {
    return new FacebookLoginUiMapper(textProvider);
  }
}
