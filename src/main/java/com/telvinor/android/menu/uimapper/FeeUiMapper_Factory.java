/*
 * Supplies FeeUiMapper instances to Dagger. The constructor stores a TextProvider provider, and
 * each get call resolves it and hands the result to newInstance, which can also be called on its
 * own when a TextProvider is already at hand.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeUiMapper_Factory implements Factory<FeeUiMapper> {
  private final Provider<TextProvider> textProvider;

  public FeeUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public FeeUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static FeeUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new FeeUiMapper_Factory(textProvider);
  }

  public static FeeUiMapper newInstance(TextProvider textProvider) {
    return new FeeUiMapper(textProvider);
  }
}
