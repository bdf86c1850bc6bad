/*
 * Builds TokenRepositoryImpl objects. get takes a JWT data source and a token mapper from the
 * providers given at construction and passes them to newInstance, which calls the constructor.
 */
package com.telvinor.android.data.authentication.repositories;

import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<JwtDataSource> jwtDataSourceProvider;

  private final Provider<TokenDataMapper> tokenDataMapperProvider;

  public TokenRepositoryImpl_Factory(Provider<JwtDataSource> jwtDataSourceProvider,
      Provider<TokenDataMapper> tokenDataMapperProvider) {
    this.jwtDataSourceProvider = jwtDataSourceProvider;
    this.tokenDataMapperProvider = tokenDataMapperProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // The JWT data source provider is queried before the mapper provider, following Java's
    // left-to-right argument order. Every call yields a new repository.
    return newInstance(jwtDataSourceProvider.get(), tokenDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory is bound to
   * the providers passed in.
   */
  public static TokenRepositoryImpl_Factory create(Provider<JwtDataSource> jwtDataSourceProvider,
      Provider<TokenDataMapper> tokenDataMapperProvider) {
    return new TokenRepositoryImpl_Factory(jwtDataSourceProvider, tokenDataMapperProvider);
  }

  public static TokenRepositoryImpl newInstance(JwtDataSource jwtDataSource,
      TokenDataMapper tokenDataMapper) {
    return new TokenRepositoryImpl(jwtDataSource, tokenDataMapper);
  }
}
