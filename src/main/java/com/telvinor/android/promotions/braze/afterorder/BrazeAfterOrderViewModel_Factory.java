/*
 * Builds BrazeAfterOrderViewModel instances for Dagger from three stored providers. They are the
 * same Braze wrapper, tracking manager and coroutine context provider types the shared view
 * model's factory uses, without the after-order use case. get() resolves them and newInstance
 * calls the constructor.
 */
package com.telvinor.android.promotions.braze.afterorder;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrazeAfterOrderViewModel_Factory implements Factory<BrazeAfterOrderViewModel> {
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public BrazeAfterOrderViewModel_Factory(Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BrazeAfterOrderViewModel get() {
    // Each call asks the providers again, in argument order, and returns a new view model.
    return newInstance(brazeWrapperProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get());
  }

  public static BrazeAfterOrderViewModel_Factory create(
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new BrazeAfterOrderViewModel_Factory(brazeWrapperProvider, trackingManagerProvider, dispatchersProvider);
  }

  // Usable without providers when the three dependencies are already built. Nulls are passed
  // through unchecked.
  public static BrazeAfterOrderViewModel newInstance(BrazeWrapper brazeWrapper,
      TrackingManager trackingManager, CoroutineContextProvider dispatchers) {
    return new BrazeAfterOrderViewModel(brazeWrapper, trackingManager, dispatchers);
  }
}
