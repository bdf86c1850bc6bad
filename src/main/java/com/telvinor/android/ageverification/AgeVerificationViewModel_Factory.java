/*
 * Supplies AgeVerificationViewModel instances through Dagger's Factory interface from four
 * Providers held since construction. get() resolves all four at call time and hands them to
 * newInstance, which is the single place that calls the view model constructor. create builds a
 * factory from Providers, and newInstance can be used alone when the dependencies are already in
 * hand.
 */
package com.telvinor.android.ageverification;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgeVerificationViewModel_Factory implements Factory<AgeVerificationViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  // Feeds the constructor parameter named dispatchers; the CoroutineContextProvider it yields
  // reaches the view model unchanged.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public AgeVerificationViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AgeVerificationViewModel get() {
    // Arguments must match the constructor order (tracking, analytics title, feature,
    // dispatchers); swapping two Providers of different types would not compile, but this factory
    // holds no state besides the Providers, so every call returns a distinct view model.
    return newInstance(trackingManagerProvider.get(), analyticsTitleManagerProvider.get(), featureManagerProvider.get(), dispatchersProvider.get());
  }

  // Only stores the four Providers; none of them is resolved until get() is called.
  public static AgeVerificationViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new AgeVerificationViewModel_Factory(trackingManagerProvider, analyticsTitleManagerProvider, featureManagerProvider, dispatchersProvider);
  }

  // Takes resolved dependencies, bypassing the Providers, so callers that already hold them can
  // build the view model directly.
  public static AgeVerificationViewModel newInstance(TrackingManager trackingManager,
      AnalyticsTitleManager analyticsTitleManager, FeatureManager featureManager,
      CoroutineContextProvider dispatchers) {
    return new AgeVerificationViewModel(trackingManager, analyticsTitleManager, featureManager, dispatchers);
  }
}
