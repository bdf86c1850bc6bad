/*
 * Supplies HygieneRatingUiMapper instances. The TextProvider provider stored at construction is
 * resolved inside get, while newInstance does the actual construction, so other code can call
 * newInstance with a TextProvider it already holds.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingUiMapper_Factory implements Factory<HygieneRatingUiMapper> {
  private final Provider<TextProvider> textProvider;

  public HygieneRatingUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public HygieneRatingUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static HygieneRatingUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new HygieneRatingUiMapper_Factory(textProvider);
  }

  public static HygieneRatingUiMapper newInstance(TextProvider textProvider) {
    return new HygieneRatingUiMapper(textProvider);
  }
}
