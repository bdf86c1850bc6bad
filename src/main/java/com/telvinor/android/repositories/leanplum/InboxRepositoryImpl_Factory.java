/*
 * Creates InboxRepositoryImpl by resolving five dependencies from Providers: an
 * ITakeawayInboxDataSource, a LeanplumHelper, a BrazeWrapper, a CoroutineContextProvider and a
 * GetBrazeInboxEnabled. create() and the constructor only store the providers. get() resolves them
 * all in field order and passes them by position to newInstance, which builds a new repository on
 * each call.
 */
package com.telvinor.android.repositories.leanplum;

import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<BrazeWrapper> brazeWrapperProvider;

  /**
   * Supplies the CoroutineContextProvider that becomes the repository's fourth constructor
   * argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

  public InboxRepositoryImpl_Factory(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider) {
    this.takeawayInboxDataSourceProvider = takeawayInboxDataSourceProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getBrazeInboxEnabledProvider = getBrazeInboxEnabledProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    // Every provider is called on each get(), left to right, so a provider that throws stops
    // construction before the later dependencies are resolved.
    return newInstance(takeawayInboxDataSourceProvider.get(), leanplumHelperProvider.get(), brazeWrapperProvider.get(), dispatchersProvider.get(), getBrazeInboxEnabledProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider) {
    return new InboxRepositoryImpl_Factory(takeawayInboxDataSourceProvider, leanplumHelperProvider, brazeWrapperProvider, dispatchersProvider, getBrazeInboxEnabledProvider);
  }

  /**
   * Arguments must stay in this order because the repository constructor takes them by position.
   * When a dependency is added or removed, create(), the constructor, get() and this method have
   * to change together.
   */
  public static InboxRepositoryImpl newInstance(
      ITakeawayInboxDataSource takeawayInboxDataSource, LeanplumHelper leanplumHelper,
      BrazeWrapper brazeWrapper, CoroutineContextProvider dispatchers,
      GetBrazeInboxEnabled getBrazeInboxEnabled) {
    return new InboxRepositoryImpl(takeawayInboxDataSource, leanplumHelper, brazeWrapper, dispatchers, getBrazeInboxEnabled);
  }
}
