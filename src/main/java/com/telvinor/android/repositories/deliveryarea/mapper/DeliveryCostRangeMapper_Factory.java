/*
 * Dagger factory for DeliveryCostRangeMapper with no dependencies: create returns one shared
 * factory from InstanceHolder, and get builds a new DeliveryCostRangeMapper on each call.
 */
package com.telvinor.android.repositories.deliveryarea.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryCostRangeMapper_Factory implements Factory<DeliveryCostRangeMapper> {
  @Override
  public DeliveryCostRangeMapper get() {
    return newInstance();
  }

  public static DeliveryCostRangeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryCostRangeMapper newInstance() {
    return new DeliveryCostRangeMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryCostRangeMapper_Factory INSTANCE = new DeliveryCostRangeMapper_Factory();
  }
}
