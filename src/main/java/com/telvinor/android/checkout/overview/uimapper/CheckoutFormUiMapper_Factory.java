/*
 * Supplies CheckoutFormUiMapper objects, which need no dependencies: each get builds a new mapper,
 * whereas create hands back one shared factory.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class CheckoutFormUiMapper_Factory implements Factory<CheckoutFormUiMapper> {
  @Override
  public CheckoutFormUiMapper get() {
    return newInstance();
  }

  public static CheckoutFormUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormUiMapper newInstance() {
    return new CheckoutFormUiMapper();
  }

  /**
   * The JVM initializes this holder on the first call to create, which yields one thread-safe
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final CheckoutFormUiMapper_Factory INSTANCE = new CheckoutFormUiMapper_Factory();
  }
}
