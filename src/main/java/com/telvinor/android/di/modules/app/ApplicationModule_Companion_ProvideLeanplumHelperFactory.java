/*
 * Creates a LeanplumHelper by passing a CoroutineContextProvider to
 * ApplicationModule.Companion.provideLeanplumHelper. The provider it depends on is stored at
 * construction and read only inside get(). A Factory<CoroutineContextProvider>, for example
 * ApplicationModule_Companion_ProvideCoroutineContextProviderFactory, can fill that role. A null
 * helper from the module raises a NullPointerException.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideLeanplumHelperFactory implements Factory<LeanplumHelper> {
  /**
   * Holds the source of the dispatchers argument and is not called until get().
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public ApplicationModule_Companion_ProvideLeanplumHelperFactory(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LeanplumHelper get() {
    // The dispatchers are fetched first, then handed to the module method, on every call.
    return provideLeanplumHelper(dispatchersProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLeanplumHelperFactory create(
      Provider<CoroutineContextProvider> dispatchersProvider) {
    // Each create() returns a new factory bound to the given provider.
    return new ApplicationModule_Companion_ProvideLeanplumHelperFactory(dispatchersProvider);
  }

  public static LeanplumHelper provideLeanplumHelper(CoroutineContextProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLeanplumHelper(dispatchers));
  }
}
