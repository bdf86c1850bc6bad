/*
 * Produces ImpressumDataSource objects from a FastlyRequestHelper supplied through a Provider,
 * resolving the helper only when get() runs.
 */
package com.telvinor.android.repositories.impressum;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressumDataSource_Factory implements Factory<ImpressumDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public ImpressumDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ImpressumDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the helper is not resolved when the factory is
   * created.
   */
  public static ImpressumDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider) {
    return new ImpressumDataSource_Factory(requestHelperProvider);
  }

  /**
   * Builds directly from a ready helper without any provider, returning a new data source on every
   * call.
   */
  public static ImpressumDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new ImpressumDataSource(requestHelper);
  }
}
