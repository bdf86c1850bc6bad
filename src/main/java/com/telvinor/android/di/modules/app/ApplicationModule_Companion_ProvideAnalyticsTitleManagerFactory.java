/*
 * Supplies an AnalyticsTitleManager from ApplicationModule.Companion.provideAnalyticsTitleManager
 * and turns a null result into a NullPointerException. The factory has no fields, so create()
 * hands out one shared instance.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsTitleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory implements Factory<AnalyticsTitleManager> {
  @Override
  public AnalyticsTitleManager get() {
    // Delegates to the static method, so each get() calls the module method again and caches
    // nothing.
    return provideAnalyticsTitleManager();
  }

  public static ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTitleManager provideAnalyticsTitleManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAnalyticsTitleManager());
  }

  /**
   * The JVM initialises this holder on first access, which makes INSTANCE lazy and created once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory();
  }
}
