/*
 * Produces DeliveryFeeUiMapper objects without inputs; the factory itself is a single shared
 * instance, but every get returns a fresh mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class DeliveryFeeUiMapper_Factory implements Factory<DeliveryFeeUiMapper> {
  @Override
  public DeliveryFeeUiMapper get() {
    return newInstance();
  }

  public static DeliveryFeeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryFeeUiMapper newInstance() {
    return new DeliveryFeeUiMapper();
  }

  /**
   * Holder-class initialisation defers building the shared factory until create first runs, and
   * the JVM guarantees it happens once.
   */
  private static final class InstanceHolder {
    private static final DeliveryFeeUiMapper_Factory INSTANCE = new DeliveryFeeUiMapper_Factory();
  }
}
