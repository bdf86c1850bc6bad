/*
 * Builds JwtAuthenticator for Dagger from a TokenRefreshService, a TokenExchangeService and
 * UserInfoPreferences. The factory stores one provider for each and resolves all three only inside
 * get(), so creating the factory performs no service or preferences lookup.
 */
package com.telvinor.android.bff.common.authenticators;

import com.telvinor.android.bff.token.service.TokenExchangeService;
import com.telvinor.android.bff.token.service.TokenRefreshService;
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JwtAuthenticator_Factory implements Factory<JwtAuthenticator> {
  /**
   * Held for the factory's lifetime and not checked for null here, so a missing provider surfaces
   * only when get() runs.
   */
  private final Provider<TokenRefreshService> tokenRefreshServiceProvider;

  private final Provider<TokenExchangeService> tokenExchangeServiceProvider;

  private final Provider<UserInfoPreferences> userInfoPreferencesProvider;

  public JwtAuthenticator_Factory(Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    this.tokenRefreshServiceProvider = tokenRefreshServiceProvider;
    this.tokenExchangeServiceProvider = tokenExchangeServiceProvider;
    this.userInfoPreferencesProvider = userInfoPreferencesProvider;
  }

  @Override
  public JwtAuthenticator get() {
    // Resolves the three providers left to right on every call and passes the results straight to
    // the constructor, so each get() yields a new JwtAuthenticator.
    return newInstance(tokenRefreshServiceProvider.get(), tokenExchangeServiceProvider.get(), userInfoPreferencesProvider.get());
  }

  public static JwtAuthenticator_Factory create(
      Provider<TokenRefreshService> tokenRefreshServiceProvider,
      Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    return new JwtAuthenticator_Factory(tokenRefreshServiceProvider, tokenExchangeServiceProvider, userInfoPreferencesProvider);
  }

  /**
   * Direct construction without providers, for callers that already have the three dependencies.
   */
  public static JwtAuthenticator newInstance(TokenRefreshService tokenRefreshService,
      TokenExchangeService tokenExchangeService, UserInfoPreferences userInfoPreferences) {
    return new JwtAuthenticator(tokenRefreshService, tokenExchangeService, userInfoPreferences);
  }
}
