/*
 * Builds ResendVerificationEmailRepositoryImpl objects for Dagger. The factory keeps a provider
 * for the data source, and each get call asks it for a data source and hands that to the
 * repository's constructor. The static newInstance builds a repository directly from a data source
 * the caller already holds.
 */
package com.telvinor.android.repositories.verifyaccount;

import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendVerificationEmailRepositoryImpl_Factory implements Factory<ResendVerificationEmailRepositoryImpl> {
  private final Provider<ResendVerificationEmailDataSource> dataSourceProvider;

  public ResendVerificationEmailRepositoryImpl_Factory(
      Provider<ResendVerificationEmailDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ResendVerificationEmailRepositoryImpl get() {
    // The provider is queried on every call, so whether repositories share one data source depends
    // on what that provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static ResendVerificationEmailRepositoryImpl_Factory create(
      Provider<ResendVerificationEmailDataSource> dataSourceProvider) {
    return new ResendVerificationEmailRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ResendVerificationEmailRepositoryImpl newInstance(
      ResendVerificationEmailDataSource dataSource) {
    return new ResendVerificationEmailRepositoryImpl(dataSource);
  }
}
