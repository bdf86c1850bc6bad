/*
 * Builds FacebookTrackerImpl objects for Dagger. The factory keeps a provider of the app events
 * logger, and each get() asks that provider for a logger and hands it to a new tracker.
 * newInstance builds a tracker from a logger the caller already holds.
 */
package com.telvinor.android.analytics.facebook;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookTrackerImpl_Factory implements Factory<FacebookTrackerImpl> {
  private final Provider<AppEventsLogger> loggerProvider;

  public FacebookTrackerImpl_Factory(Provider<AppEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookTrackerImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static FacebookTrackerImpl_Factory create(Provider<AppEventsLogger> loggerProvider) {
    return new FacebookTrackerImpl_Factory(loggerProvider);
  }

  public static FacebookTrackerImpl newInstance(AppEventsLogger logger) {
    return new FacebookTrackerImpl(logger);
  }
}
