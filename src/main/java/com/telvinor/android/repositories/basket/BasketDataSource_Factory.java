/*
 * Hands out a new BasketDataSource on each get() or newInstance() call, from one shared factory
 * that needs no dependencies.
 */
package com.telvinor.android.repositories.basket;

import dagger.internal.Factory;

public final class BasketDataSource_Factory implements Factory<BasketDataSource> {
  @Override
  public BasketDataSource get() {
    return newInstance();
  }

  public static BasketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketDataSource newInstance() {
    return new BasketDataSource();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BasketDataSource_Factory INSTANCE = new BasketDataSource_Factory();
  }
}
