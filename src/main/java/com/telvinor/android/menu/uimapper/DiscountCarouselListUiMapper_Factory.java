/*
 * Builds DiscountCarouselListUiMapper objects for Dagger by holding a TextProvider provider and
 * resolving it only when get is called. create wraps a provider into a new factory, and
 * newInstance builds a mapper directly from a TextProvider the caller already has.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCarouselListUiMapper_Factory implements Factory<DiscountCarouselListUiMapper> {
  private final Provider<TextProvider> textProvider;

  public DiscountCarouselListUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public DiscountCarouselListUiMapper get() {
    return newInstance(textProvider.get());
  }

  public static DiscountCarouselListUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new DiscountCarouselListUiMapper_Factory(textProvider);
  }

  public static DiscountCarouselListUiMapper newInstance(TextProvider textProvider) {
    return new DiscountCarouselListUiMapper(textProvider);
  }
}
