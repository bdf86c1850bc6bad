/*
 * Builds BrazeModalViewModel instances from three held Providers for the brazeWrapper,
 * trackingManager and dispatchers constructor arguments. create() wraps the providers in a
 * factory, and get() resolves them and delegates to newInstance(), which calls the constructor. No
 * member injection follows construction, so the view model is complete when get() returns it.
 */
package com.telvinor.android.promotions.braze.modal;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeModalViewModel_Factory implements Factory<BrazeModalViewModel> {
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public BrazeModalViewModel_Factory(Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BrazeModalViewModel get() {
    // A value is taken from each provider on every call, in constructor order. Reordering the
    // arguments here without changing newInstance() would not compile, because the three parameter
    // types differ.
    return newInstance(brazeWrapperProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get());
  }

  public static BrazeModalViewModel_Factory create(
      Provider<BrazeWrapper> brazeWrapperProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    // This only wraps the constructor, and the providers are not resolved until get() is called.
    return new BrazeModalViewModel_Factory(brazeWrapperProvider, trackingManagerProvider, dispatchersProvider);
  }

  public static BrazeModalViewModel newInstance(BrazeWrapper brazeWrapper,
      TrackingManager trackingManager, CoroutineContextProvider dispatchers) {
    return new BrazeModalViewModel(brazeWrapper, trackingManager, dispatchers);
  }
}
