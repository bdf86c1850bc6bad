/*
 * Supplies AnalyticsProxy instances through Dagger's Factory interface, combining four trackers:
 * Adjust, Google, Firebase and Leanplum. The Providers are stored at construction and resolved
 * only when get() runs, then passed to newInstance, the only place the proxy constructor is
 * called. create builds a factory from Providers, and newInstance can be used alone when the
 * trackers are already resolved.
 */
package com.telvinor.android.analytics;

import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsProxy_Factory implements Factory<AnalyticsProxy> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<GoogleTracker> googleTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  public AnalyticsProxy_Factory(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.googleTrackerProvider = googleTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
  }

  @Override
  public AnalyticsProxy get() {
    // Trackers are resolved in constructor order (Adjust, Google, Firebase, Leanplum) on every
    // call, and every call produces a separate proxy object, so the factory itself keeps no proxy.
    return newInstance(adjustTrackerProvider.get(), googleTrackerProvider.get(), firebaseTrackerProvider.get(), leanplumTrackerProvider.get());
  }

  // Stores the four Providers without resolving any, so no tracker is created until get() is
  // called.
  public static AnalyticsProxy_Factory create(Provider<AdjustTracker> adjustTrackerProvider,
      Provider<GoogleTracker> googleTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider) {
    return new AnalyticsProxy_Factory(adjustTrackerProvider, googleTrackerProvider, firebaseTrackerProvider, leanplumTrackerProvider);
  }

  // Accepts resolved trackers directly, bypassing the Providers, and passes them through unchanged
  // in the same order the constructor expects.
  public static AnalyticsProxy newInstance(AdjustTracker adjustTracker, GoogleTracker googleTracker,
      FirebaseTracker firebaseTracker, LeanplumTracker leanplumTracker) {
    return new AnalyticsProxy(adjustTracker, googleTracker, firebaseTracker, leanplumTracker);
  }
}
