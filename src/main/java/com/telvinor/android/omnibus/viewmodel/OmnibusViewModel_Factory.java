/*
 * Produces OmnibusViewModel instances from a single CoroutineContextProvider provider, which is
 * resolved anew on each get() and passed to newInstance.
 */
package com.telvinor.android.omnibus.viewmodel;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OmnibusViewModel_Factory implements Factory<OmnibusViewModel> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public OmnibusViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OmnibusViewModel get() {
    // Nothing is cached: every call resolves the provider once and returns a new view model.
    return newInstance(dispatchersProvider.get());
  }

  public static OmnibusViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new OmnibusViewModel_Factory(dispatchersProvider);
  }

  public static OmnibusViewModel newInstance(CoroutineContextProvider dispatchers) {
    return new OmnibusViewModel(dispatchers);
  }
}
