/*
 * Fills the tracking manager and view-model factory fields of an inbox message detail fragment
 * from two Providers. create wraps the Providers, and injectMembers calls get on each once and
 * passes the result to a static setter that writes the field directly.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeInboxMessageDetailFragment_MembersInjector implements MembersInjector<BrazeInboxMessageDetailFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrazeInboxMessageDetailFragment_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrazeInboxMessageDetailFragment> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrazeInboxMessageDetailFragment_MembersInjector(trackingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrazeInboxMessageDetailFragment instance) {
    // The tracking manager is set before the view-model factory, so a failure in the second get
    // leaves the first field already assigned.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can also be called on its own, for example from a test, to assign one field; a null value is
   * written as is.
   */
  public static void injectTrackingManager(BrazeInboxMessageDetailFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(BrazeInboxMessageDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
