/*
 * Builds BrazeAfterOrderSharedViewModel instances for Dagger from four providers: a Braze wrapper,
 * the tracking manager, the coroutine context provider and the GetBrazeAfterOrderEnabled use case.
 * The constructor and create only store the providers. get() resolves them and forwards them in
 * order through newInstance to the view model constructor.
 */
package com.telvinor.android.promotions.braze.afterorder;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrazeAfterOrderSharedViewModel_Factory implements Factory<BrazeAfterOrderSharedViewModel> {
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // The after-order setting arrives as a use-case object, not a boolean, so this factory never
  // reads it. It is passed on as the fourth constructor argument.
  private final Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider;

  public BrazeAfterOrderSharedViewModel_Factory(Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider) {
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getBrazeAfterOrderEnabledProvider = getBrazeAfterOrderEnabledProvider;
  }

  @Override
  public BrazeAfterOrderSharedViewModel get() {
    // Resolves the four providers left to right on every call, so each call yields a new view
    // model. A provider that throws stops the build before the providers after it are asked.
    return newInstance(brazeWrapperProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get(), getBrazeAfterOrderEnabledProvider.get());
  }

  public static BrazeAfterOrderSharedViewModel_Factory create(
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider) {
    return new BrazeAfterOrderSharedViewModel_Factory(brazeWrapperProvider, trackingManagerProvider, dispatchersProvider, getBrazeAfterOrderEnabledProvider);
  }

  // Can be called directly with ready values. No null checks are made before the constructor runs.
  public static BrazeAfterOrderSharedViewModel newInstance(BrazeWrapper brazeWrapper,
      TrackingManager trackingManager, CoroutineContextProvider dispatchers,
      GetBrazeAfterOrderEnabled getBrazeAfterOrderEnabled) {
    return new BrazeAfterOrderSharedViewModel(brazeWrapper, trackingManager, dispatchers, getBrazeAfterOrderEnabled);
  }
}
