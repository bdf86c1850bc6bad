/*
 * Supplies an AppEventsLogger that TrackingManagerModule.Companion builds from an Android Context.
 * get() pulls a Context from the stored provider on each call and passes it to the static
 * provideAppEventsLogger. Code that already holds a Context can call that method directly.
 */
package com.telvinor.android.di.modules.analytics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(contextProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory create(
      Provider<Context> contextProvider) {
    return new TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(Context context) {
    // A null result from the module method throws NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideAppEventsLogger(context));
  }
}
