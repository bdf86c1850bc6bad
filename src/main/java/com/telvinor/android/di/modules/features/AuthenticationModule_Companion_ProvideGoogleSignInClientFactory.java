/*
 * Supplies a Google SignInClient built from a Context. get resolves the Context and passes it to
 * provideGoogleSignInClient on the AuthenticationModule companion, which needs no module instance.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_Companion_ProvideGoogleSignInClientFactory implements Factory<SignInClient> {
  // Resolved on each get, so a fresh Context lookup precedes each client request.
  private final Provider<Context> contextProvider;

  public AuthenticationModule_Companion_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    // The factory does not cache the client; every call goes through the companion method again.
    return provideGoogleSignInClient(contextProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideGoogleSignInClientFactory create(Provider<Context> contextProvider) {
    return new AuthenticationModule_Companion_ProvideGoogleSignInClientFactory(contextProvider);
  }

  public static SignInClient provideGoogleSignInClient(Context context) {
    // A null client from the companion throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideGoogleSignInClient(context));
  }
}
