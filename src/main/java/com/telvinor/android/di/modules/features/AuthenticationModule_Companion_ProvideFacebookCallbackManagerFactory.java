/*
 * Supplies a CallbackManager by calling provideFacebookCallbackManager on the AuthenticationModule
 * companion. It needs no inputs, so one shared factory instance is enough.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  // No fields to set, since the provision takes no dependencies.
  public AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory() {
  }

  @Override
  public CallbackManager get() {
    return provideFacebookCallbackManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory create() {
    // Returns the shared holder instance rather than a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CallbackManager provideFacebookCallbackManager() {
    // Each call asks the companion for a manager; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookCallbackManager());
  }

  // The holder class is initialized only when create first reads INSTANCE. The JVM initializes it
  // once, even under concurrent access.
  private static final class InstanceHolder {
    private static final AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory();
  }
}
