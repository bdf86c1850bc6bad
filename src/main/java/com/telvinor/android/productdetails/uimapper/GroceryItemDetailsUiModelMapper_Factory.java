/*
 * Supplies GroceryItemDetailsUiModelMapper instances, each built from a TextProvider obtained
 * through a stored Provider.
 */
package com.telvinor.android.productdetails.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroceryItemDetailsUiModelMapper_Factory implements Factory<GroceryItemDetailsUiModelMapper> {
  private final Provider<TextProvider> textProvider;

  public GroceryItemDetailsUiModelMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public GroceryItemDetailsUiModelMapper get() {
    // Each call constructs a fresh mapper with whatever TextProvider the provider returns at that
    // moment.
    return newInstance(textProvider.get());
  }

  public static GroceryItemDetailsUiModelMapper_Factory create(
      Provider<TextProvider> textProvider) {
    return new GroceryItemDetailsUiModelMapper_Factory(textProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a TextProvider.
   */
  public static GroceryItemDetailsUiModelMapper newInstance(TextProvider textProvider) {
    return new GroceryItemDetailsUiModelMapper(textProvider);
  }
}
