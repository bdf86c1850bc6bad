/*
 * Assembles BrazeInboxMessageDetailViewModel instances from three providers, for a BrazeWrapper, a
 * TrackingManager and a CoroutineContextProvider, which stay unresolved until a view model is
 * requested. Unlike the inbox view model factory, no members are injected after construction, so
 * the constructor arguments are the whole of what this factory supplies.
 */
package com.telvinor.android.activity.content.inbox.viewmodel;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeInboxMessageDetailViewModel_Factory implements Factory<BrazeInboxMessageDetailViewModel> {
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public BrazeInboxMessageDetailViewModel_Factory(Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BrazeInboxMessageDetailViewModel get() {
    // Providers are called left to right in constructor order, wrapper first, then tracking, then
    // dispatchers; each call yields a new view model.
    return newInstance(brazeWrapperProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get());
  }

  public static BrazeInboxMessageDetailViewModel_Factory create(
      Provider<BrazeWrapper> brazeWrapperProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new BrazeInboxMessageDetailViewModel_Factory(brazeWrapperProvider, trackingManagerProvider, dispatchersProvider);
  }

  /**
   * Performs no lookup; callers pass all three dependencies themselves.
   */
  public static BrazeInboxMessageDetailViewModel newInstance(BrazeWrapper brazeWrapper,
      TrackingManager trackingManager, CoroutineContextProvider dispatchers) {
    return new BrazeInboxMessageDetailViewModel(brazeWrapper, trackingManager, dispatchers);
  }
}
