/*
 * Supplies the CoroutineContextProvider from
 * ApplicationModule.Companion.provideCoroutineContextProvider, with a null check on the result.
 * The factory is stateless and shared through a lazily initialised holder.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    // Each call reaches the module method again; this class keeps no reference to an earlier
    // result.
    return provideCoroutineContextProvider();
  }

  public static ApplicationModule_Companion_ProvideCoroutineContextProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider provideCoroutineContextProvider() {
    // Throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCoroutineContextProvider());
  }

  /**
   * Loaded on the first create() call, so the instance exists only once it is asked for.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCoroutineContextProviderFactory INSTANCE = new ApplicationModule_Companion_ProvideCoroutineContextProviderFactory();
  }
}
