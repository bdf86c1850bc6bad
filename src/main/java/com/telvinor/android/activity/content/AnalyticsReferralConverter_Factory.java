/*
 * Supplies new AnalyticsReferralConverter instances, which take no dependencies, through one
 * shared factory.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class AnalyticsReferralConverter_Factory implements Factory<AnalyticsReferralConverter> {
  @Override
  public AnalyticsReferralConverter get() {
    return newInstance();
  }

  public static AnalyticsReferralConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsReferralConverter newInstance() {
    return new AnalyticsReferralConverter();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and the JVM runs that
   * once, so concurrent callers all receive the same factory.
   */
  private static final class InstanceHolder {
    private static final AnalyticsReferralConverter_Factory INSTANCE = new AnalyticsReferralConverter_Factory();
  }
}
