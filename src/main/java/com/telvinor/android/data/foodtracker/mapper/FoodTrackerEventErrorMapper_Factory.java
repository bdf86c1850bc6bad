/*
 * Supplies a new FoodTrackerEventErrorMapper on each get or newInstance call, through a single
 * factory object that create always returns.
 */
package com.telvinor.android.data.foodtracker.mapper;

import dagger.internal.Factory;

public final class FoodTrackerEventErrorMapper_Factory implements Factory<FoodTrackerEventErrorMapper> {
  @Override
  public FoodTrackerEventErrorMapper get() {
    return newInstance();
  }

  public static FoodTrackerEventErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoodTrackerEventErrorMapper newInstance() {
    return new FoodTrackerEventErrorMapper();
  }

  /**
   * Class initialisation creates INSTANCE once, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final FoodTrackerEventErrorMapper_Factory INSTANCE = new FoodTrackerEventErrorMapper_Factory();
  }
}
