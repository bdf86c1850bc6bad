/*
 * Builds UserLocationProvider objects from an Android Context supplied by a Dagger Provider. get()
 * resolves the context and passes it through newInstance to the constructor.
 */
package com.telvinor.android.repositories.userlocation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationProvider_Factory implements Factory<UserLocationProvider> {
  private final Provider<Context> contextProvider;

  public UserLocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    // The provider's binding decides which Context is passed; a new UserLocationProvider is
    // created on each call.
    return newInstance(contextProvider.get());
  }

  public static UserLocationProvider_Factory create(Provider<Context> contextProvider) {
    return new UserLocationProvider_Factory(contextProvider);
  }

  public static UserLocationProvider newInstance(Context context) {
    return new UserLocationProvider(context);
  }
}
