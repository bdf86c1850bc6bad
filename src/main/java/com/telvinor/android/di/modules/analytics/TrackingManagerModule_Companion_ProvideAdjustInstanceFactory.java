/*
 * Supplies the AdjustInstance returned by TrackingManagerModule.Companion and needs no inputs, so
 * create() always returns the one shared factory object held in InstanceHolder.
 */
package com.telvinor.android.di.modules.analytics;

import com.adjust.sdk.AdjustInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_Companion_ProvideAdjustInstanceFactory implements Factory<AdjustInstance> {
  @Override
  public AdjustInstance get() {
    return provideAdjustInstance();
  }

  public static TrackingManagerModule_Companion_ProvideAdjustInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustInstance provideAdjustInstance() {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAdjustInstance());
  }

  /**
   * The nested holder delays creating the shared factory until create() first touches it. JVM
   * class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final TrackingManagerModule_Companion_ProvideAdjustInstanceFactory INSTANCE = new TrackingManagerModule_Companion_ProvideAdjustInstanceFactory();
  }
}
