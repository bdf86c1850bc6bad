/*
 * Supplies AnalyticsPaymentMethodMapper instances through Dagger's Factory interface; the mapper's
 * constructor takes nothing, so create returns one shared, stateless factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsPaymentMethodMapper_Factory implements Factory<AnalyticsPaymentMethodMapper> {
  @Override
  public AnalyticsPaymentMethodMapper get() {
    // No caching: each call returns a new mapper.
    return newInstance();
  }

  public static AnalyticsPaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsPaymentMethodMapper newInstance() {
    return new AnalyticsPaymentMethodMapper();
  }

  // JVM class loading creates INSTANCE lazily and exactly once, on the first create call.
  private static final class InstanceHolder {
    private static final AnalyticsPaymentMethodMapper_Factory INSTANCE = new AnalyticsPaymentMethodMapper_Factory();
  }
}
