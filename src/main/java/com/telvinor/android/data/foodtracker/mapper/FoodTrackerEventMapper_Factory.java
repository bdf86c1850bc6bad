/*
 * Supplies a new FoodTrackerEventMapper for each get or newInstance call, with create handing out
 * one shared factory.
 */
package com.telvinor.android.data.foodtracker.mapper;

import dagger.internal.Factory;

public final class FoodTrackerEventMapper_Factory implements Factory<FoodTrackerEventMapper> {
  @Override
  public FoodTrackerEventMapper get() {
    return newInstance();
  }

  public static FoodTrackerEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodTrackerEventMapper newInstance() {
    return new FoodTrackerEventMapper();
  }

  /**
   * Built once, lazily, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final FoodTrackerEventMapper_Factory INSTANCE = new FoodTrackerEventMapper_Factory();
  }
}
