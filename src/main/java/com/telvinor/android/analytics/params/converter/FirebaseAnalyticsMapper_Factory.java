/*
 * Supplies new FirebaseAnalyticsMapper objects with no inputs, one per get call, while create
 * returns a single shared factory.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class FirebaseAnalyticsMapper_Factory implements Factory<FirebaseAnalyticsMapper> {
  @Override
  public FirebaseAnalyticsMapper get() {
    return newInstance();
  }

  public static FirebaseAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalyticsMapper newInstance() {
    return new FirebaseAnalyticsMapper();
  }

  /**
   * Loaded on first use of create, so the shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FirebaseAnalyticsMapper_Factory INSTANCE = new FirebaseAnalyticsMapper_Factory();
  }
}
