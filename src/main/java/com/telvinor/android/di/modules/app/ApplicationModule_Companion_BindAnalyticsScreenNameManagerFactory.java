/*
 * Supplies an AnalyticsScreenNameManager by calling
 * ApplicationModule.Companion.bindAnalyticsScreenNameManager and rejecting a null result. The
 * factory holds no state, so one shared instance serves every caller.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory implements Factory<AnalyticsScreenNameManager> {
  @Override
  public AnalyticsScreenNameManager get() {
    // No caching happens here: each call runs the module method again.
    return bindAnalyticsScreenNameManager();
  }

  public static ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsScreenNameManager bindAnalyticsScreenNameManager() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.bindAnalyticsScreenNameManager());
  }

  /**
   * The holder class is initialised only on its first use in create(), so the single instance is
   * built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory INSTANCE = new ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory();
  }
}
