/*
 * Supplies the login manager by calling provideFacebookLoginManager on the AuthenticationModule
 * companion. Because there are no inputs, create always hands out a single shared factory.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory implements Factory<LoginManager> {
  public AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory() {
  }

  @Override
  public LoginManager get() {
    return provideFacebookLoginManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory create() {
    // Reuses the one instance from InstanceHolder instead of allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static LoginManager provideFacebookLoginManager() {
    // The companion's result is passed through after a non-null check, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookLoginManager());
  }

  // Lazily created on first access to create, once per class loader.
  private static final class InstanceHolder {
    private static final AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory();
  }
}
