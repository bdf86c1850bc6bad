/*
 * Supplies OrderModeSwitchUiMapper instances from a single TextProvider dependency. create and the
 * public constructor both produce a factory that resolves the provider on each get and delegates
 * to newInstance, which builds the mapper.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModeSwitchUiMapper_Factory implements Factory<OrderModeSwitchUiMapper> {
  private final Provider<TextProvider> textProvider;

  public OrderModeSwitchUiMapper_Factory(Provider<TextProvider> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public OrderModeSwitchUiMapper get() {
    // A new mapper is built on every call, and the factory caches nothing.
    return newInstance(textProvider.get());
  }

  public static OrderModeSwitchUiMapper_Factory create(Provider<TextProvider> textProvider) {
    return new OrderModeSwitchUiMapper_Factory(textProvider);
  }

  public static OrderModeSwitchUiMapper newInstance(TextProvider textProvider) {
    return new OrderModeSwitchUiMapper(textProvider);
  }
}
