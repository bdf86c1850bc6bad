/*
 * Supplies ItemPromotionNameTrackingMapper objects, which both the select dish and the select
 * restaurant tracking mappers take as a constructor argument; the mapper takes no arguments, so
 * one stateless factory is shared.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class ItemPromotionNameTrackingMapper_Factory implements Factory<ItemPromotionNameTrackingMapper> {
  @Override
  public ItemPromotionNameTrackingMapper get() {
    return newInstance();
  }

  public static ItemPromotionNameTrackingMapper_Factory create() {
    // The holder class is initialized on first access, so the single factory is created lazily,
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static ItemPromotionNameTrackingMapper newInstance() {
    return new ItemPromotionNameTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final ItemPromotionNameTrackingMapper_Factory INSTANCE = new ItemPromotionNameTrackingMapper_Factory();
  }
}
