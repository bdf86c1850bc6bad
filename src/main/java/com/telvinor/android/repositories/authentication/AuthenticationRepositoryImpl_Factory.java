/*
 * Supplies AuthenticationRepositoryImpl objects to Dagger by taking an authentication data source,
 * a Google Identity SignInClient and a Facebook LoginManager from three providers and passing them
 * to the repository's constructor. The static create method wraps the providers in a factory.
 * get() resolves all three on each call, so the factory never holds a repository itself.
 */
package com.telvinor.android.repositories.authentication;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDataSource> dataSourceProvider;

  private final Provider<SignInClient> googleSignInClientProvider;

  private final Provider<LoginManager> facebookLoginManagerProvider;

  public AuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationDataSource> dataSourceProvider,
      Provider<SignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Each call resolves the providers in constructor order (data source, sign-in client, login
    // manager) and returns a new repository. Whether dependencies are shared between repositories
    // depends only on what each provider returns.
    return newInstance(dataSourceProvider.get(), googleSignInClientProvider.get(), facebookLoginManagerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationDataSource> dataSourceProvider,
      Provider<SignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    return new AuthenticationRepositoryImpl_Factory(dataSourceProvider, googleSignInClientProvider, facebookLoginManagerProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, bypassing the providers.
   */
  public static AuthenticationRepositoryImpl newInstance(AuthenticationDataSource dataSource,
      SignInClient googleSignInClient, LoginManager facebookLoginManager) {
    return new AuthenticationRepositoryImpl(dataSource, googleSignInClient, facebookLoginManager);
  }
}
