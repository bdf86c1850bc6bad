/*
 * Builds JwtDataSourceImpl for Dagger from a TokenExchangeService, a TokenApiMapper and
 * UserInfoPreferences. It shares the exchange service and preferences types with
 * JwtAuthenticator's factory, and its mapper type is the one TokenApiMapper's factory supplies.
 * All three providers are resolved only when get() is called.
 */
package com.telvinor.android.bff.common.datasource;

import com.telvinor.android.bff.common.authenticators.TokenApiMapper;
import com.telvinor.android.bff.token.service.TokenExchangeService;
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JwtDataSourceImpl_Factory implements Factory<JwtDataSourceImpl> {
  private final Provider<TokenExchangeService> tokenExchangeServiceProvider;

  private final Provider<TokenApiMapper> tokenApiMapperProvider;

  private final Provider<UserInfoPreferences> userInfoPreferencesProvider;

  public JwtDataSourceImpl_Factory(Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<TokenApiMapper> tokenApiMapperProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    this.tokenExchangeServiceProvider = tokenExchangeServiceProvider;
    this.tokenApiMapperProvider = tokenApiMapperProvider;
    this.userInfoPreferencesProvider = userInfoPreferencesProvider;
  }

  @Override
  public JwtDataSourceImpl get() {
    // Resolves the exchange service, the mapper and the preferences in that order, then constructs
    // a new data source each time. A provider that throws stops construction at that point.
    return newInstance(tokenExchangeServiceProvider.get(), tokenApiMapperProvider.get(), userInfoPreferencesProvider.get());
  }

  public static JwtDataSourceImpl_Factory create(
      Provider<TokenExchangeService> tokenExchangeServiceProvider,
      Provider<TokenApiMapper> tokenApiMapperProvider,
      Provider<UserInfoPreferences> userInfoPreferencesProvider) {
    return new JwtDataSourceImpl_Factory(tokenExchangeServiceProvider, tokenApiMapperProvider, userInfoPreferencesProvider);
  }

  /**
   * Takes ready-made dependencies in the constructor's order and bypasses the providers entirely.
   */
  public static JwtDataSourceImpl newInstance(TokenExchangeService tokenExchangeService,
      TokenApiMapper tokenApiMapper, UserInfoPreferences userInfoPreferences) {
    return new JwtDataSourceImpl(tokenExchangeService, tokenApiMapper, userInfoPreferences);
  }
}
