/*
 * Supplies the FirebaseAnalytics object that TrackingManagerModule.Companion returns for an
 * Android Context. Each get() asks the stored provider for a Context and passes it to the static
 * provideFirebaseInstance. Nothing is cached here, so any single-instance behaviour comes from the
 * module method or the surrounding graph.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseInstance(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseInstance(Context context) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFirebaseInstance(context));
  }
}
