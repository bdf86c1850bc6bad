/*
 * Produces UserRepositoryImpl for Dagger by combining a CoroutineContextProvider and a
 * BrazeInitializer. create() packages the two Providers into a factory, and get() resolves them at
 * request time. newInstance performs the constructor call, and callers can also use it directly to
 * build a repository from values they already hold.
 */
package com.telvinor.android.repositories.user;

import com.telvinor.android.braze.BrazeInitializer;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Named dispatchersProvider but typed as a Provider of CoroutineContextProvider; its value goes
   * to the repository's dispatchers parameter.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<BrazeInitializer> brazeInitializerProvider;

  public UserRepositoryImpl_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<BrazeInitializer> brazeInitializerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.brazeInitializerProvider = brazeInitializerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // There is no caching: every get() resolves both providers and constructs a new repository.
    return newInstance(dispatchersProvider.get(), brazeInitializerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<BrazeInitializer> brazeInitializerProvider) {
    return new UserRepositoryImpl_Factory(dispatchersProvider, brazeInitializerProvider);
  }

  public static UserRepositoryImpl newInstance(CoroutineContextProvider dispatchers,
      BrazeInitializer brazeInitializer) {
    return new UserRepositoryImpl(dispatchers, brazeInitializer);
  }
}
