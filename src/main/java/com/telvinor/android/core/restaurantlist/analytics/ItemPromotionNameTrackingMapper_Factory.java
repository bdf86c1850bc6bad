/*
 * Hands out ItemPromotionNameTrackingMapper instances, built with no arguments, through a single
 * factory shared via a holder class.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemPromotionNameTrackingMapper_Factory implements Factory<ItemPromotionNameTrackingMapper> {
  @Override
  public ItemPromotionNameTrackingMapper get() {
    return newInstance();
  }

  public static ItemPromotionNameTrackingMapper_Factory create() {
    // The JVM initializes InstanceHolder once, on first use, even if several threads call create()
    // at the same moment, so all callers get one factory.
    return InstanceHolder.INSTANCE;
  }

  public static ItemPromotionNameTrackingMapper newInstance() {
    return new ItemPromotionNameTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final ItemPromotionNameTrackingMapper_Factory INSTANCE = new ItemPromotionNameTrackingMapper_Factory();
  }
}
