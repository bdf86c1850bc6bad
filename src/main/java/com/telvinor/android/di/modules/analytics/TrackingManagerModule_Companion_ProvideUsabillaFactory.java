/*
 * Supplies a Usabilla object from TrackingManagerModule.Companion and needs no inputs. Because the
 * factory holds no state, create() returns the single instance kept in InstanceHolder, while each
 * get() still calls the module method again.
 */
package com.telvinor.android.di.modules.analytics;

import com.usabilla.sdk.ubform.Usabilla;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingManagerModule_Companion_ProvideUsabillaFactory implements Factory<Usabilla> {
  @Override
  public Usabilla get() {
    return provideUsabilla();
  }

  public static TrackingManagerModule_Companion_ProvideUsabillaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Usabilla provideUsabilla() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideUsabilla());
  }

  private static final class InstanceHolder {
    private static final TrackingManagerModule_Companion_ProvideUsabillaFactory INSTANCE = new TrackingManagerModule_Companion_ProvideUsabillaFactory();
  }
}
